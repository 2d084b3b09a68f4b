/*
 * Serializable data holder for one album item: type, picture path, video path, file name, remark
 * and attr2.
 */
package com.elrivio.no9.model.entity;

import java.io.Serializable;

public class AlbumModel implements Serializable {
    public int type;
    public String pic_path;
    public String video_path;
    public String file_name;
    public String remark;
    public int attr2;
}
