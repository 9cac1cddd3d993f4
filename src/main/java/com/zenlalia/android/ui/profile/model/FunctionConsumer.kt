/*
 * Adapts a plain Kotlin function to an RxJava Consumer by forwarding each value.
 */
package com.zenlalia.android.ui.profile.model

import io.reactivex.functions.Consumer

class FunctionConsumer<T: Any>(private val function: (T)->Unit) : Consumer<T> {

    override fun accept(t: T) {
        function(t)
    }
}
