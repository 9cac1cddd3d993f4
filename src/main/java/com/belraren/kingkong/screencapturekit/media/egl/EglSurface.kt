/*
 * Generic, memberless root of the EGL surface types, parameterised by the wrapped surface object.
 */
package com.belraren.kingkong.screencapturekit.media.egl

abstract class EglSurface<T> {
}
