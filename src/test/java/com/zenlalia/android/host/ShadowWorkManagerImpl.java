package com.zenlalia.android.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * The host's part between tests: each test is a new process to App, whose WorkInitializer
 * initializes WorkManager, so the instance of the test before is dropped first.
 */
@Implements(WorkManagerImpl.class)
public class ShadowWorkManagerImpl {

    @Implementation
    protected static void initialize(Context context, Configuration configuration) {
        WorkManagerImplReflector impl = reflector(WorkManagerImplReflector.class);
        impl.setDelegatedInstance(null);
        impl.setDefaultInstance(null);
        impl.initialize(context, configuration);
    }

    @ForType(WorkManagerImpl.class)
    interface WorkManagerImplReflector {
        @Static @Accessor("sDelegatedInstance")
        void setDelegatedInstance(WorkManagerImpl instance);

        @Static @Accessor("sDefaultInstance")
        void setDefaultInstance(WorkManagerImpl instance);

        @Static @Direct
        void initialize(Context context, Configuration configuration);
    }
}
