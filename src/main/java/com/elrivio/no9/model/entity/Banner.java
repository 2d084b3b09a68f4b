/*
 * Plain data holder for one banner: id, Aid, file path, link URL and title.
 */
package com.elrivio.no9.model.entity;

public class Banner {
    public int id;
    public int Aid;
    public String file_path;
    public String link_url;
    public String title;
}
