/*
 * Wraps a list of JobType entries, each holding a single title.
 */
package com.elrivio.no9.model.entity;

import java.util.List;

public class TypeList {
    public class JobType{
        public String title;
    }

    public List<JobType> list;
}
