/*
 * Checks a stored flag recording whether a broadcast was running and, if it was, relaunches the
 * media projection activity and stops the service. The flag lives in the service's streamPrefs
 * under "stream.was_broadcasting" and is cleared once acted on, so a later run finds false and
 * does nothing.
 */
package com.zenlalia.android.stream

import com.zenlalia.android.ui.dialog.mediaprojection.MediaProjectIntent
import com.zenlalia.android.utils.extension.PreferenceHelper.set
import io.reactivex.functions.Action
import kotlin.reflect.KClass
import timber.log.Timber

internal class ReconnectCheckAction(
        private val service: StreamingService
) : Action {

    override fun run() {
        val preferences = service.streamPrefs
        // Reads the stored flag according to the requested value type
        val valueClass: KClass<*> = Boolean::class
        // Since valueClass is fixed to Boolean::class, only the getBoolean branch runs here, with
        // false as the default for a missing key.
        val storedValue: Boolean? = when (valueClass) {
            String::class -> preferences.getString("stream.was_broadcasting", null) as Boolean?
            Int::class -> preferences.getInt("stream.was_broadcasting", -1) as Boolean?
            Boolean::class -> preferences.getBoolean("stream.was_broadcasting", false)
            Float::class -> preferences.getFloat("stream.was_broadcasting", -1.0f) as Boolean?
            Long::class -> preferences.getLong("stream.was_broadcasting", -1L) as Boolean?
            else -> throw UnsupportedOperationException(
                    "Not yet implemented, key=stream.was_broadcasting, class=${Boolean::class.javaObjectType}")
        }
        // A null result counts as not broadcasting, so the check defaults to doing nothing.
        val wasBroadcasting = storedValue ?: false
        Timber.d("prepare reconnect, wasBroadcasting=$wasBroadcasting")
        if (wasBroadcasting) {
            val activityIntent = MediaProjectIntent.createIntent(service, true)
            service.startActivity(activityIntent)
            // The flag is reset before stopSelf so the relaunch happens only once per stored true
            // value.
            service.streamPrefs["stream.was_broadcasting"] = false
            service.stopSelf()
        }
    }
}
