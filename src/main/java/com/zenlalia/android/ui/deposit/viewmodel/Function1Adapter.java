/*
 * Adapter that wraps a Kotlin Function1 as an RxJava Function, passing each value in and returning
 * its result unchanged.
 */
package com.zenlalia.android.ui.deposit.viewmodel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class Function1Adapter implements Function {
	private final Function1 function;

	@Override
	public final Object apply(@NonNull Object value) {
		// Any exception the wrapped function throws propagates to the Rx chain.
		return function.invoke(value);
	}

	Function1Adapter(Function1 function) {
		this.function = function;
	}
}
