// Stand-in for TakePhoto 4.x (not served by any registry), written from the app's calls.
package com.jph.takephoto.model;

/** Gallery and rotation choices; nothing to set: the stand-in always uses the system gallery. */
public class TakePhotoOptions {

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            return this;
        }

        public Builder setCorrectImage(boolean correctImage) {
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
