/*
 * Declares a mutable Long timestamp property for implementing types.
 */
package com.zenlalia.android.repository.base

interface Timestamped {
  var timestamp: Long
}
