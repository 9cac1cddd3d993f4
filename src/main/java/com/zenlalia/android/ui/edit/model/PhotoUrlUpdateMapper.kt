/*
 * Maps a successful user-update response to the new head-image URL after copying that URL into the
 * cached user, keeping the store in line with the server.
 */
package com.zenlalia.android.ui.edit.model

import com.zenlalia.android.api.response.ApiResponse
import io.reactivex.functions.Function

class PhotoUrlUpdateMapper(private val model: EditProfileModelImpl,
                           private val photoUrl: String) : Function<ApiResponse, String> {

    override fun apply(t: ApiResponse): String {
        val currentUserMe = model.userMeStore.get()!!
        val updated = currentUserMe.copy(headImage = photoUrl)
        model.userMeStore.update(updated)
        return photoUrl
    }

}
