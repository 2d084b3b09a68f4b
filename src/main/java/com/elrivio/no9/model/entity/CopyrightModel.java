package com.elrivio.no9.model.entity;

public class CopyrightModel {
    public int id;
    public String cover_img;
    public String add_time;
    public String work_name;
    /**
     * ispublish is a boolean. successnum, checknum and failnum are separate int counts.
     */
    public boolean ispublish;
    public int successnum;
    public int checknum;
    public int failnum;
}
