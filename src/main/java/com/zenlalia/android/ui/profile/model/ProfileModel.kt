/*
 * Profile data source as RxJava Singles: the stored user, the user's room detail and balance, and
 * a server refresh of the user.
 */
package com.zenlalia.android.ui.profile.model

import com.zenlalia.android.api.response.dto.UserBalance
import com.zenlalia.android.api.response.dto.UserMeData
import com.zenlalia.android.ui.discover.view.model.RoomData

import io.reactivex.Single

interface ProfileModel {

    fun getUserMe(): Single<UserMeData?>

    fun getRoomDetail(): Single<RoomData?>

    fun getBalance(): Single<UserBalance?>

    fun refreshUserMe(): Single<UserMeData>

}
