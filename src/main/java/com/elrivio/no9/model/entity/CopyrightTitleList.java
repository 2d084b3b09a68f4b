package com.elrivio.no9.model.entity;

import java.util.List;

public class CopyrightTitleList {

    public class CopyrightTitle{
        public int id;
        public String cover_img;
        public String path;
        public String title;
    }


    public List<CopyrightTitle> list;
}
