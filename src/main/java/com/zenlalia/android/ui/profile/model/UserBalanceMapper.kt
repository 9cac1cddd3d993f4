/*
 * Returns an ApiDataResponse's data as the balance. Only the outer class is checked at runtime,
 * because the payload type is erased.
 */
package com.zenlalia.android.ui.profile.model

import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.UserBalance

import io.reactivex.functions.Function

object UserBalanceMapper : Function<Any, UserBalance?> {
    override fun apply(t: Any): UserBalance? {
        return (t as ApiDataResponse<UserBalance>).data
    }
}
