/*
 * Declares a single onCancel callback, which CountDownFloatingView implements to stop its
 * countdown.
 */
package com.belraren.kingkong.floatingviewmodule

interface Cancellable {
    fun onCancel()
}
