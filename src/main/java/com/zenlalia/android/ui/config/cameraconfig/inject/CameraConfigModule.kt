/*
 * Dagger module for the camera configuration screen. It builds the camera view model from string
 * resources and adds it to a map keyed by view model class. It also supplies two dropdown adapters
 * built from string arrays and exposes the fragment as its view interface. The view model takes
 * that view, so the fragment binding is resolved first.
 */
package com.zenlalia.android.ui.config.cameraconfig.inject

import android.content.Context
import android.widget.ArrayAdapter

import androidx.lifecycle.ViewModel

import com.zenlalia.android.R
import com.zenlalia.android.ui.config.BroadcastConfigActivity
import com.zenlalia.android.ui.config.cameraconfig.CameraConfigFragment
import com.zenlalia.android.ui.config.cameraconfig.CameraConfigView
import com.zenlalia.android.ui.config.cameraconfig.viewmodel.CameraConfigViewModel
import com.zenlalia.android.utils.injection.ViewModelKey

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class CameraConfigModule {
    @Provides
    @IntoMap
    @ViewModelKey(CameraConfigViewModel::class)
    fun provideCameraConfigViewModel(view: CameraConfigView, context: Context): ViewModel {
        // The game id resource is parsed as a decimal integer, and a non-numeric value throws
        // NumberFormatException while injecting.
        val gameId = context.getString(R.string.camera_game_id).toInt()
        val defaultTitle = context.getString(R.string.camera_default_title)
        return CameraConfigViewModel(gameId, defaultTitle, view)
    }

    @Provides
    fun provideFirstOptionAdapter(activity: BroadcastConfigActivity): ArrayAdapter<String> {
        val ary = activity.resources.getStringArray(R.array.orientation_array)
        // Each spinner row inflates dropdown_list_item with its text placed in text1, while the
        // opened list uses dropdown_list. The return inside apply exits the provider with the
        // adapter.
        ArrayAdapter<String>(activity, R.layout.dropdown_list_item, R.id.text1, ary).apply {
            setDropDownViewResource(R.layout.dropdown_list)
            return this
        }
    }

    @Provides
    fun provideSecondOptionAdapter(activity: BroadcastConfigActivity): ArrayAdapter<String> {
        val ary = activity.resources.getStringArray(R.array.quality_array)
        ArrayAdapter<String>(activity, R.layout.dropdown_list_item, R.id.text1, ary).apply {
            setDropDownViewResource(R.layout.dropdown_list)
            return this
        }
    }

    @Provides
    fun provideCameraConfigView(fragment: CameraConfigFragment): CameraConfigView {
        // The fragment implements CameraConfigView itself, so it is returned unchanged.
        return fragment
    }
}
