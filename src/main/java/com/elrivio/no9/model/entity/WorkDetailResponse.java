/*
 * Holds one work's detail with every field WorkDetailModel has, plus a public threeshareurl. It is
 * this type, not WorkDetailModel, that WorkDetailAllModel embeds. shareurl is private and reached
 * through getShareurl and setShareurl, while threeshareurl is read and written directly. viewcount
 * is a double, while the other counters are int.
 */
package com.elrivio.no9.model.entity;

public class WorkDetailResponse {
    public int id;
    public String add_time;
    public int is_top;
    public int work_type;
    public int is_red;
    public String threeshareurl;
    private String shareurl;
    public String title;
    public String tag;
    public String cover_img;
    public String content;
    public String u_avatar;
    public int user_id;
    public int goodcount;
    public int commentcount;
    public int category_id;
    public String category_title;
    public String address;
    public String job;
    public int channel_id;
    public String nick_name;
    public int category_id2;
    public String category_title2;
    public int copyright_type;
    public double viewcount;
    public boolean iscollect;
    public boolean isfollow;
    public boolean isgood;
    public int attr3;

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

}
