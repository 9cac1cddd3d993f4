/*
 * EventPipeline implements Pipeline and, unlike GLEventPipeline, has a public constructor.
 */
package com.belraren.kingkong.screencapturekit.media.pipeline.impl

import com.belraren.kingkong.screencapturekit.media.pipeline.Pipeline

class EventPipeline : Pipeline {


    companion object{



    }
}
