/*
 * Socket.IO listener that logs the first event argument at debug level, labelled as an item event
 * for ITEM (type 0) or an ack for ACK (type 1).
 */
package com.zenlalia.android.socket;

import io.socket.emitter.Emitter;

import timber.log.Timber;

public final class SocketEventLogger implements Emitter.Listener {

    public static final SocketEventLogger ITEM = new SocketEventLogger(0);
    public static final SocketEventLogger ACK = new SocketEventLogger(1);

    public final int type;

    public SocketEventLogger(final int type) {
        this.type = type;
    }

    @Override
    public final void call(final Object[] args) {
        // args[0] is read inside each case, so an empty argument array throws
        // ArrayIndexOutOfBoundsException.
        switch (type) {
            case 0:
                Timber.d("EVENT_ITEM: " + args[0]);
                break;
            case 1:
                Timber.d("EVENT_ACK: " + args[0]);
                break;
            default:
                throw null;
        }
    }

}
