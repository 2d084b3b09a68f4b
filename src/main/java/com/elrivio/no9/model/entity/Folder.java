/*
 * Groups Image objects under a folder name for the album picker. ImageModelUtil builds one such
 * folder per directory, plus one holding every image.
 */
package com.elrivio.no9.model.entity;

import java.util.ArrayList;

/**
 * An album folder of local pictures. Two folders are the same when their names are equal.
 */
public class Folder {
    private String name;
    /**
     * getImages hands out this list itself, so a caller that changes it changes the folder.
     */
    private ArrayList<Image> images = new ArrayList<>();
    private boolean useCamera;

    public Folder(String name) {
        this.name = name;
    }

    public ArrayList<Image> getImages() {
        return images;
    }

    public void addImage(Image image) {
        images.add(image);
    }

    public boolean isUseCamera() {
        return useCamera;
    }

    public void setUseCamera(boolean useCamera) {
        this.useCamera = useCamera;
    }

    /**
     * Equality and hashCode use only the name. Two folders from different directories with the
     * same last name compare equal, and null names equal each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Folder)) return false;
        String other = ((Folder) o).name;
        return name == null ? other == null : name.equals(other);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }
}
