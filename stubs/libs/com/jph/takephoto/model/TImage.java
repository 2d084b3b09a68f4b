// Stand-in for TakePhoto 4.x (not served by any registry), written from the app's calls.
package com.jph.takephoto.model;

/** A picked image: the file it came from and the compressed file (the same one when not compressed). */
public class TImage {

    private final String originalPath;
    private final String compressPath;

    private TImage(String originalPath, String compressPath) {
        this.originalPath = originalPath;
        this.compressPath = compressPath;
    }

    public static TImage of(String originalPath, String compressPath) {
        return new TImage(originalPath, compressPath);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
