package com.zenlalia.android.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

class DeviceUtils {

    /** The device's ANDROID_ID, or an empty string when there is none. */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    companion object {
        val instance = DeviceUtils()

        fun getDeviceId(context: Context): String = instance.getDeviceId(context)
    }
}
