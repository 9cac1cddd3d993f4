/*
 * Formats timestamps relative to the current time, and formats countdowns to a future moment,
 * using string resources as templates. formatRelativeTime returns one of four forms depending on
 * how far back the time lies. formatCountDown splits the time remaining into days, hours and
 * minutes.
 */
package com.zenlalia.android.utils

import android.content.Context
import com.zenlalia.android.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 時間格式化工具類
 */
object TimeFormatUtils {
    /** The same object, for callers that reach it as an instance. */
    val instance: TimeFormatUtils
        get() = this

    /**
     * 格式化 相對時間
     *
     * @param dateTimeInMillis
     */
    fun formatRelativeTime(context: Context, dateTimeInMillis: Long): String {
        // 參數時間無效
        if (dateTimeInMillis <= 0) {
            return ""
        }
        // Both calendars use the default time zone, so "same day" and "same year" are judged in
        // local time.
        val calStart: Calendar = Calendar.getInstance()
        calStart.time = Date(dateTimeInMillis)
        // 取得現在時間
        val calEnd: Calendar = Calendar.getInstance()
        calEnd.time = Date(Date().time)
        // 現在時間 - 開始時間
        val diffMillis: Long = calEnd.timeInMillis - calStart.timeInMillis
        // 0.5小時內顯示【剛剛】
        if (diffMillis < TimeUnit.MINUTES.toMillis(30)) {
            // A future timestamp gives a negative difference and also lands here.
            return context.getString(R.string.dateRelative1)
        }
        // This template takes one argument, the formatted time chosen below.
        val dateStrFmt: String =
            context.getString(R.string.dateRelativeOther)
        // 同一天，顯示時間
        if ((calEnd[Calendar.DAY_OF_YEAR] == calStart[Calendar.DAY_OF_YEAR]
                    && calEnd[Calendar.YEAR] == calStart[Calendar.YEAR])
        ) {
            // Earlier on the same local day, only the clock time is shown, e.g. "09:15".
            val sdf: SimpleDateFormat =
                SimpleDateFormat("HH:mm", Locale.getDefault())
            return java.lang.String.format(dateStrFmt, sdf.format(calStart.time))
        }
        // 同一年
        if (calEnd[Calendar.YEAR] == calStart[Calendar.YEAR]) {
            // An earlier day in the same year shows month and day. Any other year, checked next,
            // shows the full "yyyy/MM/dd".
            val sdf: SimpleDateFormat =
                SimpleDateFormat("MM/dd", Locale.getDefault())
            return java.lang.String.format(dateStrFmt, sdf.format(calStart.time))
        }
        val sdf: SimpleDateFormat =
            SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        return java.lang.String.format(dateStrFmt, sdf.format(calStart.time))
    }

    /**
     * Uses the current time as the start, so the result changes from call to call.
     */
    fun formatCountDown(context: Context, endTime: Long): String {

        val diff = endTime - System.currentTimeMillis()

        val days = TimeUnit.MILLISECONDS.toDays(diff)
        // Each unit is the remainder after the larger one. For example, 26h30m left gives days 1,
        // hours 2 and minutes 1590 - 26*60 = 30.
        val remainingHours: Long = TimeUnit.MILLISECONDS.toHours(diff) - days * 24
        val remainingMinutes: Long = TimeUnit.MILLISECONDS.toMinutes(diff) -
                TimeUnit.MILLISECONDS.toHours(diff) * 60

        var d = days.toString()
        // Single digits above zero are padded, so 1 becomes "01". Zero stays "0", and values of 10
        // or more are unchanged.
        if (days > 0 && d.length <= 1) {
            d = "0$days"
        }

        var h = remainingHours.toString()
        if (h.length <= 1 && remainingHours > 0) {
            h = "0$remainingHours"
        }
        var mm = remainingMinutes.toString()
        if (mm.length <= 1 && remainingMinutes > 0) {
            mm = "0$remainingMinutes"
        }

        // The countdown template receives days, hours and minutes in that order.
        return String.format(context.getString(R.string.time_countdown_format), d, h, mm)
    }

}
