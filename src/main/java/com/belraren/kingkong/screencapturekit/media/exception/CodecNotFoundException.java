package com.belraren.kingkong.screencapturekit.media.exception;

/**
 * Thrown by prepare() when no encoder exists for the format.
 */
public class CodecNotFoundException extends Exception {

    public CodecNotFoundException(String message) {
        super(message);
    }
}
