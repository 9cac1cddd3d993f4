// Stand-in for com.linecorp:linesdk 5.x (LINE Login, which cannot run here).
package com.linecorp.linesdk.auth;

public class LineAuthenticationConfig {
    private final String channelId;
    private final boolean isEncryptorPreparationDisabled;

    private LineAuthenticationConfig(Builder builder) {
        channelId = builder.channelId;
        isEncryptorPreparationDisabled = builder.isEncryptorPreparationDisabled;
    }

    public String getChannelId() {
        return channelId;
    }

    public boolean isEncryptorPreparationDisabled() {
        return isEncryptorPreparationDisabled;
    }

    public static class Builder {
        private final String channelId;
        /**
         * Nothing sets this, so it is always false; the SDK's builder has
         * disableEncryptorPreparation.
         */
        private boolean isEncryptorPreparationDisabled;

        public Builder(String channelId) {
            if (channelId == null || channelId.isEmpty()) {
                throw new IllegalArgumentException("channelId is empty.");
            }
            this.channelId = channelId;
        }

        public LineAuthenticationConfig build() {
            return new LineAuthenticationConfig(this);
        }
    }
}
