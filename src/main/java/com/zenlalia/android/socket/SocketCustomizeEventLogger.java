/*
 * Socket.IO emitter listener that logs the first event argument at debug level under a label
 * chosen by its integer type. Five shared constants map types 0 to 4 to item, person customize,
 * site customize, site broadcast and ack labels, so registering a constant on a socket event
 * traces that event.
 */
package com.zenlalia.android.socket;

import io.socket.emitter.Emitter;

import timber.log.Timber;

public final class SocketCustomizeEventLogger implements Emitter.Listener {

    public static final SocketCustomizeEventLogger ITEM = new SocketCustomizeEventLogger(0);
    public static final SocketCustomizeEventLogger PERSON_CUSTOMIZE = new SocketCustomizeEventLogger(1);
    public static final SocketCustomizeEventLogger SITE_CUSTOMIZE = new SocketCustomizeEventLogger(2);
    public static final SocketCustomizeEventLogger SITE_BROADCAST = new SocketCustomizeEventLogger(3);
    public static final SocketCustomizeEventLogger ACK = new SocketCustomizeEventLogger(4);

    /**
     * Chosen once in the constructor; it decides the label used on every call.
     */
    public final int type;

    public SocketCustomizeEventLogger(final int type) {
        this.type = type;
    }

    @Override
    public final void call(final Object[] args) {
        // Only args[0] is logged: an empty argument array throws ArrayIndexOutOfBoundsException
        // before anything is written, and extra arguments are ignored.
        switch (type) {
            case 0:
                Timber.d("EVENT_ITEM: " + args[0]);
                break;
            case 1:
                Timber.d("EVENT_PERSON_CUSTOMIZE: " + args[0]);
                break;
            case 2:
                Timber.d("EVENT_SITE_CUSTOMIZE: " + args[0]);
                break;
            case 3:
                Timber.d("EVENT_SITE_BROADCAST: " + args[0]);
                break;
            case 4:
                Timber.d("EVENT_ACK: " + args[0]);
                break;
            default:
                throw null;
        }
    }

}
