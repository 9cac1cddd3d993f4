/*
 * Maps the follow and unfollow states to a Boolean, read through isFollowed.
 */
package com.zenlalia.android.repository.enums

enum class FollowState(val follow: Boolean) {
  UNFOLLOW(false),
  FOLLOW(true);

  fun isFollowed(): Boolean {
    return follow
  }
}
