/*
 * Time-line entry for a 15-second step that is not on a whole minute; TikTimingAdapterDelegate
 * sets highlighted on the step that contains the current time.
 */
package com.tickaroo.rubik.mvp.form.timing.model;

/** A small tick between the labelled minutes; highlighted at the current time. */
public class TikTimingListSmallItem implements ITikTimingListItem {
    private final String time;
    private final int seconds;
    /**
     * True when the current time t lies in [seconds, seconds + 15); for t = 754 only the 750 entry
     * is highlighted.
     */
    private final boolean highlighted;

    public TikTimingListSmallItem(String time, int seconds, boolean highlighted) {
        this.time = time;
        this.seconds = seconds;
        this.highlighted = highlighted;
    }

    @Override
    public String getTime() {
        return time;
    }

    @Override
    public int getSeconds() {
        return seconds;
    }

    public boolean isHighlighted() {
        return highlighted;
    }
}
