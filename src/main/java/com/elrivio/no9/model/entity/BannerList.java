/*
 * Wraps the list of Banner entries held in the bannerlist field.
 */
package com.elrivio.no9.model.entity;

import java.util.List;

public class BannerList {
    public List<Banner> bannerlist;
}
