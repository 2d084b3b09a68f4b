/*
 * Serializable profile of one user: identity and contact strings, counters, level data, follow
 * state and four UserLike preference groups. Most fields are public. officalurl, sinaurl,
 * tencenturl, tag, Introduction and workcount are private and reached through their accessors.
 */
package com.elrivio.no9.model.entity;

import java.io.Serializable;

public class UseInfo implements Serializable {
    public int id;
    public String user_name;
    public String mobile;
    public String avatar;
    public String nick_name;
    public String sex;
    public String job;
    public String address;
    public String email;
    public String qq;
    public int fancount;
    public boolean isfollow;
    public String backgound_img;
    public int point;
    public String level_name;
    /**
     * Held as a double, unlike the integer counters around it.
     */
    public double level_percent;
    public int member_level;
    public int comment_count;
    public int good_count;
    /**
     * view_count is a String, while comment_count and good_count are int, so it must be parsed
     * before it can be combined with them arithmetically.
     */
    public String view_count;
    public String sign;
    public int veriflystate;
    public String Sinaweibo;
    public String Tencentweibo;
    public String Officialurl;

    /**
     * UserLike is itself Serializable, so these nested preference objects are serialized along
     * with the profile.
     */
    public UserLike colorlike;//颜色偏好
    public UserLike stylelike;//风格偏好
    public UserLike industrylike;//行业偏好类型
    public UserLike categorylike;//版权归属类型

    /**
     * These private fields have their own getter and setter pairs below and are stored apart from
     * the public Officialurl, Sinaweibo and Tencentweibo fields.
     */
    private String officalurl;
    private String sinaurl;
    private String tencenturl;

    private String tag;
    private String Introduction;
    private int workcount;




    public String getOfficalurl() {
        return officalurl;
    }

    public void setOfficalurl(String officalurl) {
        this.officalurl = officalurl;
    }

    public String getSinaurl() {
        return sinaurl;
    }

    public void setSinaurl(String sinaurl) {
        this.sinaurl = sinaurl;
    }

    public String getTencenturl() {
        return tencenturl;
    }

    public void setTencenturl(String tencenturl) {
        this.tencenturl = tencenturl;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSign() {
        return Introduction;
    }

    public void setSign(String sign) {
        this.Introduction = sign;
    }

    public int getWorkcount() {
        return workcount;
    }

    public void setWorkcount(int workcount) {
        this.workcount = workcount;
    }
}
