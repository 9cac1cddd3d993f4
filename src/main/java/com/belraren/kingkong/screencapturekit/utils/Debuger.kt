/*
 * Keeps a debug flag in the companion object. It starts true, and callers read it through
 * isEnabled.
 */
package com.belraren.kingkong.screencapturekit.utils

class Debuger {

    companion object{


        private var enabled = true


        val isEnabled
            get() = enabled


    }


}
