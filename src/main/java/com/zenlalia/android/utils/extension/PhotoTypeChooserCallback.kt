/*
 * Maps a chooser dialog click to a PhotoChooserType by using which as an index into the enum's
 * values. Dialog items must therefore follow enum order, and an out-of-range index throws.
 */
package com.zenlalia.android.utils.extension

import android.content.DialogInterface
import com.zenlalia.android.ui.photo.PhotoChooserDialogListener
import com.zenlalia.android.ui.photo.model.PhotoChooserType
import timber.log.Timber

internal class PhotoTypeChooserCallback(private val listener: PhotoChooserDialogListener) : ((DialogInterface, Int) -> Unit) {
    override fun invoke(dialog: DialogInterface, which: Int) {
        Timber.d("onEditPhoto choose $which")
        listener.onChooserTypeSelected(PhotoChooserType.values()[which])
    }
}
