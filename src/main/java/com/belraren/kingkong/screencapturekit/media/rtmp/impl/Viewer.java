/*
 * Component that uses the base class's worker thread and its headset and SCO handling, while its
 * own start and stop hooks do nothing.
 */
package com.belraren.kingkong.screencapturekit.media.rtmp.impl;

import android.content.Context;

import com.belraren.kingkong.screencapturekit.config.ViewerConfig;
import com.belraren.kingkong.screencapturekit.media.rtmp.RtmpComponent;

public class Viewer extends RtmpComponent {

    public Viewer(Context context, ViewerConfig config) {
        super("RtmpViewer", context);
    }

    @Override
    protected void startImpl(boolean reconnecting) {

    }

    @Override
    protected void stopImpl() {

    }

}
