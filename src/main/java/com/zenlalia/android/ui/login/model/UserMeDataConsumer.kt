/*
 * Bridges the RxJava success callback to LoginModelImpl: it logs each fetched user and passes it
 * to the model's private handler through the companion function.
 */
package com.zenlalia.android.ui.login.model

import com.zenlalia.android.api.response.dto.UserMeData

import io.reactivex.functions.Consumer

import timber.log.Timber

internal class UserMeDataConsumer(private val loginModelImpl: LoginModelImpl) : Consumer<UserMeData> {
    override fun accept(data: UserMeData) {
        Timber.d("fetchUserMeData : data = $data")
        LoginModelImpl.onUserMeDataReceived(loginModelImpl, data)
    }
}
