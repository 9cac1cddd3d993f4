// Stand-in for com.google.firebase:firebase-config (not rebuilt here): FirebaseRemoteConfigSettings.
package com.google.firebase.remoteconfig;

/**
 * Carries only the minimum fetch interval; the library's settings also carry a fetch timeout.
 */
public class FirebaseRemoteConfigSettings {
    private final long minimumFetchInterval;

    private FirebaseRemoteConfigSettings(Builder builder) {
        minimumFetchInterval = builder.minimumFetchInterval;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchInterval;
    }

    public static class Builder {
        private long minimumFetchInterval = 12 * 60 * 60L;

        public Builder() {
        }

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            if (duration < 0) {
                throw new IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. " + duration
                                + " is an invalid argument");
            }
            minimumFetchInterval = duration;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
