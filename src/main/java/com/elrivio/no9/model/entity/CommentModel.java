/*
 * Serializable record of one comment: the poster's uid, avatar, nickname, address and job, plus
 * the comment id, time, text and the counters attr1, attr3 and count.
 */
package com.elrivio.no9.model.entity;

import java.io.Serializable;

public class CommentModel implements Serializable{
    public int uid;
    public int commentid;
    public String avatar;
    public String nickname;
    public String add_time;
    public String content;
    public int attr1;
    public String address;
    public int attr3;
    public String job;
    public int count;
}
