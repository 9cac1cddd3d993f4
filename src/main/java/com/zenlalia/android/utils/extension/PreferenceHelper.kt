/*
 * Opens the default or a named private SharedPreferences and offers typed writes through an
 * indexing operator. putValue and putValueTo both route into that operator, so every write goes
 * through the same type dispatch.
 */
package com.zenlalia.android.utils.extension

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit

object PreferenceHelper {

    fun getDefaultPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun getPreferences(context: Context, name: String): SharedPreferences {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    operator fun <T> SharedPreferences.set(key: String, value: T) {
        // A null value matches the String? branch first and is stored with putString, whatever T
        // is. Types other than the five listed throw UnsupportedOperationException. Each write is
        // applied asynchronously.
        when (value) {
            is String? -> edit { putString(key, value) }
            is Int -> edit { putInt(key, value) }
            is Boolean -> edit { putBoolean(key, value) }
            is Float -> edit { putFloat(key, value) }
            is Long -> edit { putLong(key, value) }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    fun <T> SharedPreferences.putValue(key: String, value: T) {
        set(key, value)
    }

    @JvmName("putValueTo")
    fun <T> putValue(prefs: SharedPreferences, key: String, value: T) {
        prefs.set(key, value)
    }
}
