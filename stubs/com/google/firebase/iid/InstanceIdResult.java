// Stand-in for com.google.firebase:firebase-iid (not rebuilt here): InstanceIdResult.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
