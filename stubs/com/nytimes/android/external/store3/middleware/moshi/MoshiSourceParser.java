// Stand-in for com.nytimes.android:middleware-moshi3 3.1.1 (not served): MoshiSourceParser.
package com.nytimes.android.external.store3.middleware.moshi;

import com.nytimes.android.external.store3.base.Parser;
import com.nytimes.android.external.store3.util.ParserException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

import okio.BufferedSource;

public class MoshiSourceParser<Parsed> implements Parser<BufferedSource, Parsed> {

    private final JsonAdapter<Parsed> jsonAdapter;

    public MoshiSourceParser(Moshi moshi, Type type) {
        jsonAdapter = moshi.adapter(type);
    }

    @Override
    public Parsed apply(BufferedSource bufferedSource) throws ParserException {
        try {
            return jsonAdapter.fromJson(bufferedSource);
        } catch (IOException e) {
            throw new ParserException(e.getMessage(), e);
        }
    }
}
