/*
 * Combines a country-code config with a locally typed number and passes the result to
 * libphonenumber for parsing, formatting and validation. parsePhoneNumber builds "+<code><number>"
 * and parses it. formatPhoneNumber and isValidPhoneNumber both go through it, so a null config, an
 * empty number or a parse failure becomes "" or false. maskPhoneNumber works on the raw string on
 * its own.
 */
package com.zenlalia.android.utils

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.zenlalia.android.api.response.dto.CountryCodeConfig
import timber.log.Timber

object PhoneNumUtils {
    /** The same object, for callers that reach it as an instance. */
    val instance: PhoneNumUtils
        get() = this

    /**
     * 輸入的電話號碼，轉換成完整電話號碼（不含 +）
     */
    fun formatPhoneNumber(countryCodeConfig: CountryCodeConfig?, phoneNumber: String): String {
        val phone: Phonenumber.PhoneNumber? = parsePhoneNumber(countryCodeConfig, phoneNumber)
        if (phone == null) {
            return ""
        }
        val internationalPhoneNumber: String =
            PhoneNumberUtil.getInstance().format(
                phone,
                PhoneNumberUtil.PhoneNumberFormat.E164
            )
        // E.164 output such as "+15551234567" becomes "15551234567".
        return internationalPhoneNumber.replace("+", "")
    }

    /**
     * 解析電話號碼
     */
    fun parsePhoneNumber(
        countryCodeConfig: CountryCodeConfig?,
        phoneNumber: String
    ): Phonenumber.PhoneNumber? {
        if (countryCodeConfig == null){
            Timber.d("countryCodeConfig == null")
            return null
        }
        if (phoneNumber.isEmpty()){
            Timber.d("phoneNumber == null")
            return null
        }
        // This local shadows the parameter. The leading "+" supplies the country code, so parse
        // needs no default region.
        val phoneNumber = "+${countryCodeConfig.code}${phoneNumber}"
        var phone: Phonenumber.PhoneNumber? =
            null
        try {
            // An empty default region works only because the number starts with "+". A parse
            // exception is caught, which leaves phone null.
            phone = PhoneNumberUtil.getInstance().parse(
                phoneNumber,
                ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return phone
    }

    /**
     * 是否為有效號碼
     *
     * @return 有效回傳true，失敗回傳false
     */
    fun isValidPhoneNumber(
        countryCodeConfig: CountryCodeConfig,
        phoneNumber: String
    ): Boolean {
        val phone: Phonenumber.PhoneNumber? = parsePhoneNumber(countryCodeConfig, phoneNumber)
        return if (phone == null) {
            false
        } else PhoneNumberUtil.getInstance().isValidNumber(phone)
    }

    /**
     * 電話號碼需隱碼
     */
    fun maskPhoneNumber(phoneNumber: String, range: IntRange): String {
        return try {
            // The inclusive range is replaced by exactly three asterisks whatever its length:
            // "0912345678" with 3..6 becomes "091***678". A range outside the string throws, and
            // the original string is returned.
            phoneNumber.replaceRange(range, "***")
        } catch (e: Exception) {
            phoneNumber
        }
    }
}
