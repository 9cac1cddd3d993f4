package com.belraren.kingkong.jni;

import android.text.TextUtils;

import com.belraren.kingkong.screencapturekit.BuildConfig;
import com.belraren.kingkong.screencapturekit.config.MediaConfig;
import com.belraren.kingkong.screencapturekit.utils.Log;

public class Parameters {
    private static final boolean DEBUG = BuildConfig.debug;
    /**
     * Creation time in milliseconds since the epoch, taken when the object is constructed.
     */
    private long ctime = System.currentTimeMillis();
    private int type;
    private int latitude = 0;
    private int longitude = 0;
    private int frameWidth = 480;
    private int frameHeight = 640;
    private int frameRate = 30;
    private int frameBitRate = 1536;
    private int frameIInterval = 1;
    private int startFromAudio = 0;
    private int audioSampleRate = 48000;
    private int audioBitRate = 64000;
    private int audioChannelCount = 1;
    private int audioProfile = 2;
    private int netReportInterval = 8;
    private int bufferSecs = 1;
    private int frameEncoder;
    private int streamType;
    private String url;
    public String saveDir;
    private String uid;
    private int format = 0;


    private int audioEncoder;

    public static Parameters create(MediaConfig config) {
        Parameters params = new Parameters();
        params.uid = "1008";
        String url = config.getUrl();
        // Checked before any other field is set, so a null or empty URL throws and no partly
        // filled object is returned.
        if (TextUtils.isEmpty(url)){
            throw new IllegalArgumentException("Live streaming must set a rtmp url.");
        }
        if (url.startsWith("kcp://")) {
            params.format = 1;
        }
        params.url = url;
        params.type = 1;
        params.frameWidth = config.getVideoParameter().getWidth();
        params.frameHeight = config.getVideoParameter().getHeight();
        params.frameRate = config.getVideoParameter().getFrameRate();
        params.frameBitRate = config.getVideoParameter().getBitrate();
        params.frameIInterval = 1;
        params.startFromAudio = 0;
        params.bufferSecs = 1;
        params.netReportInterval = 8;
        // streamType takes the config's rotation value, and the check below compares it with 2.
        params.streamType = config.getRotation();
        params.frameEncoder = 0;
        params.audioBitRate = config.getAudioParameter().getBitRate();
        params.audioSampleRate = config.getAudioParameter().getSampleRate();
        params.audioChannelCount = config.getAudioParameter().getChannelCount();
        params.audioProfile = config.getAudioParameter().getAacProfile();
        if (DEBUG) {
            Log.debug("steam type:" + params.streamType);
        }
        if (params.streamType == 2) {
            params.startFromAudio = 1;//从音频开始发送
        }
        return params;
    }
}
