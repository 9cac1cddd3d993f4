/*
 * Wraps a (DialogInterface, Int) function as a DialogInterface.OnClickListener, handing each
 * click's dialog and which value straight to it.
 */
package com.zenlalia.android.utils.extension

import android.content.DialogInterface

internal class Function2DialogListener(private val function: (DialogInterface, Int) -> Unit) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        function.invoke(dialog, which)
    }
}
