/*
 * Declares user lookups by pfId as Single results, plus whole or per-key clearing.
 */
package com.zenlalia.android.repository

import com.zenlalia.android.repository.model.User
import io.reactivex.Single

interface UserStore {

  fun fetch(pfId: String): Single<User>

  fun get(pfId: String): Single<User>

  fun clear()

  fun clear(pfId: String)
}
