/*
 * Function object used as the lazy initializer for Resources.instance, returning the single
 * Resources that Holder creates.
 */
package com.belraren.kingkong.screencapturekit.media.egl

internal class ResourcesInitializer : () -> Resources {

    companion object {

        val instance: ResourcesInitializer = ResourcesInitializer()
    }

    override fun invoke(): Resources {
        return Resources.Holder.instance
    }
}
