/*
 * Flat record of one work's detail: ids, title, cover, content, author fields, counters, category
 * pairs, and the boolean good, collect and follow states. Only shareurl is private, reached
 * through getShareurl and setShareurl. viewcount is a double, while the other counts are int.
 */
package com.elrivio.no9.model.entity;

public class WorkDetailModel {
    public int id;
    public String add_time;
    public String cover_img;
    public String title;
    public String u_avatar;
    public String content;
    public int goodcount;
    public int channel_id;
    public boolean isgood;
    public int commentcount;
    public boolean iscollect;
    public int category_id;
    public String category_title;
    public int attr3;
    public int user_id;
    public boolean isfollow;
    public int is_top;
    public int is_red;
    public int work_type;
    public String tag;
    public String nick_name;
    public String address;
    public String job;
    public int category_id2;
    public String category_title2;
    public int copyright_type;
    public double viewcount;
    private String shareurl;

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }
}
