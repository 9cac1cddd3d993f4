/*
 * Returns an ApiDataResponse's data as the user, which refreshUserMe then stores.
 */
package com.zenlalia.android.ui.profile.model

import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.UserMeData

import io.reactivex.functions.Function

object UserMeMapper : Function<Any, UserMeData> {
    override fun apply(t: Any): UserMeData {
        return (t as ApiDataResponse<UserMeData>).data
    }
}
