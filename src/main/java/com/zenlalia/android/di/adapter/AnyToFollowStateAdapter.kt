/*
 * Turns a JSON value of any type into a FollowState and writes it back as a number, for fields
 * tagged with the AnyToFollowState qualifier.
 */
package com.zenlalia.android.di.adapter

import com.zenlalia.android.repository.enums.FollowState
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson

@JsonClass(generateAdapter = true)
class AnyToFollowStateAdapter {
  @FromJson @AnyToFollowState
  fun fromJson(value: Any?): FollowState {
    // Numbers count as following only when strictly positive, so 0 and negatives give UNFOLLOW,
    // while 2.5 gives FOLLOW.
    return when (value) {
      is Int -> if (value > 0) FollowState.FOLLOW else FollowState.UNFOLLOW
      is Long -> if (value > 0) FollowState.FOLLOW else FollowState.UNFOLLOW
      is Double -> if (value > 0) FollowState.FOLLOW else FollowState.UNFOLLOW
      is Float -> if (value > 0) FollowState.FOLLOW else FollowState.UNFOLLOW
      is Boolean -> if (value) FollowState.FOLLOW else FollowState.UNFOLLOW
      is String -> {
        // Only "follow" in any letter case means following; every other string, and null or any
        // other type, yields UNFOLLOW instead of failing.
        if (value.equals("follow", ignoreCase = true)) {
          FollowState.FOLLOW
        } else {
          FollowState.UNFOLLOW
        }
      }
      else -> FollowState.UNFOLLOW
    }
  }

  @ToJson
  fun toJson(@AnyToFollowState value: FollowState): Int {
    // Output is always 1 or 0, so a field read as "follow" or true is written back as 1.
    return if (value.isFollowed()) 1 else 0
  }
}
