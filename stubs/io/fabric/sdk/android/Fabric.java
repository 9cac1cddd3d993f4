// Stand-in for io.fabric.sdk.android:fabric (Fabric, not rebuilt here): Fabric.with starts the
// given kits; there is no Fabric service, so it only keeps them.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.Collection;

public class Fabric {
    private static volatile Fabric singleton;

    private final Collection<Kit<?>> kits;

    private Fabric(Kit<?>[] kits) {
        this.kits = Arrays.asList(kits);
    }

    public static Fabric with(Context context, Kit<?>... kits) {
        if (singleton == null) {
            synchronized (Fabric.class) {
                if (singleton == null) {
                    singleton = new Fabric(kits);
                }
            }
        }
        return singleton;
    }
}
