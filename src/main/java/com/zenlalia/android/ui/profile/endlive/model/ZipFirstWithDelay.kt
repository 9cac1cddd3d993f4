/*
 * Zipper that returns the user unchanged and drops the timer's value.
 */
package com.zenlalia.android.ui.profile.endlive.model

import com.zenlalia.android.repository.model.User
import io.reactivex.functions.BiFunction

object ZipFirstWithDelay : BiFunction<User, Int, User> {
    override fun apply(t1: User, t2: Int): User = t1
}
