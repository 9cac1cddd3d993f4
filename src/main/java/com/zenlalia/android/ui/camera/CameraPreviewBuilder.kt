/*
 * Empty object with no members.
 */
package com.zenlalia.android.ui.camera

object CameraPreviewBuilder {}
