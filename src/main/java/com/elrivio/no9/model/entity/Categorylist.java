/*
 * Wraps the Category list held in the categorylist field.
 */
package com.elrivio.no9.model.entity;

import java.util.List;

public class Categorylist {
    public List<Category> categorylist;
}
