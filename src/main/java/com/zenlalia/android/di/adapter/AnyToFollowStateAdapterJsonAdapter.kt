/*
 * Moshi JsonAdapter for the AnyToFollowStateAdapter class itself, which has no properties: reading
 * consumes one JSON object and discards its fields, and writing emits an empty object.
 */
package com.zenlalia.android.di.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AnyToFollowStateAdapterJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnyToFollowStateAdapter>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun fromJson(reader: JsonReader): AnyToFollowStateAdapter {
      reader.beginObject()
      while (reader.hasNext()) {
        // No names are registered in options, so selectName returns -1 for every key, and each
        // name and value is skipped.
        when (reader.selectName(options)) {
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return AnyToFollowStateAdapter()
  }

  public override fun toJson(writer: JsonWriter, value: AnyToFollowStateAdapter?) {
    if (value == null) {
      // Null values are rejected; callers that need null must wrap this adapter with nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AnyToFollowStateAdapter").append(')')
  }
}
