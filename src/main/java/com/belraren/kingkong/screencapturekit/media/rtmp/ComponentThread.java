/*
 * Worker thread whose looper-prepared hook creates the owner's Handler on this thread's Looper and
 * then releases the semaphore that RtmpComponent's constructor waits on.
 */
package com.belraren.kingkong.screencapturekit.media.rtmp;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Semaphore;

class ComponentThread extends HandlerThread {

    final RtmpComponent owner;

    final Semaphore ready;

    ComponentThread(RtmpComponent owner, String name, Semaphore ready) {
        super(name);
        this.owner = owner;
        this.ready = ready;
    }

    @Override
    protected void onLooperPrepared() {
        owner.handler = new Handler();
        ready.release();
    }
}
