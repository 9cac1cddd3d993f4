/*
 * Maps the index picked in the gender dialog to a gender code for the view model.
 */
package com.zenlalia.android.ui.edit

import android.content.DialogInterface
import timber.log.Timber

internal class GenderPickListener(val action: GenderDialogAction) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, item: Int) {
        Timber.d("gender choose ${item}")
        // Index 0 sends 1 and index 1 sends 2; any other index is only logged.
        when (item) {
            0 -> action.fragment.viewModel.updateGender(1)
            1 -> action.fragment.viewModel.updateGender(2)
        }
    }
}
