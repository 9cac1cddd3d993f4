// Stand-in for com.google.firebase:firebase-messaging (not rebuilt here): FirebaseMessagingService,
// the service that receives pushed messages and new tokens. There is no Firebase Cloud Messaging
// here, so nothing is ever delivered to it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public FirebaseMessagingService() {
    }

    /** Called for each message received. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called when the instance token changes. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
