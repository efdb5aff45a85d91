package com.tickaroo.tiklib.date;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers that turn timestamps into localised absolute or relative strings. Every string
 * comes from the R.string and R.plurals resources, so the wording lives in resources, not here.
 */
public class TikDateUtils {

  /**
   * Thresholds are ordered from largest to smallest, and differenceToDuration returns on the first
   * one that fits. A month counts as 30 days and a year as 365, so the results are approximate.
   */
  private final static List<Long> times = Arrays.asList(TimeUnit.DAYS.toMillis(365), TimeUnit.DAYS.toMillis(30), TimeUnit.DAYS.toMillis(1),
      TimeUnit.HOURS.toMillis(1), TimeUnit.MINUTES.toMillis(1), TimeUnit.SECONDS.toMillis(1));

  /**
   * Must stay index-aligned with times: timeUnits[i] is the plural for the unit times[i].
   */
  private final static int[] timeUnits = new int[] {
    R.plurals.years,
    R.plurals.months,
    R.plurals.days,
    R.plurals.hours,
    R.plurals.minutes,
    R.plurals.seconds
  };

  /**
   * Picks the largest unit in which difference is at least 1, with the count truncated. For
   * example, 90000 ms is 1 minute and 172800000 ms is 2 days. A difference that is negative or
   * under one second falls through to "0 seconds".
   */
  private static String differenceToDuration(long difference, Context context) {
    Resources resources = context.getResources();
    final int numberElements = times.size();

    for (int i = 0; i < numberElements; i++) {
      long current = times.get(i);
      long temp = difference / current;
      if (temp > 0) {
        // Goes through a string to get an int. A count beyond the int range throws
        // NumberFormatException instead of wrapping, which can only happen for the seconds unit
        // with a huge difference.
        int parsedInt = Integer.parseInt("" + temp);
        // The count is passed twice: once to pick the plural form and once as the format argument.
        return resources.getQuantityString(timeUnits[i], parsedInt, parsedInt);
      }
    }
    return resources.getQuantityString(R.plurals.seconds, 0, 0);
  }

  /**
   * timestampMillis is in milliseconds. A value in the future gives a negative difference, which shows as
   * "0 seconds".
   */
  public static String getRelativeTime(long timestampMillis, Context context) {
    long diff = System.currentTimeMillis() - timestampMillis;
    return differenceToDuration(diff, context);
  }

  /**
   * Formats a timestamp in seconds as a time span relative to now, with a minimum resolution of one hour
   * @param stampDays
   * @return
   */
  public static CharSequence createRelativeDateFromStampDays(long stampDays) {
    // stampDays is taken as seconds, so it is scaled to milliseconds here.
    CharSequence date = DateUtils.getRelativeTimeSpanString(stampDays * 1000, System.currentTimeMillis(), DateUtils.HOUR_IN_MILLIS);
    return date;
  }

  /**
   * Formats a Date's into a readable string that varies depending on the distance between them. The
   * result is localised if a Locale is available.
   *
   * @param context A Context for retrieving localised resources
   * @param now The time to compare. Usually the current time.
   * @param past The time being formatted
   * @param style {@link DateStyle#DATE_STYLE_NORMAL} or {@link DateStyle#DATE_STYLE_SHORT}
   * @return The formatted String
   */
  public static String getTimeForStyle(Context context, Date now, Date past, DateStyle style) {
    // Copies now so the Calendar never shares the caller's Date instance.
    Date myDate = new Date();
    myDate.setTime(now.getTime());
    Calendar cal = Calendar.getInstance();
    cal.setTime(myDate);
    Calendar pastCal = Calendar.getInstance();
    pastCal.setTime(past);
    final long pastTime = pastCal.getTimeInMillis();
    // diff is in seconds. It is positive when past lies before now and negative when it lies in
    // the future.
    long diff = (cal.getTimeInMillis() - pastTime) / 1000;
    Locale currentLocale = Locale.getDefault();
    boolean shortFormat = style == DateStyle.DATE_STYLE_SHORT || style == DateStyle.DATE_STYLE_TIME_ONLY;

    // Anything from 5 s in the future up to 44 s in the past counts as "now (past)". Only -44..-6
    // s counts as "now (future)".
    if (Math.abs(diff) < 45) {
      // within 45 secs
      if (diff >= -5) {
        return shortFormat ? getStringResource(context, R.string.time_now_past_short) : getStringResource(context,
            R.string.time_now_past_normal);
      } else {
        return shortFormat ? getStringResource(context, R.string.time_now_future_short) : getStringResource(context,
            R.string.time_now_future_normal);
      }
    } else if (Math.abs(diff) < 3600) {
      // within one hour
      int minutes = (int) Math.max(1, Math.abs(diff) / 60);
      // minutes is at least 1, so 45–59 s still reads as 1 minute. The value is truncated, so 119
      // s reads as 1.
      if (diff < 0) {
        return shortFormat ? getStringResource(context, R.string.time_format_hour_future_short, minutes) : getStringResource(context,
            R.string.time_format_hour_future_normal, minutes);
      } else {
        return shortFormat ? getStringResource(context, R.string.time_format_hour_past_short, minutes) : getStringResource(context,
            R.string.time_format_hour_past_normal, minutes);
      }
    } else if (style == DateStyle.DATE_STYLE_TIME_ONLY) {
      // TIME_ONLY shows only the clock time once the difference is an hour or more, however many
      // days apart the two are.
      return getStringForSameDay(context, pastCal, style, currentLocale);
    } else if (isSameFields(cal, pastCal, Calendar.YEAR)) {
      // was in the same year
      int dayDiff = cal.get(Calendar.DAY_OF_YEAR) - pastCal.get(Calendar.DAY_OF_YEAR);
      // dayDiff compares DAY_OF_YEAR within one calendar year. Dates on either side of New Year
      // fail the YEAR check and go to getStringForOther, even when they are one day apart.
      if (dayDiff == 0) {
        // was the same day
        return getStringForSameDay(context, pastCal, style, currentLocale);
      } else if (Math.abs(dayDiff) == 1) {
        // dayDiff == 1 means today is one day after the past, tomorrow would give
        // dayDiff==-1
        if (dayDiff < 0) {
          return getStringForTomorrow(context, pastCal, style, currentLocale);
        } else {
          return getStringForYesterday(context, pastCal, style, currentLocale);
        }
      } else if (Math.abs(dayDiff) <= 6)
        // previous or next 6 days
        return getStringForWeekAgo(context, pastCal, style, currentLocale);
      else {
        // More than 6 days apart in the same year.
        return getStringForSameYear(context, pastCal, style, currentLocale);
      }
    } else {
      // Different calendar year, regardless of how close the two dates are.
      return getStringForOther(context, pastCal, style, currentLocale);
    }
  }

  /**
   * returns the time for sameDay
   *
   * @param context
   * @param pastCal
   * @param style
   * @param currentLocale
   * @return
   */
  private static String getStringForSameDay(Context context, Calendar pastCal, DateStyle style, Locale currentLocale) {
    switch (style) {
      case DATE_STYLE_SHORT:
      case DATE_STYLE_TIME_ONLY:
        return getStringResource(context, R.string.time_format_sameday_short,
            DateFormat.getTimeInstance(DateFormat.SHORT, currentLocale).format(pastCal.getTime()));
      case DATE_STYLE_SCOREBOARD:
      case DATE_STYLE_NORMAL:
      default:
        return getStringResource(context, R.string.time_format_sameday_normal,
            DateFormat.getTimeInstance(DateFormat.SHORT, currentLocale).format(pastCal.getTime()));
    }
  }

  /**
   * returns the time for tomorrow
   *
   * @param context
   * @param pastCal
   * @param style
   * @param currentLocale
   * @return
   */
  private static String getStringForTomorrow(Context context, Calendar pastCal, DateStyle style, Locale currentLocale) {
    switch (style) {
      case DATE_STYLE_SHORT:
        return getStringResource(context, R.string.time_format_tomorrow_short,
            DateFormat.getTimeInstance(DateFormat.SHORT, currentLocale).format(pastCal.getTime()),
            pastCal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, currentLocale));

      case DATE_STYLE_SCOREBOARD:
      case DATE_STYLE_TIME_ONLY:
      case DATE_STYLE_NORMAL:
      default:
        return getStringResource(context, R.string.time_format_tomorrow_normal,
            DateFormat.getTimeInstance(DateFormat.SHORT, currentLocale).format(pastCal.getTime()));
    }
  }

  /**
   * returns the time for yesterday
   *
   * @param context
   * @param pastCal
   * @param style
   * @param currentLocale
   * @return
   */
  private static String getStringForYesterday(Context context, Calendar pastCal, DateStyle style, Locale currentLocale) {
    switch (style) {
      case DATE_STYLE_SHORT:
        return getStringResource(context, R.string.time_format_yesterday_short,
            DateFormat.getTimeInstance(DateFormat.SHORT, currentLocale).format(pastCal.getTime()),
            pastCal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, currentLocale));
      case DATE_STYLE_SCOREBOARD:
      case DATE_STYLE_NORMAL:
      case DATE_STYLE_TIME_ONLY:
      default:
        return getStringResource(context, R.string.time_format_yesterday_normal,
            DateFormat.getTimeInstance(DateFormat.SHORT, currentLocale).format(pastCal.getTime()));
    }
  }

  /**
   * returns the time for other date
   *
   * @param context
   * @param pastCal
   * @param style
   * @param currentLocale
   * @return
   */
  private static String getStringForOther(Context context, Calendar pastCal, DateStyle style, Locale currentLocale) {
    switch (style) {
      case DATE_STYLE_TIME_ONLY:
      case DATE_STYLE_SHORT:
        return getStringResource(context, R.string.time_format_full_short,
            DateFormat.getTimeInstance(DateFormat.SHORT, currentLocale).format(pastCal.getTime()),
            DateFormat.getDateInstance(DateFormat.SHORT, currentLocale).format(pastCal.getTime()));
      case DATE_STYLE_SCOREBOARD:
        return getStringResource(context, R.string.time_format_full_normal,
            DateFormat.getDateInstance(DateFormat.SHORT, currentLocale).format(pastCal.getTime()));

      case DATE_STYLE_NORMAL:
      default:
        return getStringResource(context, R.string.time_format_full_normal,
            DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, currentLocale).format(pastCal.getTime()));
    }
  }

  /**
   * returns the time for same year
   *
   * @param context
   * @param pastCal
   * @param style
   * @param currentLocale
   * @return
   */
  private static String getStringForSameYear(Context context, Calendar pastCal, DateStyle style, Locale currentLocale) {
    switch (style) {
      case DATE_STYLE_SCOREBOARD:
        return getStringResource(context, R.string.time_format_sameyear_normal,
            DateFormat.getDateInstance(DateFormat.MEDIUM, currentLocale).format(pastCal.getTime()));

      case DATE_STYLE_SHORT:
      case DATE_STYLE_TIME_ONLY:
        return getStringResource(context, R.string.time_format_sameyear_short,
            DateFormat.getTimeInstance(DateFormat.SHORT, currentLocale).format(pastCal.getTime()),
            DateFormat.getDateInstance(DateFormat.SHORT, currentLocale).format(pastCal.getTime()));
      case DATE_STYLE_NORMAL:
      default:
        return getStringResource(context, R.string.time_format_sameyear_normal,
            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, currentLocale).format(pastCal.getTime()));
    }
  }

  /**
   * returns the time for time ago below one week
   *
   * @param context
   * @param pastCal
   * @param style
   * @param currentLocale
   * @return
   */
  private static String getStringForWeekAgo(Context context, Calendar pastCal, DateStyle style, Locale currentLocale) {
    switch (style) {
      case DATE_STYLE_SHORT:
      case DATE_STYLE_TIME_ONLY:
        return getStringResource(context, R.string.time_format_week_ago_short,
            DateFormat.getTimeInstance(DateFormat.SHORT, currentLocale).format(pastCal.getTime()),
            pastCal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, currentLocale));
      case DATE_STYLE_SCOREBOARD:
      case DATE_STYLE_NORMAL:
      default:
        return getStringResource(context, R.string.time_format_week_ago_normal,
            pastCal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, currentLocale),
            DateFormat.getTimeInstance(DateFormat.SHORT, currentLocale).format(pastCal.getTime()));

    }
  }

  public enum DateStyle {
    DATE_STYLE_TIME_ONLY, DATE_STYLE_SHORT, DATE_STYLE_NORMAL, DATE_STYLE_SCOREBOARD
  }

  /**
   * Internal helper method
   *
   */
  private static String getStringResource(Context context, int id, Object... varArgs) {
    if (varArgs != null && varArgs.length > 0) {
      return context.getResources().getString(id, varArgs);
    }
    return context.getResources().getString(id);
  }

  /**
   * Returns if both {@link Calendar} are the same concerning the date fields
   *
   * @param a
   * @param b
   * @param fields one or more of {@link Calendar}.YEAR, {@link Calendar}.*
   */
  public static boolean isSameFields(Calendar a, Calendar b, int... fields) {
    // A null input gives false rather than an exception. With an empty fields array the result is
    // true.
    if (a == null || b == null || fields == null) {
      return false;
    }
    boolean eq = true;
    for (int f : fields) {
      eq &= a.get(f) == b.get(f);
    }
    return eq;
  }

  /**
   * The formatters are created lazily from Locale.getDefault() on first use and then cached. A
   * later locale change is not picked up. DateFormat is not thread-safe, and these are shared
   * statics.
   */
  private static DateFormat fullDateTime = null;
  private static DateFormat fullDate = null;
  private static DateFormat shortTime = null;

  public static String getFullDateTime(long unixTimeInSeconds) {
    if (fullDateTime == null) {
      fullDateTime = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, Locale.getDefault());
    }
    // The 1000L factor keeps the multiplication in long.
    long timestampInMillis = unixTimeInSeconds * 1000L;
    return fullDateTime.format(new Date(timestampInMillis));
  }

  public static String getFullDateTimeSeparated(long unixTimeInSeconds) {
    return getFullDate(unixTimeInSeconds) + ", " + getShortTime(unixTimeInSeconds);
  }

  public static String getFullDate(long unixTimeInSeconds) {
    if (fullDate == null) {
      fullDate = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
    }
    long timestampInMillis = unixTimeInSeconds * 1000L;
    return fullDate.format(new Date(timestampInMillis));
  }

  public static String getShortTime(long unixTimeInSeconds) {
    if (shortTime == null) {
      shortTime = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
    }
    long timestampInMillis = unixTimeInSeconds * 1000L;
    return shortTime.format(new Date(timestampInMillis));
  }

  public static long secondsToMillis(long unixTimeInSeconds) {
    // Multiplies in double, so very large values lose precision, unlike the long multiplication
    // used above.
    return (long) (unixTimeInSeconds * 1000.0);
  }
}
