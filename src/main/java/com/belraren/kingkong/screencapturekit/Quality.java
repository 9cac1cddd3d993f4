package com.belraren.kingkong.screencapturekit;

/**
 * Declared from lowest to highest resolution.
 */
public enum Quality {
    VIDEO_QUALITY_480P,
    VIDEO_QUALITY_720P,
    VIDEO_QUALITY_1080P

}
