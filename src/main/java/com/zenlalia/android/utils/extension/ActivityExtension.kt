/*
 * Extension and plain top-level helpers for Activities: starting and finishing screens, hiding the
 * keyboard, switching fragments in a container and showing a progress view. Plain twins of
 * extensions with the same parameters carry @JvmName so both compile to distinct JVM methods.
 */
@file:JvmName("ActivityExtensionKt")

package com.zenlalia.android.utils.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zenlalia.android.R
import com.zenlalia.android.ui.MainNavigationFragment

fun Activity.launchActivity(intent: Intent) {
    startActivity(intent)
}

/**
 * Without this name it would share the JVM signature launchActivity(Activity, Intent) with the
 * extension above.
 */
@JvmName("launchActivityOf")
fun launchActivity(activity: Activity, intent: Intent) {
    activity.startActivity(intent)
}

fun Activity.openActivity(intent: Intent) {
    startActivity(intent)
}

fun startActivityWithIntent(activity: Activity, intent: Intent) {
    activity.startActivity(intent)
}

fun startWithAnimation(activity: Activity, intent: Intent) {
    activity.startActivity(intent)
    // Runs right after startActivity so this slide pair replaces the default transition.
    activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
}

fun Activity.finishActivity() {
    finish()
}

fun Activity.hideKeyboard() {
    // The focused view is preferred and the decor view is the fallback; with neither there is no
    // window token, so nothing is hidden.
    val view = currentFocus ?: window?.decorView ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) {
    activity.hideKeyboard()
}

/**
 * Shows fragment in the container and hides the others there, so each tab keeps its state; the
 * fragment is added on its first use.
 */
fun FragmentActivity.addActivityFragment(containerId: Int, fragment: Fragment) {
    val manager = supportFragmentManager
    val transaction = manager.beginTransaction()
    // A fragment's id is the container it was added to, so only fragments in containerId are
    // hidden.
    manager.fragments
        .filter { it.id == containerId && it !== fragment }
        .forEach { transaction.hide(it) }
    if (fragment.isAdded) {
        transaction.show(fragment)
    } else {
        transaction.add(containerId, fragment)
    }
    transaction.commit()
}

fun FragmentActivity.replaceFragment(containerId: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment)
        .commit()
}

/** The shown fragment in the container, if it takes part in back navigation. */
fun FragmentActivity.findNavigationFragment(containerId: Int): MainNavigationFragment? {
    // lastOrNull takes the most recently added visible fragment there; one that is not a
    // MainNavigationFragment gives null through the safe cast.
    return supportFragmentManager.fragments
        .lastOrNull { it.id == containerId && it.isVisible } as? MainNavigationFragment
}

fun showLoadingDialog(activity: Activity) {
    activity.showProgress()
}

/** Shows the screen's progressbar view. */
fun Activity.showProgress() {
    // A screen without a progressbar view is skipped without error.
    findViewById<View>(R.id.progressbar)?.visibility = View.VISIBLE
}
