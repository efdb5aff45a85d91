/*
 * Builds the list of video url strings for a slideshow row, using only static helpers.
 */
package com.tickaroo.slideshow.utils.video;

import com.tickaroo.apimodel.ISlideshowRow;
import com.tickaroo.tiklib.string.TikStringUtils;

import java.util.ArrayList;

/** Helpers for playing the video of a slideshow item. */
public class TikSlideshowUtils {

    private TikSlideshowUtils() {
    }

    /** The video urls of the row, best quality first. */
    public static ArrayList<String> getVideoQualities(ISlideshowRow row) {
        ArrayList<String> qualities = new ArrayList<>();
        if (row != null && TikStringUtils.isNotEmpty(row.getUrl())) {
            String url = row.getUrl();
            // The list holds at most one url, and a scheme-less url starting with // gets https:
            // put in front. A null row or an empty url gives an empty list, never null.
            qualities.add(url.startsWith("//") ? "https:" + url : url);
        }
        return qualities;
    }
}
