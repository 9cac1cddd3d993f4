package app;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

/** String concatenation helpers that the app's logging and generated toString methods call. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static StringBuilder build(String start) {
        return new StringBuilder(start);
    }

    public static String build(String prefix, Object value) {
        return prefix + value;
    }

    public static String build(Throwable error, StringBuilder builder) {
        return builder.append(error).toString();
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static String create(String prefix, Object value) {
        return prefix + value;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder start(String start) {
        return new StringBuilder(start);
    }

    public static String of(String prefix, Object value) {
        return prefix + value;
    }

    public static String appendThrowable(Throwable error, StringBuilder builder) {
        return builder.append(error).toString();
    }

    public static String appendToString(Throwable error, StringBuilder builder) {
        return builder.append(error).toString();
    }

    public static String appendSize(java.util.List<?> list, StringBuilder builder) {
        return builder.append(list.size()).toString();
    }

    public static ViewModel obtainViewModel(Fragment fragment, ViewModelProvider.Factory factory,
                                            Class<? extends ViewModel> type, String expression) {
        ViewModel model = ViewModelProviders.of(fragment, factory).get(type);
        if (model == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return model;
    }
}
