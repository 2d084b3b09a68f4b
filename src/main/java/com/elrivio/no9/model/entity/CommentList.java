/*
 * Serializable page of comments: a total, an ismore flag and the CommentModel list.
 */
package com.elrivio.no9.model.entity;

import java.io.Serializable;
import java.util.List;

public class CommentList implements Serializable{
    public int total;
    public int ismore;
    public List<CommentModel> commentlist;
}
