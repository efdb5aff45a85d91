/*
 * Time-line entry on a whole minute (seconds divisible by 60), labelled by
 * TikTimingAdapterDelegate.format, such as "12:00" for 720; it has no highlight state.
 */
package com.tickaroo.rubik.mvp.form.timing.model;

/** A labelled tick ("12:00") of the game-time line. */
public class TikTimingListWithTimeItem implements ITikTimingListItem {
    private final String time;
    private final int seconds;

    public TikTimingListWithTimeItem(String time, int seconds) {
        this.time = time;
        this.seconds = seconds;
    }

    @Override
    public String getTime() {
        return time;
    }

    @Override
    public int getSeconds() {
        return seconds;
    }
}
