/*
 * Base for the presenters: a shared context plus an inUse flag that subclasses in this package set
 * and clear.
 */
package com.belraren.kingkong.screencapturekit.presenter;

import android.content.Context;

public abstract class Presenter {
    protected Context context;
    boolean inUse;

    public Context getContext() {
        return context;
    }

    public boolean isInUse() {
        return inUse;
    }
}
