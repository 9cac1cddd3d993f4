/*
 * Socket.IO listener that maps connection lifecycle events onto AppSocket states. The integer type
 * chooses the event, so one class yields eleven listeners (types 0 to 10), and each one records
 * its state through AppSocket.setState. Type 3 (connect) also starts authentication after moving
 * to AUTHENTICATING, type 4 sets READY, and type 5 sets AUTH_ERROR.
 */
package com.zenlalia.android.socket.base;

import io.socket.emitter.Emitter;

import timber.log.Timber;

public final class AppSocketEventListener implements Emitter.Listener {

    /**
     * Held as Object and cast to AppSocket on every call, so any other object throws
     * ClassCastException on the first event.
     */
    public final Object socket;
    public final int type;

    public AppSocketEventListener(final int type, final Object socket) {
        this.type = type;
        this.socket = socket;
    }

    @Override
    public final void call(final Object[] args) {
        switch (this.type) {
            case 0:
                Timber.d("EVENT_RECONNECT_FAILED");
                AppSocket.setState((AppSocket) this.socket, AppSocket.State.RECONNECT_FAILED);
                break;
            case 1:
                Timber.d("EVENT_DISCONNECT");
                AppSocket.setState((AppSocket) this.socket, AppSocket.State.IDLE);
                break;
            // Type 2 changes the state to CONNECTING without writing a log line.
            case 2:
                AppSocket.setState((AppSocket) this.socket, AppSocket.State.CONNECTING);
                break;
            case 3:
                Timber.i("EVENT_CONNECT");
                // The state is set to AUTHENTICATING before onAuthenticate runs, so anything the
                // authentication step triggers already sees that state.
                AppSocket.setState((AppSocket) this.socket, AppSocket.State.AUTHENTICATING);
                ((AppSocket) this.socket).onAuthenticate();
                break;
            case 4:
                Timber.i("EVENT_AUTHENTICATED");
                AppSocket.setState((AppSocket) this.socket, AppSocket.State.READY);
                break;
            case 5:
                // Types 5, 7, 8 and 10 read args[0] for their log line and need at least one
                // argument; the other types ignore args.
                Timber.d("EVENT_UNAUTHENTICATED, data " + args[0]);
                AppSocket.setState((AppSocket) this.socket, AppSocket.State.AUTH_ERROR);
                break;
            case 6:
                Timber.i("EVENT_CLOSE");
                AppSocket.setState((AppSocket) this.socket, AppSocket.State.CONNECT_CLOSE);
                break;
            case 7:
                Timber.d("EVENT_RECONNECT_ATTEMPT, attempts: " + args[0]);
                AppSocket.setState((AppSocket) this.socket, AppSocket.State.RECONNECT_ATTEMPT);
                break;
            case 8:
                Timber.d("EVENT_CONNECT_ERROR, err: " + args[0]);
                AppSocket.setState((AppSocket) this.socket, AppSocket.State.CONNECT_ERROR);
                break;
            case 9:
                Timber.d("EVENT_CONNECT_TIMEOUT");
                AppSocket.setState((AppSocket) this.socket, AppSocket.State.CONNECT_TIMEOUT);
                break;
            case 10:
                Timber.d("EVENT_RECONNECT_ERROR, err: " + args[0]);
                AppSocket.setState((AppSocket) this.socket, AppSocket.State.RECONNECT_ERROR);
                break;
            default:
                throw null;
        }
    }
}
