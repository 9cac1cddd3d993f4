/*
 * Singleton whose one instance is built by Holder and handed out lazily through
 * ResourcesInitializer on first access to Resources.instance.
 */
package com.belraren.kingkong.screencapturekit.media.egl

import android.annotation.SuppressLint

class Resources private constructor() {

    companion object {

        val instance: Resources by lazy(ResourcesInitializer.instance)

    }

    internal object Holder {

        @SuppressLint("StaticFieldLeak")
        val instance = Resources()
    }
}
