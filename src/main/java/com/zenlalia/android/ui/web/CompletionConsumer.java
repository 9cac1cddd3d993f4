/*
 * Forwards each emitted JSON string to the dsbridge CompletionHandler, which completes the bridged
 * JavaScript call with that string as its result.
 */
package com.zenlalia.android.ui.web;

import io.reactivex.functions.Consumer;

import wendu.dsbridge.CompletionHandler;

final class CompletionConsumer<T> implements Consumer {

    final CompletionHandler handler;

    @Override
    public void accept(Object o) {
        String json = (String) o;
        handler.complete(json);
    }

    CompletionConsumer(CompletionHandler handler) {
        super();
        this.handler = handler;
    }
}
