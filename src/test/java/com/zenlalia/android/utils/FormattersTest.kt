/*
 * Checks the formatting helpers against plain input and output pairs, under Robolectric because
 * the time formatters take a Context for their strings. The cases cover digit grouping, K and M
 * heat units, MD5 hex digests and http URL detection. They also cover phone number composing,
 * checking and masking with the 886 country code, and countdown and relative time text.
 */
package com.zenlalia.android.utils

import android.content.Context
import com.zenlalia.android.api.response.dto.CountryCodeConfig
import com.zenlalia.android.utils.extension.formatHeatWithUnit
import com.zenlalia.android.utils.extension.formatWithSeparator
import com.zenlalia.android.utils.extension.isHttpUrl
import com.zenlalia.android.utils.extension.md5
import com.zenlalia.android.utils.extension.toDisplayString
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FormattersTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun numbers() {
        assertEquals("999", 999.toDisplayString())
        assertEquals("-5000", (-5000).toDisplayString())
        // Groups digits by threes with commas and keeps the minus sign; values under 1000 stay
        // plain.
        assertEquals("12,345", 12345.toDisplayString())
        assertEquals("1,234,567", 1234567L.toDisplayString())
        assertEquals("999", 999L.toDisplayString())
        assertEquals("0", 0L.formatWithSeparator())
        assertEquals("9,876,543,210", 9876543210L.formatWithSeparator())
        assertEquals("999", 999L.formatHeatWithUnit())
        // From 1000 up, heat shows one decimal with K, e.g. 12345 gives 12.3K; from a million up
        // it uses M.
        assertEquals("1.0K", 1000L.formatHeatWithUnit())
        assertEquals("12.3K", 12345L.formatHeatWithUnit())
        assertEquals("1.0M", 1000000L.formatHeatWithUnit())
        // 2550001 is 2.550001 M and shows as 2.6M, so the decimal is rounded rather than
        // truncated.
        assertEquals("2.6M", 2550001L.formatHeatWithUnit())
    }

    @Test
    fun strings() {
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", "".md5())
        // Digests come back as 32 lowercase hex characters.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", "abc".md5())
        assertTrue("https://a.b/c".isHttpUrl())
        assertTrue("http://a".isHttpUrl())
        assertFalse("ftp://a".isHttpUrl())
        // isHttpUrl accepts a null receiver and returns false.
        assertFalse(null.isHttpUrl())
    }

    @Test
    fun phoneNumbers() {
        val tw = CountryCodeConfig(886, "Taiwan")
        val phones = PhoneNumUtils.instance
        // 886 is prefixed with no plus sign or separator.
        assertEquals("886912345678", phones.formatPhoneNumber(tw, "912345678"))
        // the national trunk 0 is dropped after the country code
        assertEquals("886912345678", phones.formatPhoneNumber(tw, "0912345678"))
        // A missing country or an empty number yields an empty string, not a partial number.
        assertEquals("", phones.formatPhoneNumber(null, "912345678"))
        assertEquals("", phones.formatPhoneNumber(tw, ""))
        assertTrue(phones.isValidPhoneNumber(tw, "912345678"))
        assertFalse(phones.isValidPhoneNumber(tw, "12"))
        // The range 6..8 replaces the characters at indices 6 to 8, so 0912345678 becomes
        // 091234***8. A string too short for the range comes back unchanged.
        assertEquals("091234***8", phones.maskPhoneNumber("0912345678", 6..8))
        assertEquals("0912", phones.maskPhoneNumber("0912", 6..8))
    }

    @Test
    fun times() {
        val times = TimeFormatUtils.instance
        val left = TimeUnit.DAYS.toMillis(1) + TimeUnit.HOURS.toMillis(2) + TimeUnit.MINUTES.toMillis(5) + 30_000
        // The spare 30 s keep the minute count from dropping below 5 while the test's clock moves
        // on.
        assertEquals("01d 02h 05m left", times.formatCountDown(context, System.currentTimeMillis() + left))
        val long = TimeUnit.DAYS.toMillis(12) + TimeUnit.HOURS.toMillis(13) + 30_000
        assertEquals("12d 13h 0m left", times.formatCountDown(context, System.currentTimeMillis() + long))

        // A zero timestamp yields empty text.
        assertEquals("", times.formatRelativeTime(context, 0))
        // Twenty-nine minutes ago still reads Just now.
        assertEquals("Just now", times.formatRelativeTime(context, System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(29)))
        // An older time shows as year/month/day; GregorianCalendar months start at 0, so 2 is
        // March.
        assertEquals("2019/03/04", times.formatRelativeTime(context, java.util.GregorianCalendar(2019, 2, 4, 10, 0).timeInMillis))
    }
}
