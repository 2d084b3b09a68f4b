/*
 * Serializable holder of a total and a list of Like entries, each with an id, code and name.
 */
package com.elrivio.no9.model.entity;

import java.io.Serializable;
import java.util.List;

public class UserLike implements Serializable{

    public static class Like implements Serializable{
        public int id;
        public String code;//六维图的code
        public String name;
    }
    public int total;
    public List<Like> likelist;
}
