/*
 * Search page: total and ismore, with user hits and work hits.
 */
package com.elrivio.no9.model.entity;

import java.util.List;

public class SearchResult {
    public int total;
    public int ismore;

    public List<SearchList.Search> usersearchlist;//用户搜索列表信息
    public List<Recommend.Work> worklist;//作品搜索列表信息
}
