/*
 * Immutable media-list entry holding a label and an integer type code; other code tells it apart
 * from other entries by its class.
 */
package com.tickaroo.ui.media;

/** Button to add media; type 0 image, 1 video, 2 library, 3 last used media. */
public class TikAddMediaItem implements TikIMediaScreenItem {

    private final String text;
    private final int type;

    public TikAddMediaItem(String text, int type) {
        this.text = text;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }
}
