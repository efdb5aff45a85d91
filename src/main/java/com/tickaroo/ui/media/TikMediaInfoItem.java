/*
 * Immutable media-list entry that holds only a text string, marked by the shared list-entry
 * interface.
 */
package com.tickaroo.ui.media;

/** Info text shown when no media is attached. */
public class TikMediaInfoItem implements TikIMediaScreenItem {

    private final String info;

    public TikMediaInfoItem(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }
}
