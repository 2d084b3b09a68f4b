/*
 * Groups three lists of the same Work type, myworklist, worklist and worksimilarlist, with a total
 * and an ismore flag. Work is a static nested class, so SearchResult and WorkDetailAllModel reuse
 * it without needing a Recommend instance. Its fields cover author details, counters, category,
 * the Is_top and is_red flags, and a reason string.
 */
package com.elrivio.no9.model.entity;

import java.util.List;

public class Recommend {
    public int total;
    public int ismore;
    public List<Work> myworklist;
    public List<Work> worklist;
    public List<Work> worksimilarlist;
    public static class Work {
        public int id;
        public String title;
        public String img_url;
        public String u_avatar;
        public String nick_name;
        public int work_type;
        public int goodcount;
        public int commentcount;
        public String add_time;
        public String reason;
        public int attr3;
        public String cover_img;
        public int viewcount;
        public int channel_id;
        public int category_id;
        public String category_title;
        public int Is_top;
        public int is_red;
        public int user_id;
        public int authorid;
    }
}
