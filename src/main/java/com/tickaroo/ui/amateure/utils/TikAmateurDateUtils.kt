/*
 * Formats Unix timestamps given in seconds into German-style display strings. Each public method
 * multiplies by 1000 to build a Date and passes it through one of several lazily created, shared
 * SimpleDateFormat patterns. getDateOrTime compares the timestamp with the current calendar day
 * and hands it to getTime, getShortDate or getDayTime, so those three patterns decide what
 * relative displays look like.
 */
package com.tickaroo.ui.amateure.utils

import com.tickaroo.tiklib.date.TikDateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class TikAmateurDateUtils {

    companion object {
        /**
         * Each formatter is built on first use and then reused. The pattern-only constructor takes
         * the device's default locale and time zone, so weekday and month names follow the device
         * language.
         */
        private val longDayDateFormat: SimpleDateFormat by lazy { SimpleDateFormat("EEEE, dd. MMMM yyyy") }
        private val shortDayDateFormat: SimpleDateFormat by lazy { SimpleDateFormat("EE, dd.MM.") }
        private val dateTimeFormat: SimpleDateFormat by lazy { SimpleDateFormat("dd.MM.yyyy, HH:mm") }
        private val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat("dd.MM.yyyy") }
        private val shortDateFormat: SimpleDateFormat by lazy { SimpleDateFormat("dd.MM.yy") }
        private val timeFormat: SimpleDateFormat by lazy { SimpleDateFormat("HH:mm") }
        private val dayTimeFormat: SimpleDateFormat by lazy { SimpleDateFormat("EE, HH:mm") }

        fun getLongDayDate(timestamp: Long): String{
            return longDayDateFormat.format(Date(timestamp * 1000L))
        }

        fun getShortDayDate(timestamp: Long): String{
            return shortDayDateFormat.format(Date(timestamp * 1000L))
        }

        fun getDateTime(timestamp: Long): String{
            return "${dateTimeFormat.format(Date(timestamp * 1000L))} Uhr"
        }

        fun getDate(timestamp: Long): String{
            return dateFormat.format(Date(timestamp * 1000L))
        }

        fun getShortDate(timestamp: Long): String{
            return shortDateFormat.format(Date(timestamp * 1000L))
        }

        fun getTime(timestamp: Long): String{
            // The word Uhr is appended outside the pattern, so a formatted time such as 14:05
            // becomes "14:05 Uhr".
            return "${timeFormat.format(Date(timestamp * 1000L))} Uhr"
        }

        fun getDayTime(timestamp: Long): String{
            return dayTimeFormat.format(Date(timestamp* 1000L))
        }

        /**
         * Picks a display by distance from now: same day shows time, more than six days apart or
         * another year shows a short date, otherwise weekday and time.
         */
        fun getDateOrTime(timestamp: Long): String{
            val today = Calendar.getInstance()
            today.time = Date()
            val postTime = Calendar.getInstance()
            postTime.time = Date(1000L * timestamp)

            // Compares day-of-year only, so a date from another year shows as a short date below.
            val dayDifference = abs(postTime.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR))

            return when {
                TikDateUtils.isSameFields(today, postTime, Calendar.YEAR) && dayDifference == 0 -> {
                    getTime(timestamp)
                }
                // The year check is repeated here so that a post on the same day-of-year in
                // another year, where dayDifference is 0, still shows a short date instead of
                // reaching the weekday branch.
                dayDifference > 6 || !TikDateUtils.isSameFields(today, postTime, Calendar.YEAR) -> {
                    getShortDate(timestamp)
                }
                else -> {
                    getDayTime(timestamp)
                }
            }
        }
    }
}
