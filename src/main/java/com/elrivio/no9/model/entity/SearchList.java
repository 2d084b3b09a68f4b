package com.elrivio.no9.model.entity;

import java.util.List;

public class SearchList {
    /**
     * Search is a non-static inner class, yet FansListResponse and SearchResult reuse it. Creating
     * one in code needs a SearchList instance.
     */
    public class Search{
        public int id;
        public String nick_name;//用户昵称
        public String name;//认证状态名称
        public String avatar;//用户头像URL
        public int fancount;//关注信息
        public int work_cou;//作品信息
        public int fans_cou;//粉丝信息
        public int attr3;//是否是认证用户
        public int attr1;//是否是企业认证还是的企业用户信息标记
        public String job;//职业信息
        public String address;//地址信息
        public int workcount;//作品数量
        public boolean isfollow;//是否关注过. true是关注过
    }
    public List<Search> searchlist;
}
