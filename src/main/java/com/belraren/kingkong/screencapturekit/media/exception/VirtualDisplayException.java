package com.belraren.kingkong.screencapturekit.media.exception;

/**
 * Thrown by prepare() when the screen cannot be mirrored into the encoder.
 */
public class VirtualDisplayException extends Exception {

    public VirtualDisplayException(String message) {
        super(message);
    }
}
