/*
 * Adapts a (DialogInterface, Int) function to DialogInterface.OnClickListener, passing the dialog
 * and the clicked index through unchanged.
 */
package com.zenlalia.android.utils.extension

import android.content.DialogInterface

internal class Function2ClickListener(private val function: (DialogInterface, Int) -> Unit) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        function.invoke(dialog, which)
    }
}
