package com.tickaroo.ui.media;

/** An entry of the media upload list (add buttons, media, info text). */
public interface TikIMediaScreenItem {
}
