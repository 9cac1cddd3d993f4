/*
 * Wraps a Kotlin Function1 as an RxJava Function, so apply passes its input to invoke and returns
 * that result unchanged.
 */
package com.zenlalia.android.ui.follow.repo.data;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class Function1Adapter implements Function {
    private final Function1 function;

    Function1Adapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(@NonNull Object input) {
        return function.invoke(input);
    }
}
