/*
 * Declares the Pipeline interface, which EventPipeline and GLEventPipeline both implement.
 */
package com.belraren.kingkong.screencapturekit.media.pipeline

interface Pipeline {
}
