package text;

/** String helpers of the kit's receivers and components. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder append(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
