/*
 * Mutable bean whose two strings are set after construction; writeIMedia then copies them into a
 * new sync Media object.
 */
package com.tickaroo.ui.model.media;

import com.tickaroo.sync.IMedia;
import com.tickaroo.sync.Media;

import java.io.Serializable;

/** One picked media: its content uri as asset and subtype "i" (image) or "v" (video). */
public class SerializableMediaItem implements Serializable {

    private String asset;
    private String subtype;

    public String getAsset() {
        return asset;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    /** The sync media to upload for this item. */
    public IMedia writeIMedia() {
        // Every call builds a fresh Media, so changes made to this item afterwards do not reach
        // media returned earlier.
        Media media = new Media();
        media.setAsset(asset);
        media.setSubtype(subtype);
        return media;
    }
}
