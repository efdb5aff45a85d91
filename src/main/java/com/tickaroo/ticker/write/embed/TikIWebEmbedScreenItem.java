/*
 * Lets a list entry report whether it is the add-link button or an embed.
 */
package com.tickaroo.ticker.write.embed;

/** An entry of the web embed list: an embed or the add-link button. */
public interface TikIWebEmbedScreenItem {

    boolean isLink();

    boolean isEmbed();
}
