// Stand-in for com.google.firebase:firebase-iid (not rebuilt here): FirebaseInstanceId. There is
// no Firebase service: the instance id and token are made on this device, once per process, and
// no message is ever pushed to them.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId sInstance;

    private final String mId = UUID.randomUUID().toString().replace("-", "").substring(0, 11);
    private final String mToken = mId + ":local-" + UUID.randomUUID();

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseInstanceId();
        }
        return sInstance;
    }

    /** A task already completed with this device's id and token. */
    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.<InstanceIdResult>forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return mId;
            }

            @Override
            public String getToken() {
                return mToken;
            }
        });
    }
}
