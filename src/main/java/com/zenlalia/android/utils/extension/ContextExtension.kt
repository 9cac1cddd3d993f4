/*
 * Context and Activity helpers for toasts, system services, display size, orientation and dialogs.
 * The short toasts use LENGTH_SHORT and showMessage uses LENGTH_LONG. Top-level twins of
 * extensions carry @JvmName so they don't clash on the JVM.
 */
@file:JvmName("ContextExtensionKt")

package com.zenlalia.android.utils.extension

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.StringRes
import com.zenlalia.android.ui.photo.PhotoChooserDialogListener

/** The app's own short toast. */
fun Context.kkToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.kkToast(@StringRes resId: Int) {
    // Resolves the resource first and reuses the String overload, so both forms show the same
    // toast.
    kkToast(getString(resId))
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

/**
 * Renamed because it would otherwise compile to the same JVM method as Context.showToast(String).
 */
@JvmName("showToastOf")
fun showToast(context: Context, message: String) {
    context.showToast(message)
}

@JvmName("showToastResOf")
fun showToast(context: Context, @StringRes resId: Int) {
    context.showToast(resId)
}

fun showToastRes(context: Context, @StringRes resId: Int) {
    context.showToast(resId)
}

fun Context.toast(@StringRes resId: Int) {
    showToast(resId)
}

/** A longer toast for messages the user should read. */
fun Context.showMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Context.showMessage(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_LONG).show()
}

/**
 * getSystemService may return null, and the non-null cast then throws instead of returning null.
 */
val Context.telephonyManager: TelephonyManager
    get() = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

fun Context.telephonyManager(): TelephonyManager = telephonyManager

/** Real metrics of the default display, read on every call. */
fun Context.getDisplayMetrics(): DisplayMetrics {
    // getRealMetrics includes the area taken by system bars, unlike getMetrics in displayMetrics
    // and windowScreenHeight, so the sizes they report can differ.
    val metrics = DisplayMetrics()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
    return metrics
}

fun Activity.displayMetrics(): DisplayMetrics {
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)
    return metrics
}

fun Context.windowScreenHeight(): Int {
    val metrics = DisplayMetrics()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
    return metrics.heightPixels
}

/**
 * Only ORIENTATION_LANDSCAPE counts; portrait and undefined orientations give false.
 */
val Context.isLandscape: Boolean
    get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Named apart because the isLandscape property getter already compiles to isLandscape(Context).
 */
@JvmName("isLandscapeNow")
fun Context.isLandscape(): Boolean = isLandscape

/**
 * Items are listed in PhotoChooserType order, labelled by the flow behind each (GALLERY captures,
 * CAMERA picks); the chosen index is passed on as the type.
 */
fun Context.showPhotoChooserDialog(listener: PhotoChooserDialogListener) {
    // An items list dismisses the dialog on a tap, and the tapped index reaches listener through
    // the two wrappers.
    AlertDialog.Builder(this)
        .setItems(arrayOf("Camera", "Gallery"), Function2DialogListener(PhotoTypeChooserCallback(listener)))
        .show()
}

@JvmName("showPhotoChooserDialogOf")
fun showPhotoChooserDialog(context: Context, listener: PhotoChooserDialogListener) {
    context.showPhotoChooserDialog(listener)
}

/** Builds, but does not show, a single-choice dialog with nothing checked. */
fun Activity.showSingleChoiceDialog(items: Array<String>, listener: (DialogInterface, Int) -> Unit): AlertDialog {
    // The lambda is adapted by Function2ClickListener; choosing a row in a single-choice list does
    // not dismiss the dialog, so the listener has to do it.
    return AlertDialog.Builder(this)
        .setSingleChoiceItems(items, -1, Function2ClickListener(listener))
        .create()
}
