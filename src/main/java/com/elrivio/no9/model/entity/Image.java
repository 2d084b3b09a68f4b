/*
 * Describes one picture for the picker and upload screens and carries it between components as a
 * Parcelable. Identity rests on the path alone, so choose, time and the other fields do not affect
 * equality or hashing. A list or set can therefore find the same picture again after it has been
 * unparceled.
 */
package com.elrivio.no9.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture chosen in the album: a local path or a URL, "+" for the add tile. Two images are the
 * same picture when their paths are equal.
 */
public class Image implements Parcelable {
    private String path;
    private long time;
    private String name;
    private String mimeType;
    private boolean choose;
    public int copyrightid;
    public String media;

    public Image(String path, long time, String name, String mimeType) {
        this.path = path;
        this.time = time;
        this.name = name;
        this.mimeType = mimeType;
    }

    public Image(String path, long time, String name, String mimeType, int copyrightid, String media) {
        this(path, time, name, mimeType);
        this.copyrightid = copyrightid;
        this.media = media;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a
     * field must change both, or every later field is read from the wrong bytes.
     */
    protected Image(Parcel in) {
        path = in.readString();
        time = in.readLong();
        name = in.readString();
        mimeType = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, matching writeToParcel.
        choose = in.readByte() != 0;
        copyrightid = in.readInt();
        media = in.readString();
    }

    public String getPath() {
        return path;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Image)) return false;
        String other = ((Image) o).path;
        return path == null ? other == null : path.equals(other);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(time);
        dest.writeString(name);
        dest.writeString(mimeType);
        dest.writeByte((byte) (choose ? 1 : 0));
        dest.writeInt(copyrightid);
        dest.writeString(media);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable so Android can rebuild Image objects and arrays from a Parcel.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
