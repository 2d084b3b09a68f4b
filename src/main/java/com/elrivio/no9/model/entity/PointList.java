/*
 * Page of Point entries, each a value with a remark and time, plus ismore and totalcount.
 */
package com.elrivio.no9.model.entity;

import java.util.List;

public class PointList {
    public class Point{
        public int value;
        public String remark;
        public String add_time;
    }
    public int ismore;//0 1
    public int totalcount;
    public List<Point>pointList;
}
