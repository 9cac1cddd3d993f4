/*
 * Gives the single GLEventPipeline instance. The first read of INSTANCE loads Holder, which builds
 * the instance. The private constructor means outside code must go through INSTANCE.
 */
package com.belraren.kingkong.screencapturekit.media.pipeline.impl

import com.belraren.kingkong.screencapturekit.media.pipeline.Pipeline

class GLEventPipeline private constructor() : Pipeline{


    companion object{

        val INSTANCE : Pipeline by lazy {
            Holder.instance
        }

    }

    private object Holder{
        val instance : Pipeline = GLEventPipeline()
    }
}
