/*
 * Shared shape of the time-line entries: a display label and its second.
 */
package com.tickaroo.rubik.mvp.form.timing.model;

/** One tick of the game-time line: its label and the second it stands for. */
public interface ITikTimingListItem {
    String getTime();

    int getSeconds();
}
