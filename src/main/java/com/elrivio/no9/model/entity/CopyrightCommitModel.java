package com.elrivio.no9.model.entity;

import java.util.List;

public class CopyrightCommitModel {

    private int id;
    private String workname;
    private String cover_img;
    /**
     * Holds one entry per work and stays null until setContent is called, so callers iterating
     * getContent must handle null.
     */
    private List<ContentBean> content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWorkname() {
        return workname;
    }

    public void setWorkname(String workname) {
        this.workname = workname;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * Reads netauth_price, which is declared further down together with the other paid-work
         * fields.
         */
        public double getNetauth_price() {
            return netauth_price;
        }

        public void setNetauth_price(double netauth_price) {
            this.netauth_price = netauth_price;
        }



        public String getWork_category_name() {
            return work_category_name;
        }

        public void setWork_category_name(String work_category_name) {
            this.work_category_name = work_category_name;
        }

        /**
         * Starts as an empty string rather than null, so getWork_category_name returns a non-null
         * value until a caller sets it to null.
         */
        private String work_category_name = "";

        /**
         * These initialisers give a new bean a preset main-features text, a work type of 0 and a
         * tools value; the getters return them until the matching setters replace them.
         */
        private String work_mainfeatures = "这是主要描述:啊实打实的，啊实打实的，asda是";
        private int work_type = 0;
        private String work_tools = "Photoshop";
        /**
         * Public fields with no accessors, read and written directly; they stay null or 0 until
         * assigned.
         */
        public String myAddress;
        public String cert_file;
        public String cert_file_downloadurl;
        public int copyrightid;
        public String reason;

        /**
         * The creation place and time window are preset as plain strings; the times are never
         * parsed here, so whatever text a setter receives is stored unchanged.
         */
        private String create_province = "福建";
        private String create_city = "福州";
        private String create_bigintime = "1900-07-02T10:38:23.4251944+08:00";
        private String create_endtime = "2018-07-03T10:38:23.4251944+08:00";
        /**
         * Defaults to 2, while publish_province and publish_city have no initialiser and stay null
         * until their setters run.
         */
        private int publish_state = 2;
        private String publish_province ;
        private String publish_city ;

        /**
         * img_path has no initialiser, so on a new bean getImg_path returns null.
         */
        public String getImg_path() {
            return img_path;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }

        private String img_path;
        /**
         * publish_time is preset in the same way as the creation times, whereas work_name has no
         * default and state starts at 1.
         */
        private String publish_time = "2018-07-05T10:38:23.4251944+08:00";
        private String work_name;
        private int state = 1;


        /**
         * work_category is stored as its own string; nothing in this class keeps it in step with
         * work_category_name, and work_flag is stored whole, without ever being split into parts.
         */
        private String work_category = "111";
        private String work_flag = "111，1111，111";

        public String getWork_mainfeatures() {
            return work_mainfeatures;
        }

        public void setWork_mainfeatures(String work_mainfeatures) {
            this.work_mainfeatures = work_mainfeatures;
        }

        public int getWork_type() {
            return work_type;
        }

        public void setWork_type(int work_type) {
            this.work_type = work_type;
        }

        public String getWork_tools() {
            return work_tools;
        }

        public void setWork_tools(String work_tools) {
            this.work_tools = work_tools;
        }

        public String getCreate_province() {
            return create_province;
        }

        public void setCreate_province(String create_province) {
            this.create_province = create_province;
        }

        public String getCreate_city() {
            return create_city;
        }

        public void setCreate_city(String create_city) {
            this.create_city = create_city;
        }

        public String getCreate_bigintime() {
            return create_bigintime;
        }

        public void setCreate_bigintime(String create_bigintime) {
            this.create_bigintime = create_bigintime;
        }

        public String getCreate_endtime() {
            return create_endtime;
        }

        public void setCreate_endtime(String create_endtime) {
            this.create_endtime = create_endtime;
        }

        public int getPublish_state() {
            return publish_state;
        }

        public void setPublish_state(int publish_state) {
            this.publish_state = publish_state;
        }

        public String getPublish_province() {
            return publish_province;
        }

        public void setPublish_province(String publish_province) {
            this.publish_province = publish_province;
        }

        public String getPublish_city() {
            return publish_city;
        }

        public void setPublish_city(String publish_city) {
            this.publish_city = publish_city;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public String getWork_name() {
            return work_name;
        }

        public void setWork_name(String work_name) {
            this.work_name = work_name;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }


        public String getWork_category() {
            return work_category;
        }

        public void setWork_category(String work_category) {
            this.work_category = work_category;
        }

        public String getWork_flag() {
            return work_flag;
        }

        public void setWork_flag(String work_flag) {
            this.work_flag = work_flag;
        }
        //付费作品的内容
        private int netauth_state;
        private double netauth_price;//价格
        /**
         * otherauth_state and otherauth_price mirror the netauth pair, and all four start at 0.
         * Because the prices are doubles, a decimal amount such as 0.1 is stored approximately.
         */
        private int otherauth_state;
        private double otherauth_price;
        private String resourceid ;

        public int getNetauth_state() {
            return netauth_state;
        }

        public void setNetauth_state(int netauth_state) {
            this.netauth_state = netauth_state;
        }

        public int getOtherauth_state() {
            return otherauth_state;
        }

        public void setOtherauth_state(int otherauth_state) {
            this.otherauth_state = otherauth_state;
        }

        public double getOtherauth_price() {
            return otherauth_price;
        }

        public void setOtherauth_price(double otherauth_price) {
            this.otherauth_price = otherauth_price;
        }

        /**
         * Returns the stored String widened to Object, so a caller that needs text must cast it or
         * call toString.
         */
        public Object getResourceid() {
            return resourceid;
        }

        public void setResourceid(String resourceid) {
            this.resourceid = resourceid;
        }

    }
}
