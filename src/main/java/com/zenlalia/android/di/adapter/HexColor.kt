/*
 * Moshi qualifier marking Int color fields stored as hex strings.
 */
package com.zenlalia.android.di.adapter

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HexColor
