/*
 * Dagger module for the media projection screen: it builds a PermissionHelperImpl around the
 * injected MediaProjectionActivity and passes that helper into a MediaProjectViewModel, which is
 * added to the multibound ViewModel map under its own class key.
 */
package com.zenlalia.android.ui.dialog.mediaprojection.inject

import androidx.lifecycle.ViewModel
import com.zenlalia.android.ui.dialog.mediaprojection.MediaProjectionActivity
import com.zenlalia.android.ui.dialog.mediaprojection.viewmodel.MediaProjectViewModel
import com.zenlalia.android.utils.permission.PermissionHelper
import com.zenlalia.android.utils.permission.PermissionHelperImpl
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class MediaProjectModule {
    /**
     * Has no scope annotation, so Dagger builds a new helper on each request.
     */
    @Provides
    fun providePermissionHelper(activity: MediaProjectionActivity): PermissionHelper = PermissionHelperImpl(activity)

    @Provides
    @IntoMap
    @ViewModelKey(MediaProjectViewModel::class)
    fun provideMediaProjectViewModel(permissionHelper: PermissionHelper): ViewModel =
        MediaProjectViewModel(permissionHelper)
}
