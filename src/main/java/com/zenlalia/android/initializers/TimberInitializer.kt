/*
 * Configures TimberLogger at startup from the app.debuggable flag in the injected app preferences,
 * and treats a missing value as false.
 */
package com.zenlalia.android.initializers

import android.app.Application
import android.content.SharedPreferences

import com.zenlalia.android.utils.logger.TimberLogger

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Initialize the logger with the debuggable flag stored in the app preferences.
 */
class TimberInitializer @Inject constructor(
    private val timberLogger: TimberLogger,
    private val appPrefs: SharedPreferences
) :
    AppInitializer {

    companion object {
        /**
         * Preference key for the debug flag. Whatever writes it must store a Boolean, because
         * getBoolean throws ClassCastException when the key holds another type.
         */
        const val DEBUGGABLE = "app.debuggable"
    }

    override fun initialize(application: Application) {
        // Reads the preference by the type of the stored value
        val valueClass: KClass<*> = Boolean::class
        // valueClass is Boolean::class, so this takes the getBoolean branch, which returns false
        // when the key is absent.
        val debug: Boolean? = when (valueClass) {
            String::class -> appPrefs.getString(DEBUGGABLE, null) as Boolean?
            Int::class -> appPrefs.getInt(DEBUGGABLE, -1) as Boolean?
            Boolean::class -> appPrefs.getBoolean(DEBUGGABLE, false)
            Float::class -> appPrefs.getFloat(DEBUGGABLE, -1.0f) as Boolean?
            Long::class -> appPrefs.getLong(DEBUGGABLE, -1L) as Boolean?
            else -> throw UnsupportedOperationException(
                "Not yet implemented, key=$DEBUGGABLE, class=${Boolean::class.javaObjectType}"
            )
        }
        timberLogger.setupLogging(debug ?: false)
    }
}
