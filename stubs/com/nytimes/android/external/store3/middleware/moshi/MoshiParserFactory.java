// Stand-in for com.nytimes.android:middleware-moshi3 3.1.1 (not served): MoshiParserFactory.
package com.nytimes.android.external.store3.middleware.moshi;

import com.nytimes.android.external.store3.base.Parser;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;

import okio.BufferedSource;

public final class MoshiParserFactory {

    private MoshiParserFactory() {
    }

    /** A parser that reads a JSON source into type with moshi. */
    public static <T> Parser<BufferedSource, T> createSourceParser(Moshi moshi, Type type) {
        if (moshi == null) {
            throw new NullPointerException("moshi cannot be null.");
        }
        if (type == null) {
            throw new NullPointerException("type cannot be null.");
        }
        return new MoshiSourceParser<T>(moshi, type);
    }
}
