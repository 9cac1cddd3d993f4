/*
 * Shows a single-choice dialog of the genders string array; the picked index goes to
 * GenderPickListener, which keeps this action to reach the fragment's view model.
 */
package com.zenlalia.android.ui.edit

import com.zenlalia.android.R
import com.zenlalia.android.utils.extension.showSingleChoiceDialog
import timber.log.Timber

internal class GenderDialogAction(val fragment: EditProfileFragment): () -> Unit{
    override fun invoke() {
        Timber.d("onEditGender onPrimaryClick")
        val genders = fragment.resources.getStringArray(R.array.genders)
        // A detached fragment has a null activity, so no dialog is built or shown.
        val aler  = fragment.activity?.let { it.showSingleChoiceDialog(genders, GenderPickListener(this)) }
        aler?.show()
    }
}
