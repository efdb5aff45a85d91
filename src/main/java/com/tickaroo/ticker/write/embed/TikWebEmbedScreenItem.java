/*
 * Wraps one entry of the web embed list in a single Object field, and the constructor that was
 * chosen decides its kind; isLink, isEmbed and getIoEmbed then answer from instanceof checks.
 */
package com.tickaroo.ticker.write.embed;

import com.tickaroo.apimodel.IOEmbed;

/** Wraps either an attached embed or the add-link button. */
public class TikWebEmbedScreenItem implements TikIWebEmbedScreenItem {

    /**
     * Holds an IOEmbed or a TikAddLinkItem; with a null argument both isLink and isEmbed return
     * false.
     */
    private final Object webEmbedItem;

    public TikWebEmbedScreenItem(IOEmbed ioEmbed) {
        this.webEmbedItem = ioEmbed;
    }

    public TikWebEmbedScreenItem(TikAddLinkItem addLinkItem) {
        this.webEmbedItem = addLinkItem;
    }

    public Object getWebEmbedItem() {
        return webEmbedItem;
    }

    /**
     * Returns null when the entry is the add-link button.
     */
    public IOEmbed getIoEmbed() {
        return webEmbedItem instanceof IOEmbed ? (IOEmbed) webEmbedItem : null;
    }

    @Override
    public boolean isLink() {
        return webEmbedItem instanceof TikAddLinkItem;
    }

    @Override
    public boolean isEmbed() {
        return webEmbedItem instanceof IOEmbed;
    }
}
