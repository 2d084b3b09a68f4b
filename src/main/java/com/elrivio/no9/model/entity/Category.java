/*
 * One category as an integer id paired with its name.
 */
package com.elrivio.no9.model.entity;

public class Category {
    public int categoryid;
    public String categoryname;
}
