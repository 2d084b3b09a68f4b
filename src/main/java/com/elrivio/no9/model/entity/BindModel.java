/*
 * Three integer flags, one each for the weibo, qq and wx bindings.
 */
package com.elrivio.no9.model.entity;

public class BindModel {
    public int weibobind;
    public int qqbind;
    public int wxbind;
}
