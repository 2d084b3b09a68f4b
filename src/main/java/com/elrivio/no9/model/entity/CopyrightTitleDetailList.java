/*
 * Page of ImageType entries, each with an id, use and save paths, a picture path and a publish
 * flag, plus total and ismore.
 */
package com.elrivio.no9.model.entity;

import java.util.List;

public class CopyrightTitleDetailList {

    public class ImageType{
        public int id;
        public String usepath;
        public String savepath;
        public boolean ispulish;
        public String pic_path;

    }

    public int total;
    public int ismore;
    public List<ImageType> list;
}
