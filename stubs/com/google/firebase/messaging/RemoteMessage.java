// Stand-in for com.google.firebase:firebase-messaging (not rebuilt here): RemoteMessage, a pushed
// message made from its Bundle: "gcm.n.title"/"gcm.n.body" form the notification part, the other
// string entries (not "google."/"gcm." keys) the data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike Firebase's RemoteMessage, this stub has no getFrom, getMessageId or getSentTime, and its
 * Notification has only a title and body, without localization keys, icon, sound or click action.
 */
public final class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    @SuppressWarnings("deprecation")
    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<String, String>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    public Notification getNotification() {
        if (notification == null && (bundle.containsKey("gcm.n.title") || bundle.containsKey("gcm.n.body"))) {
            notification = new Notification(bundle.getString("gcm.n.title"), bundle.getString("gcm.n.body"));
        }
        return notification;
    }

    /** The notification part of a message. */
    public static class Notification {
        private final String title;
        private final String body;

        private Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
