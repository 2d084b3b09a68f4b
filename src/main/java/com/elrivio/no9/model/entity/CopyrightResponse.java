package com.elrivio.no9.model.entity;

import java.util.List;

public class CopyrightResponse {
    public int total;
    //是否还有更多 1:有 0:没有
    public int ismore;
    /**
     * Starts null until filled.
     */
    public List<CopyrightModel> list;
}
