/*
 * Zip function returning the String input and discarding the Int.
 */
package com.zenlalia.android.ui.main.model

import io.reactivex.functions.BiFunction

internal object FirstValueZipper : BiFunction<String, Int, String> {

    override fun apply(t1: String, t2: Int): String {
        return t1
    }

}
