/*
 * Declares JNI functions implemented in native code for buffer-to-array copies, memcpy, GL version
 * lookup and glReadPixels; calling them before their library is loaded throws
 * UnsatisfiedLinkError.
 */
package com.belraren.kingkong.screencapturekit.media.glutils

import java.nio.ByteBuffer

internal object GLHelper {

    external fun copyToByteArray(
        src: ByteBuffer,
        dest: ByteArray,
        row: Int,
        stride: Int,
        stridePadding: Int
    )

    external fun memcpy(src: ByteArray, dest: ByteArray, length: Int)

    external fun glVersion(): String
    external fun glReadPixels(x: Int, y: Int, width: Int, height: Int, format: Int, type: Int)
}
