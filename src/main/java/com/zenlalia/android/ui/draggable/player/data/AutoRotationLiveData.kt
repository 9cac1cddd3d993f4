/*
 * Reports the system auto-rotate flag as an Int. The Settings URI of that flag goes to
 * ContentProviderLiveData, and queryValue reads the current value from Settings.System.
 */
package com.zenlalia.android.ui.draggable.player.data

import android.content.Context
import android.provider.Settings
import com.zenlalia.android.utils.lifecycle.ContentProviderLiveData

/** Observes the system accelerometer rotation (auto-rotate) setting. */
class AutoRotationLiveData(private val context: Context) :
    ContentProviderLiveData<Int>(context,
        Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION)) {

  /**
   * Delegates to the companion function, which can also be called for a one-off read without this
   * LiveData.
   */
  override fun queryValue() = readRotationSetting(this.context)

  companion object {
    fun readRotationSetting(context: Context): Int {
      // The default of 0 is returned when the setting is absent, so a missing value reads the same
      // as auto-rotate off.
      return Settings.System.getInt(context.contentResolver,
          Settings.System.ACCELEROMETER_ROTATION, 0)
    }
  }
}
