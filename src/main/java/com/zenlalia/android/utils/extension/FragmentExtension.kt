@file:JvmName("FragmentExtensionKt")

package com.zenlalia.android.utils.extension

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Adds fragment on top of the container, on the back stack so Back removes it. */
fun FragmentManager.addFragment(fragment: Fragment, containerId: Int = android.R.id.content) {
    beginTransaction()
        .add(containerId, fragment)
        .addToBackStack(null)
        .commit()
}

fun FragmentManager.replaceFragment(fragment: Fragment, containerId: Int) {
    beginTransaction()
        .replace(containerId, fragment)
        .addToBackStack(null)
        .commit()
}

fun Fragment.formatString(@StringRes resId: Int, vararg args: Any?): String {
    return String.format(getString(resId), *args)
}

/** Shows the dialog unless it is already added. */
fun DialogFragment.showDialog(fragmentManager: FragmentManager, tag: String) {
    if (!isAdded) {
        show(fragmentManager, tag)
    }
}

@JvmName("showDialogOf")
fun showDialog(dialog: DialogFragment, fragmentManager: FragmentManager, tag: String) {
    dialog.showDialog(fragmentManager, tag)
}
