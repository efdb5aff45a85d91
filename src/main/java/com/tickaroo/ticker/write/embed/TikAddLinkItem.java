/*
 * Holds the immutable title of the add-link entry, which TikWebEmbedScreenItem can wrap.
 */
package com.tickaroo.ticker.write.embed;

/** The button that adds a link to the web embeds. */
public class TikAddLinkItem {

    private final String title;

    public TikAddLinkItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
