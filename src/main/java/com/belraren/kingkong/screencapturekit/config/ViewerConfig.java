/*
 * MediaConfig for a viewer with no video side: getVideoParameter returns null and getRotation
 * returns 0, so callers must handle a null VideoParameter; audio parameters and URL come from
 * plain fields.
 */
package com.belraren.kingkong.screencapturekit.config;

import com.belraren.kingkong.screencapturekit.media.entity.AudioParameter;
import com.belraren.kingkong.screencapturekit.media.entity.VideoParameter;

public class ViewerConfig extends MediaConfig{
    private AudioParameter audioParameter;
    private String url;

    @Override
    public VideoParameter getVideoParameter() {
        return null;
    }

    @Override
    public AudioParameter getAudioParameter() {
        return audioParameter;
    }

    @Override
    public int getRotation() {
        return 0;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public static class Builder {

    }

}
