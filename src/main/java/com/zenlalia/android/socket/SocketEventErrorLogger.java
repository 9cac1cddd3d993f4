/*
 * RxJava error consumer with two shared constants, FLOATING_VIEW as type 0 and STREAM as type 1,
 * that logs at debug level rather than error level.
 */
package com.zenlalia.android.socket;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import timber.log.Timber;

public final class SocketEventErrorLogger<T> implements Consumer {

	public static final SocketEventErrorLogger FLOATING_VIEW = new SocketEventErrorLogger(0);
	public static final SocketEventErrorLogger STREAM = new SocketEventErrorLogger(1);

	public final int type;

	public SocketEventErrorLogger(final int type) {
		this.type = type;
	}

	@Override
	public final void accept(final Object throwable) {
		switch (type) {
			// Type 0 prints the full stack trace to standard error before writing its debug line.
			case 0:
				((Throwable) throwable).printStackTrace();
				Timber.d("error when recv floating view event " + Unit.INSTANCE);
				break;
			case 1:
				Timber.d("error when recv stream event " + (Throwable) throwable);
				break;
			default:
				throw null;
		}
	}

}
