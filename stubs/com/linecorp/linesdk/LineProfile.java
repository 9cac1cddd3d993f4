// Stand-in for com.linecorp:linesdk 5.x (LINE Login, which cannot run here).
package com.linecorp.linesdk;

public class LineProfile {
    private final String userId;

    public LineProfile(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
