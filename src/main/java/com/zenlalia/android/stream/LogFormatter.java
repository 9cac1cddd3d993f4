package com.zenlalia.android.stream;

/** Log text of the streaming consumers. */
final class LogFormatter {
    private LogFormatter() {
    }

    static final class MessageBuilder {
        private MessageBuilder() {
        }

        static StringBuilder builder(String start) {
            return new StringBuilder(start);
        }

        static String build(Throwable error, StringBuilder builder) {
            return builder.append(error).toString();
        }

        static String concat(String prefix, Object value) {
            return prefix + value;
        }
    }
}
