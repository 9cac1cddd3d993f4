// Stand-in for com.linecorp:linesdk 5.x (LINE Login, which cannot run here).
package com.linecorp.linesdk;

public class LineAccessToken {
    private final String accessToken;

    public LineAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTokenString() {
        return accessToken;
    }
}
