/*
 * Consumer that sets the Crashlytics user identifier to the id carried by each analytics user-data
 * event it receives.
 */
package com.zenlalia.android.initializers;

import com.crashlytics.android.Crashlytics;
import com.zenlalia.android.bus.AnalyticsBus;

import io.reactivex.functions.Consumer;

final class CrashlyticsUserSetter<T> implements Consumer<T> {
    public static final CrashlyticsUserSetter INSTANCE = new CrashlyticsUserSetter<>();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // A value that is not UserData fails this cast with a ClassCastException.
        Crashlytics.setUserIdentifier(((AnalyticsBus.Data.UserData) obj).getPfId());
    }
}
