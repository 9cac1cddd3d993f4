package com.belraren.kingkong.screencapturekit.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns exceptions into text for the kit's log and for the exceptions it rethrows.
 */
public final class ExceptionUtil {

    private ExceptionUtil() {
    }

    /**
     * The full stack trace, causes included; "" for null.
     */
    public static String getStackTraceString(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        return writer.toString();
    }

    /**
     * The exception's message, or its class name when it has none.
     */
    public static String toMessage(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        String message = throwable.getMessage();
        return message != null ? message : throwable.getClass().getName();
    }

    /**
     * Class name and message of the exception and of each cause, one per line.
     */
    public static String describe(Throwable throwable) {
        StringBuilder builder = new StringBuilder();
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (builder.length() > 0) {
                builder.append("\nCaused by: ");
            }
            builder.append(t.toString());
            if (t.getCause() == t) {
                break;
            }
        }
        return builder.toString();
    }
}
