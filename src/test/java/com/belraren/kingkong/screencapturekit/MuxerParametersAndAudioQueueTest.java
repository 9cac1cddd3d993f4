package com.belraren.kingkong.screencapturekit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belraren.kingkong.jni.Parameters;
import com.belraren.kingkong.screencapturekit.config.BroadcasterConfig;
import com.belraren.kingkong.screencapturekit.media.audio.impl.AudioPicker;
import com.belraren.kingkong.screencapturekit.media.audio.impl.OboePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * What the native muxer is handed for a broadcaster config (quality, orientation, URL scheme,
 * stream type), and the audio queues between the capture callback and the encoder's reads.
 */
@RunWith(RobolectricTestRunner.class)
public class MuxerParametersAndAudioQueueTest {

    /** The fields the native muxer reads by name, in the order checked. */
    private static final String[] FIELDS = {"frameWidth", "frameHeight", "frameRate", "frameBitRate",
            "format", "streamType", "startFromAudio", "audioSampleRate", "audioChannelCount",
            "audioProfile", "audioBitRate"};

    private static int[] native_(BroadcasterConfig config) throws Exception {
        Parameters p = Parameters.create(config);
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            Field f = Parameters.class.getDeclaredField(FIELDS[i]);
            f.setAccessible(true);
            values[i] = f.getInt(p);
        }
        return values;
    }

    @Test
    public void qualityOrientationAndUrlReachTheMuxer() throws Exception {
        BroadcasterConfig.Builder builder = new BroadcasterConfig.Builder().setSampleRate(48000);
        try {
            // 1080p landscape over KCP with stream type 2: long side first, format 1, audio first.
            builder.setQuality(Quality.VIDEO_QUALITY_1080P).setLandscape(true)
                    .setUrl("kcp://10.0.0.1:4000/live").setRotation(2);
            assertArrayEquals(new int[]{1920, 1080, 25, 2436000, 1, 2, 1, 48000, 1, 2, 64000},
                    native_(builder.build()));

            // 480p portrait over RTMP; a null quality keeps the last one chosen.
            builder.setQuality(Quality.VIDEO_QUALITY_480P).setLandscape(false)
                    .setUrl("rtmp://10.0.0.1/live/kcp://x").setRotation(90).setQuality(null);
            assertArrayEquals(new int[]{480, 854, 25, 1436000, 0, 90, 0, 48000, 1, 2, 64000},
                    native_(builder.build()));

            // The quality is shared: another builder's config gets it too.
            assertEquals(480, native_(new BroadcasterConfig.Builder().setUrl("rtmp://h/a").build())[0]);

            for (String url : new String[]{null, ""}) {
                try {
                    Parameters.create(builder.setUrl(url).build());
                    fail("no URL must be refused: " + url);
                } catch (IllegalArgumentException expected) {
                }
            }
        } finally {
            builder.setQuality(Quality.VIDEO_QUALITY_720P);
        }
        assertEquals(720, native_(new BroadcasterConfig.Builder().setUrl("rtmp://h/a").build())[0]);
    }

    /**
     * At 1000 Hz the capture chunk is 10 samples; the sample queue holds ten chunks and the
     * timestamp queue ten stamps, so the oldest are dropped when the encoder falls behind.
     */
    @Test
    public void audioQueuesKeepTheNewestTenChunks() throws Exception {
        OboePicker picker = new OboePicker();
        picker.configure(1000, 0);
        assertEquals(10, picker.getBufferSize());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        long firstStamp = 0;
        for (int chunk = 0; chunk < 12; chunk++) {
            short[] data = new short[10];
            for (int i = 0; i < 10; i++) data[i] = (short) (chunk * 10 + i);
            if (chunk == 2) firstStamp = android.os.SystemClock.elapsedRealtimeNanos() / 1000 - 10000;
            picker.onAudioData(data);
            ShadowSystemClock.advanceBy(Duration.ofMillis(5));
        }

        // Non-blocking reads have no queue behind them.
        assertEquals(0, picker.read(new short[10], false));
        assertEquals(0, picker.getTimestamp(false));

        // Chunks 0 and 1 were dropped: samples start at 20 and may be read in parts.
        short[] part = new short[30];
        assertEquals(30, picker.read(part, true));
        assertEquals(20, part[0]);
        assertEquals(49, part[29]);
        short[] rest = new short[150];
        assertEquals(70, picker.read(rest, true));
        assertEquals(50, rest[0]);
        assertEquals(119, rest[69]);
        assertEquals(0, picker.read(rest, true));

        for (int i = 0; i < 10; i++) {
            assertEquals(firstStamp + i * 5000, picker.getTimestamp(true));
        }
        assertEquals(0, picker.getTimestamp(true));

        // A long chunk is dated back by its whole length: 4800 frames at 48000 Hz are 100 ms.
        picker.configure(48000, 0);
        long now = android.os.SystemClock.elapsedRealtimeNanos() / 1000;
        picker.onAudioData(new short[4800]);
        assertEquals(now - 100000, picker.getTimestamp(true));
    }

    /** The SDK recorder's capture thread fills the secondary queue too, which a non-blocking read takes. */
    @Test
    public void sdkCaptureServesNonBlockingReads() throws Exception {
        AudioPicker picker = AudioPicker.getInstance();
        picker.configure(48000, android.media.MediaRecorder.AudioSource.MIC);
        picker.start();
        java.util.concurrent.ExecutorService reader = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            short[] buffer = new short[picker.getBufferSize() / 2];
            assertTrue(reader.submit(() -> picker.read(buffer, false)).get(10, java.util.concurrent.TimeUnit.SECONDS) > 0);
        } finally {
            reader.shutdownNow();
            picker.release();
        }
    }
}
