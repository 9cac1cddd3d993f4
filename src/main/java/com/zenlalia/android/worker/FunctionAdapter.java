/*
 * Adapts a Kotlin Function1 to the RxJava Function interface by forwarding each apply call to
 * invoke and returning its result unchanged.
 */
package com.zenlalia.android.worker;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements Function {
    private final Function1 function;

    FunctionAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(@NonNull Object t) {
        return this.function.invoke(t);
    }
}
