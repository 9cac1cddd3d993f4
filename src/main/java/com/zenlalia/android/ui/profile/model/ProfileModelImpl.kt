/*
 * Implements the profile data source on top of the locally stored user and two API clients. Calls
 * that need the user read it, or its pfid, from the store when the method is called, not when the
 * Single is subscribed. They give an IllegalStateException Single if nothing is stored. Each
 * server response passes through a mapper that unwraps its data field.
 */
package com.zenlalia.android.ui.profile.model

import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.LiveApi
import com.zenlalia.android.api.response.dto.UserBalance
import com.zenlalia.android.api.response.dto.UserMeData
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.ui.discover.view.model.RoomData

import io.reactivex.Single

class ProfileModelImpl(
    private val userMeStore: UserMeStore,
    private val liveApi: LiveApi,
    private val appApi: AppApi
) :
    ProfileModel {


    override fun getUserMe(): Single<UserMeData?> {
        return userMeStore.get()?.let { Single.just<UserMeData?>(it) }
            ?: Single.error(IllegalStateException("No user stored"))
    }

    override fun getRoomDetail(): Single<RoomData?> {
        return (userMeStore.get()?.pfid?.let { liveApi.getRoomDetail(it.toString()) }
            ?: Single.error(IllegalStateException("No user stored")))
            .map(RoomDetailMapper)
            .onErrorReturn (RoomDataErrorFallback)
    }

    override fun getBalance(): Single<UserBalance?> {
        return appApi.getUserBalance()
            .map(UserBalanceMapper)
    }

    // Loads the current user from the server and stores the result locally
    override fun refreshUserMe(): Single<UserMeData> {
        return (userMeStore.get()?.pfid?.let { appApi.getUserMe(it.toString()) }
            ?: Single.error(IllegalStateException("No user stored")))
            .map(UserMeMapper)
            .doOnSuccess(FunctionConsumer(::updateUserProfile))
    }

    fun updateUserProfile(userMeData: UserMeData) {
        userMeStore.update(userMeData)
    }

}
