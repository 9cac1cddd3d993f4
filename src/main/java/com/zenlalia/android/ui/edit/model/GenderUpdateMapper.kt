/*
 * Maps a successful user-update response to the requested gender after writing that gender into
 * the cached user, so the cache follows the server.
 */
package com.zenlalia.android.ui.edit.model

import com.zenlalia.android.api.response.ApiResponse
import io.reactivex.functions.Function

class GenderUpdateMapper(private val model: EditProfileModelImpl,
                         private val gender: Int) : Function<ApiResponse, Int> {

    override fun apply(t: ApiResponse): Int {
        // Throws NullPointerException if no user is cached, which fails the update Single although
        // the server call succeeded.
        val currentUserMe = model.userMeStore.get()!!
        val updated = currentUserMe.copy(gender = gender)
        model.userMeStore.update(updated)
        return gender
    }

}
