/*
 * Zip combiner that keeps the user and drops the timer's value, so the timer only sets the
 * earliest emission time.
 */
package com.zenlalia.android.ui.profile.anchor.model

import com.zenlalia.android.repository.model.User
import io.reactivex.functions.BiFunction

internal class UserDelayCombiner : BiFunction<User, Int, User> {
  companion object {
    val instance = UserDelayCombiner()
  }

  override fun apply(t1: User, t2: Int): User {
    return t1
  }
}
