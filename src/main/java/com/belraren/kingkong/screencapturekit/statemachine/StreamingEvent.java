/*
 * Mutable carrier for one command sent to the state machine; each constructor fills only the
 * fields its command needs and leaves the rest at null, zero or false.
 */
package com.belraren.kingkong.screencapturekit.statemachine;

import com.belraren.kingkong.screencapturekit.config.MediaConfig;
import com.belraren.kingkong.screencapturekit.media.rtmp.RtmpComponent;

public class StreamingEvent {

    public String command;
    public int code;
    public Exception exception;
    public boolean skipReconnect;
    public MediaConfig config;
    public RtmpComponent.MediaCallback mediaCallback;

    public StreamingEvent(String command) {
        this.command = command;
    }

    /**
     * Used for error events; the state handlers pass the code and exception on to onError.
     */
    public StreamingEvent(String command, int code, Exception exception) {
        this.command = command;
        this.code = code;
        this.exception = exception;
    }

    public StreamingEvent(String command, boolean skipReconnect) {
        this.command = command;
        this.skipReconnect = skipReconnect;
    }

    /**
     * Used for start, whose config type picks Broadcaster or Viewer.
     */
    public StreamingEvent(String command, MediaConfig config, RtmpComponent.MediaCallback mediaCallback) {
        this.command = command;
        this.config = config;
        this.mediaCallback = mediaCallback;
    }

}
