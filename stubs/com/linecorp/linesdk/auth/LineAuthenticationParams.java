// Stand-in for com.linecorp:linesdk 5.x (LINE Login, which cannot run here).
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.Scope;

import java.util.List;

public class LineAuthenticationParams {
    private final List<Scope> scopes;

    private LineAuthenticationParams(Builder builder) {
        scopes = builder.scopes;
    }

    public List<Scope> getScopes() {
        return scopes;
    }

    public static final class Builder {
        /**
         * Only scopes; the SDK's builder also takes nonce and bot prompt.
         */
        private List<Scope> scopes;

        public Builder() {
        }

        public Builder scopes(List<Scope> scopes) {
            this.scopes = scopes;
            return this;
        }

        public LineAuthenticationParams build() {
            return new LineAuthenticationParams(this);
        }
    }
}
