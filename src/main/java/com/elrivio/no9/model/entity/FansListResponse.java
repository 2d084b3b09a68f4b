/*
 * Page of follow entries that reuses SearchList.Search, with total and ismore.
 */
package com.elrivio.no9.model.entity;

import java.util.List;

public class FansListResponse {
    public int total;
    public int ismore;
    public List<SearchList.Search> followlist;
}
