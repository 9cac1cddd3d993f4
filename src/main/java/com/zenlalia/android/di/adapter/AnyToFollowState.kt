/*
 * Moshi qualifier marking FollowState fields read from loosely typed JSON values.
 */
package com.zenlalia.android.di.adapter

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AnyToFollowState
