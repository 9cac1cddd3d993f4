/*
 * Synchronous storage for the current user's data: read, replace and clear.
 */
package com.zenlalia.android.repository

import com.zenlalia.android.api.response.dto.UserMeData

interface UserMeStore {

    fun clear()

    fun get(): UserMeData?

    fun update(userMe: UserMeData)
}
