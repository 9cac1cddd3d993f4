/*
 * Reconnect task posted by Broadcaster.onError. It runs startImpl again, passing the broadcaster's
 * current reconnecting flag.
 */
package com.belraren.kingkong.screencapturekit.media.rtmp.impl;

class StartRunnable implements Runnable {

    final Broadcaster broadcaster;

    StartRunnable(Broadcaster broadcaster) {
        this.broadcaster = broadcaster;
    }

    @Override
    public void run() {
        broadcaster.startImpl(broadcaster.reconnecting);
    }

}
