package com.belraren.kingkong.screencapturekit.config

import android.media.MediaCodecInfo
import android.media.MediaFormat

/**
 * Only groups the nested config types; it holds no state of its own.
 */
class MediaContext {

    /**
     * Fields are private vars, so they can be set only by constructor arguments or copy(). equals,
     * hashCode and toString still cover every field.
     */
    data class Audio(
        private var mime: String = MediaFormat.MIMETYPE_AUDIO_AAC,
        private var channel: Int = 1,
        private var sampleRateInHz: Int = 48000,
        private var bitrate: Int = 64000,
        private var profile: Int = MediaCodecInfo.CodecProfileLevel.AACObjectLC,
        private var sampleBits: Int = 2,
        private var deNoise: Boolean = false,
        private var silence: Boolean = false
    )

    /**
     * [bitrateMode] : CQ means bit rate is not necessary.
     * CBR means constant bit rate.
     * VBR means variable bit rate.
     */
    data class Video(
        private var mime: String = MediaFormat.MIMETYPE_VIDEO_AVC,
        private var width: Int = 720,
        private var height: Int = 1280,
        private var fps: Int = 25,
        private var bitrate: Int = 1936000,
        private var iFrameInterval: Int = 2,
        private var bitrateMode: Int = MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR,
        private var profile: Int = MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline,
        private var level: Int = MediaCodecInfo.CodecProfileLevel.AVCLevel32,
    ) {
        companion object {
        }
    }

    /**
     * A null path is the default and means no path has been given.
     */
    data class IOContext(
        private var path: String? = null,
    )


    enum class CodecType {
        /**
         * Hard codec, also called Hardware codec
         */
        HARD,


        /**
         * Soft codec, also called Software codec
         */
        SOFT
    }

}
