package helper;

/** Builds a log message from a value that must not be null, named as in Kotlin's null checks. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String build(Object checked, String name, String prefix, Object value) {
        if (checked == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return prefix + value;
    }
}
