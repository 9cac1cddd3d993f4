/*
 * Callbacks the signature view model uses to refresh the count and leave the screen.
 */
package com.zenlalia.android.ui.edit.signature

interface EditSignatureView {

    fun updateCount(count: Int)
    fun close()
}
