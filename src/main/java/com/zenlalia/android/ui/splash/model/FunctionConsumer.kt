/*
 * Adapts a Kotlin function to an RxJava Consumer by forwarding each value.
 */
package com.zenlalia.android.ui.splash.model

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T> constructor(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }

}
