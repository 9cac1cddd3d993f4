/*
 * Moshi JsonAdapter for the ColorAdapter class itself, which holds no fields: it reads a JSON
 * object by skipping every entry and writes an empty object.
 */
package com.zenlalia.android.di.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ColorAdapterJsonAdapter(moshi: Moshi) :
    JsonAdapter<ColorAdapter>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun fromJson(reader: JsonReader): ColorAdapter {
      reader.beginObject()
      while (reader.hasNext()) {
        // With empty options every key matches -1, so both name and value are skipped until the
        // object ends.
        when (reader.selectName(options)) {
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return ColorAdapter()
  }

  public override fun toJson(writer: JsonWriter, value: ColorAdapter?) {
    if (value == null) {
      // Writing null throws; wrap the adapter in nullSafe() to allow it.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ColorAdapter").append(')')
  }
}
