/*
 * Write-only holder for one picture's upload fields. It has no getters, so its values are read
 * only through serialization.
 */
package com.elrivio.no9.model.entity;

/**
 * One picture of a posted work, sent as JSON inside ImageContentList.
 */
public class ImageContent {
    private String media;
    private String filename;
    /**
     * An int flag rather than a boolean, so it serializes as a number.
     */
    private int iscover;
    private String remark;
    private int copyrightid;

    public void setMedia(String media) {
        this.media = media;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setIscover(int iscover) {
        this.iscover = iscover;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCopyrightid(int copyrightid) {
        this.copyrightid = copyrightid;
    }
}
