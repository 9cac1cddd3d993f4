// Stand-in for com.otaliastudios:cameraview 1.x (a camera device view; there is no camera here).
// CameraView: shows no preview (there is no camera to open); it keeps the facing and whether it is
// started, and follows a lifecycle owner (open on resume, close on pause, destroy on destroy) as
// the library does.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class CameraView extends FrameLayout {
    private Facing mFacing = Facing.BACK;
    private boolean mStarted;
    private Lifecycle mLifecycle;
    private final LifecycleEventObserver mLifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                open();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                close();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                destroy();
            }
        }
    };

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Facing getFacing() {
        return mFacing;
    }

    public void setFacing(Facing facing) {
        mFacing = facing;
    }

    /** Switches between the back and front camera; returns the new facing. */
    public Facing toggleFacing() {
        mFacing = mFacing == Facing.BACK ? Facing.FRONT : Facing.BACK;
        return mFacing;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycle != null) {
            mLifecycle.removeObserver(mLifecycleObserver);
        }
        mLifecycle = owner.getLifecycle();
        mLifecycle.addObserver(mLifecycleObserver);
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void open() {
        mStarted = true;
    }

    public void close() {
        mStarted = false;
    }

    public void destroy() {
        close();
        if (mLifecycle != null) {
            mLifecycle.removeObserver(mLifecycleObserver);
            mLifecycle = null;
        }
    }
}
