/*
 * Adapts a Kotlin Function1 to RxJava's Function: apply passes its input to invoke and returns
 * whatever invoke returns, letting its exceptions propagate.
 */
package com.zenlalia.android.ui.discover.repo.data;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class KotlinFunctionAdapter implements Function {
    private final Function1 function;

    KotlinFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(@NonNull Object input) {
        return this.function.invoke(input);
    }
}
