/*
 * Converts cache values to and from JSON with a Moshi adapter, for use as the dual cache's
 * serializer. The adapter is lateinit, so an instance must come from a secondary constructor
 * taking a Class or a ParameterizedType. Both methods print a caught failure's stack trace and
 * rethrow it as IllegalStateException.
 */
package com.zenlalia.android.repository.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.vincentbrison.openlibraries.android.dualcache.CacheSerializer

import java.io.IOException
import java.lang.reflect.ParameterizedType

class JsonSerializer<T>() : CacheSerializer<T> {
  private lateinit var adapter: JsonAdapter<T>

  @Throws(IllegalStateException::class)
  override fun fromString(data: String): T {
    try {
      // A JSON null trips the !! and escapes as NullPointerException, since only IOException is
      // caught.
      return adapter.fromJson(data)!!
    } catch (e: IOException) {
      e.printStackTrace()
      throw IllegalStateException()
    }
  }

  @Throws(IllegalStateException::class)
  override fun toString(`object`: T): String {
    try {
      return adapter.toJson(`object`)
    } catch (e: Exception) {
      e.printStackTrace()
      throw IllegalStateException()
    }
  }

  constructor(clazz: Class<T>, moshi: Moshi) : this() {
    adapter = moshi.adapter(clazz)
  }

  constructor(type: ParameterizedType, moshi: Moshi) : this() {
    adapter = moshi.adapter(type)
  }
}
