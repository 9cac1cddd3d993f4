// Stand-in for the app's backend (which cannot be had): JSON reading and writing for the stand-in
// servers on plain maps and lists, and the ApiResponse envelope the app reads. Jackson (which
// netty-socketio brings) rather than Moshi: Moshi 1.9.3 reads through okio 1.17+ calls, and the
// build resolves okio 1.15.0 from okhttp 3.12.
package com.zenlalia.backend;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

final class Json {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private Json() {
    }

    static String write(Object value) {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A JSON object as a map; an empty or non-object text gives an empty map. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> readObject(String text) {
        if (text == null || text.trim().isEmpty()) return new LinkedHashMap<>();
        try {
            Object value = MAPPER.readValue(text, Object.class);
            return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
        } catch (IOException | RuntimeException e) {
            return new LinkedHashMap<>();
        }
    }

    /** An ordered map from key, value pairs: obj("a", 1, "b", "x"). */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The envelope of ApiResponse: ret_code "0" is success, anything else an error. */
    static Map<String, Object> ok(Object data) {
        Map<String, Object> map = obj("ret_code", "0", "ret_msg", "ok");
        if (data != null) map.put("data", data);
        return map;
    }

    static Map<String, Object> error(String retCode, String message) {
        return obj("ret_code", retCode, "ret_msg", message);
    }

    static String str(Map<String, Object> map, String key) {
        Object value = map.get(key);
        if (value == null) return null;
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    static long num(Map<String, Object> map, String key, long fallback) {
        Object value = map.get(key);
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
        return fallback;
    }
}
