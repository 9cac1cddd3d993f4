/*
 * Lists six gift hit values: NONE first, then ZERO through FOURTH.
 */
package com.zenlalia.android.repository.enums

enum class GiftHit {
  NONE,
  ZERO,
  FIRST,
  SECOND,
  THIRD,
  FOURTH

}
