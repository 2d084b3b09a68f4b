package com.elrivio.no9.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadPictureResponse implements Parcelable {


    public String key;
    public String filename;
    public String filepath;
    public String fileurl;
    public int copyrightid;
    public String media;
    public int isCover;//0不是封面，1是
    public int index;

    protected UploadPictureResponse(Parcel in) {
        key = in.readString();
        filename = in.readString();
        filepath = in.readString();
        fileurl = in.readString();
        copyrightid = in.readInt();
        media = in.readString();
        isCover = in.readInt();
        index = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(filename);
        dest.writeString(filepath);
        dest.writeString(fileurl);
        dest.writeInt(copyrightid);
        dest.writeString(media);
        dest.writeInt(isCover);
        dest.writeInt(index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild an instance from a Parcel and size arrays when unparcelling several
     * uploads.
     */
    public static final Creator<UploadPictureResponse> CREATOR = new Creator<UploadPictureResponse>() {
        @Override
        public UploadPictureResponse createFromParcel(Parcel in) {
            return new UploadPictureResponse(in);
        }

        @Override
        public UploadPictureResponse[] newArray(int size) {
            return new UploadPictureResponse[size];
        }
    };
}
