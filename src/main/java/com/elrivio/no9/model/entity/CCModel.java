/*
 * Plain holder of a cert file, a cret_time string, a work name and an integer work type.
 */
package com.elrivio.no9.model.entity;

public class CCModel {
    public String cert_file;
    public String cret_time;
    public String work_name;
    public int work_type;
}
