/*
 * Unwraps an API response into its UserMeData payload for an Rx map step, throwing
 * ClassCastException if the input or payload has another type.
 */
package com.zenlalia.android.ui.splash.model

import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.UserMeData
import io.reactivex.functions.Function

internal class UserMeDataMapper private constructor() : Function<Any, UserMeData> {
    override fun apply(o: Any): UserMeData {
        val res = o as ApiDataResponse<*>
        return res.data as UserMeData
    }

    companion object {
        val instance = UserMeDataMapper()
    }

}
