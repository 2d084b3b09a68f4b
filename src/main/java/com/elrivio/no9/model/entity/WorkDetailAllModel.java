/*
 * Gathers one work's detail with its album items, comments and similar works, plus ismore and
 * total. The three lists start as empty ArrayLists, not null.
 */
package com.elrivio.no9.model.entity;

import java.util.ArrayList;
import java.util.List;

public class WorkDetailAllModel {
    public WorkDetailResponse workDetailModel;//详情
    public List<AlbumModel> albumslist = new ArrayList<>();
    public List<CommentModel> commentlist = new ArrayList<>();
    public List<Recommend.Work> worksimilarlist = new ArrayList<>();
    public int ismore;
    public int total;
}
