/*
 * Callback through which a chooser dialog reports the photo source picked.
 */
package com.zenlalia.android.ui.photo

import com.zenlalia.android.ui.photo.model.PhotoChooserType

interface PhotoChooserDialogListener {

    fun onChooserTypeSelected(chooserType: PhotoChooserType)

}
