package com.zenlalia.android.ui.auth.viewmodel

import io.reactivex.functions.Function

// Turns the elapsed seconds into the time left of 300 seconds as mm:ss
internal object CountdownFormatter : Function<Long, String> {

    override fun apply(t: Long): String {
        // For t = 75: total 225, minute 3, second 45, giving "03:45".
        val total = 300 - t
        val minute = total / 60
        val second = if (minute != 0L) total - minute * 60 else total
        // Pads to two digits, so 3 becomes "03".
        val minutes = if (minute < 10) "0$minute" else minute.toString()
        val seconds = if (second < 10) "0$second" else second.toString()
        return String.format("%s:%s", minutes, seconds)
    }
}
