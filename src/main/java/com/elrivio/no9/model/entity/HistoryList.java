/*
 * List of History entries, each a public title and a package-private time string.
 */
package com.elrivio.no9.model.entity;

import java.util.List;

public class HistoryList {
    public class History{
        public String title;
        String time;
    }

    public List<History> historylist;
}
