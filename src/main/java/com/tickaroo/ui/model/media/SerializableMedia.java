/*
 * Holds the picked items as a plain array, neither copied nor checked; Java serialization writes
 * it with its elements, which are Serializable too.
 */
package com.tickaroo.ui.model.media;

import java.io.Serializable;

/** Media picked or recorded, handed between activities as an intent extra. */
public class SerializableMedia implements Serializable {

    private final SerializableMediaItem[] mediaItems;

    public SerializableMedia(SerializableMediaItem[] mediaItems) {
        this.mediaItems = mediaItems;
    }

    public SerializableMediaItem[] getMediaItems() {
        return mediaItems;
    }
}
