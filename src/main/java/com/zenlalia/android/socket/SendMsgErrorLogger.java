/*
 * Consumer for send failures that prints the throwable's stack trace to standard error and then
 * logs its string form with a sendMsg prefix.
 */
package com.zenlalia.android.socket;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class SendMsgErrorLogger<T> implements Consumer {

    public static final SendMsgErrorLogger INSTANCE = new SendMsgErrorLogger();
    @Override
    public void accept(Object o) {
        ((Throwable) o).printStackTrace();
        Timber.e(new StringBuilder().append("sendMsg Error : ").append((Throwable) o).toString());
    }

}
