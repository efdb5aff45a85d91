package com.tickaroo.ui.amateure.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

/** A scoreboard's start time shows as time today, weekday and time within six days, else as a short date. */
public class TikAmateurDateUtilsTest {

    @Test
    public void startTimesShowByTheirDistanceFromToday() {
        Calendar time = Calendar.getInstance();
        long now = time.getTimeInMillis() / 1000L;
        assertEquals(TikAmateurDateUtils.Companion.getTime(now), TikAmateurDateUtils.Companion.getDateOrTime(now));
        long lastWeek = now - 10 * 24 * 3600;
        assertEquals(TikAmateurDateUtils.Companion.getShortDate(lastWeek), TikAmateurDateUtils.Companion.getDateOrTime(lastWeek));
        // The same day of another year is no day of this week.
        time.add(Calendar.YEAR, -1);
        long lastYear = time.getTimeInMillis() / 1000L;
        assertEquals(TikAmateurDateUtils.Companion.getShortDate(lastYear), TikAmateurDateUtils.Companion.getDateOrTime(lastYear));
    }
}
