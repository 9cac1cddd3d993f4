// Stand-in for com.google.firebase:firebase-config (not rebuilt here): FirebaseRemoteConfig. There
// is no Firebase server, so it answers its defaults: the values set with setDefaultsAsync (a
// <defaultsMap> of <entry><key/><value/></entry> XML resource). A fetch brings nothing newer:
// fetchAndActivate and activate complete with false.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;

    private static FirebaseRemoteConfig sInstance;

    private final Map<String, String> defaults = new ConcurrentHashMap<String, String>();
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseRemoteConfig();
        }
        return sInstance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        // Stored but read by nothing here; the library applies these settings to its fetches.
        return Tasks.forResult(null);
    }

    /** Reads the defaults from an XML resource of the app FirebaseApp was initialised with. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        // Reads the resource on the caller's thread and returns a finished task, where the library
        // sets defaults in the background.
        Context context = FirebaseApp.getInstance().getApplicationContext();
        Map<String, String> read = readDefaults(context, resourceId);
        defaults.clear();
        defaults.putAll(read);
        return Tasks.forResult(null);
    }

    /** The defaults given as a map (the real API's other form), as a published config would answer. */
    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            defaults.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        // Fetches nothing; the library fetches from the Firebase server and completes with true
        // when fetched values were activated.
        return Tasks.forResult(false);
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        String value = defaults.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public long getLong(String key) {
        String value = defaults.get(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_LONG;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(
                    String.format("[Value: %s] cannot be converted to a %s.", value, "long"), e);
        }
    }

    private static Map<String, String> readDefaults(Context context, int resourceId) {
        Map<String, String> map = new ConcurrentHashMap<String, String>();
        Resources resources = context.getResources();
        XmlResourceParser xml = resources.getXml(resourceId);
        try {
            String curTag = null;
            String key = null;
            String value = null;
            int eventType = xml.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    curTag = xml.getName();
                } else if (eventType == XmlPullParser.END_TAG) {
                    if ("entry".equals(xml.getName())) {
                        if (key != null && value != null) {
                            map.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    curTag = null;
                } else if (eventType == XmlPullParser.TEXT && curTag != null) {
                    if ("key".equals(curTag)) {
                        key = xml.getText();
                    } else if ("value".equals(curTag)) {
                        value = xml.getText();
                    }
                }
                eventType = xml.next();
            }
        } catch (XmlPullParserException | IOException e) {
            // The library logs this error and keeps the entries read so far; this stub throws
            // instead.
            throw new IllegalStateException("Encountered an error while parsing the defaults XML file.", e);
        } finally {
            xml.close();
        }
        return map;
    }
}
