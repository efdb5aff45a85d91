/*
 * Immutable, Serializable picker settings built by the nested Builder. MediaPickerActivity
 * receives them as an intent extra and reads the four flags. They decide which MediaStore
 * collections it queries and whether a tap returns at once or toggles a selection.
 */
package com.tickaroo.mediapicker;

import java.io.Serializable;

/** What the media picker lets the user choose: photos, videos or both, one or several. */
public class MediaOptions implements Serializable {

    private final boolean photo;
    private final boolean video;
    private final boolean multiPhoto;
    private final boolean multiVideo;

    private MediaOptions(Builder builder) {
        photo = builder.photo;
        video = builder.video;
        multiPhoto = builder.multiPhoto;
        multiVideo = builder.multiVideo;
    }

    public boolean canSelectPhoto() {
        return photo;
    }

    public boolean canSelectVideo() {
        return video;
    }

    public boolean canSelectMultiPhoto() {
        return multiPhoto;
    }

    public boolean canSelectMultiVideo() {
        return multiVideo;
    }

    /** Builds options; by default a single photo can be picked. */
    public static class Builder {
        private boolean photo = true;
        private boolean video = false;
        private boolean multiPhoto = false;
        private boolean multiVideo = false;

        /**
         * selectPhoto and selectVideo each clear the other type, so the last of the two calls
         * wins; canSelectBothPhotoVideo sets both.
         */
        public Builder selectPhoto() {
            photo = true;
            video = false;
            return this;
        }

        public Builder selectVideo() {
            photo = false;
            video = true;
            return this;
        }

        public Builder canSelectBothPhotoVideo() {
            photo = true;
            video = true;
            return this;
        }

        /**
         * The multi flags are independent of the type flags. With
         * Builder().selectPhoto().canSelectMultiVideo(true) the flag is kept, but the picker lists
         * only photos and handles photo taps singly.
         */
        public Builder canSelectMultiPhoto(boolean multi) {
            multiPhoto = multi;
            return this;
        }

        public Builder canSelectMultiVideo(boolean multi) {
            multiVideo = multi;
            return this;
        }

        public MediaOptions build() {
            return new MediaOptions(this);
        }
    }
}
