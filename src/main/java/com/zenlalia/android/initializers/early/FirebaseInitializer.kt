/*
 * Initializes the default Firebase app, then requests the instance ID.
 */
package com.zenlalia.android.initializers.early

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import javax.inject.Inject

/**
 * Firebase init.
 */
class FirebaseInitializer @Inject constructor() : EarlyInitializer {

    override fun initialize(application: Application) {
        FirebaseApp.initializeApp(application)
        val firebaseInstanceId = FirebaseInstanceId.getInstance()
        // The getter returns a Task for the instance ID; its result is not used here.
        firebaseInstanceId.instanceId
    }

}
