/*
 * Wraps hotsearchlist, a list of HotTitle entries that each hold one title.
 */
package com.elrivio.no9.model.entity;

import java.util.List;

public class HotSearchList {
    public class HotTitle{
        public String title;
    }
    public List<HotTitle> hotsearchlist;
}
