/*
 * View model that requests all permissions through the injected helper and passes the result and
 * any error to consumers that are handed this view model.
 */
package com.zenlalia.android.ui.dialog.mediaprojection.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import com.zenlalia.android.utils.permission.PermissionHelper

class MediaProjectViewModel(
    private val permissionHelper: PermissionHelper
) : AutoDisposeViewModel() {

    val streamState = MutableLiveData<Boolean>()

    fun observeStreamPermission(code: Int) {
        // The subscription is kept in the base class's disposables, so its lifetime follows that
        // collection.
        disposables.add(
            permissionHelper.requestAllPermissions()
                .subscribe(PermissionResultConsumer<Any>(this), PermissionErrorConsumer<Any>(this))
        )
    }

}
