/*
 * One error handler class serves two roles chosen by handlerType, with a shared instance for each;
 * the type decides only the log text and whether the stack trace is printed.
 */
package com.zenlalia.android.ui.draggable.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ChatErrorConsumer<T> implements Consumer<Throwable> {
    public static final ChatErrorConsumer roomBusErrorHandler;
    public static final ChatErrorConsumer bufferErrorHandler;
    // 0: chat room event bus errors, 1: chat buffer errors.
    public final int handlerType;

    static {
        roomBusErrorHandler = new ChatErrorConsumer(0);
        bufferErrorHandler = new ChatErrorConsumer(1);
    }

    public ChatErrorConsumer(int handlerType) {
        this.handlerType = handlerType;
    }

    @Override
    public final void accept(Throwable throwable) {
        switch (this.handlerType) {
            case 0: {
                Timber.e("ChatRoomViewEventBus err: " + throwable);
                return;
            }
            case 1: {
                Timber.e("ChatBuffer error = " + throwable);
                // Buffer errors also print the full stack trace after logging.
                throwable.printStackTrace();
                return;
            }
            default: {
                // Any other handlerType makes accept throw a NullPointerException instead of
                // logging.
                throw null;
            }
        }
    }
}
