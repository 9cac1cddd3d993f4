// Stand-in for com.google.firebase:firebase-common (Firebase, not rebuilt here): FirebaseApp.
// There is no Firebase project; initializeApp only records the default app.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp sDefault;

    private final Context mApplicationContext;

    private FirebaseApp(Context applicationContext) {
        mApplicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (sDefault == null) {
            sDefault = new FirebaseApp(context.getApplicationContext());
        }
        return sDefault;
    }

    /** The default app; initializeApp must have run. */
    public static synchronized FirebaseApp getInstance() {
        if (sDefault == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return sDefault;
    }

    public Context getApplicationContext() {
        return mApplicationContext;
    }
}
