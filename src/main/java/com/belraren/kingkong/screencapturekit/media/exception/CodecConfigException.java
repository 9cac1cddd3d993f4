package com.belraren.kingkong.screencapturekit.media.exception;

/**
 * Thrown by prepare() when the encoder rejects its format.
 */
public class CodecConfigException extends Exception {

    public CodecConfigException(String message) {
        super(message);
    }
}
