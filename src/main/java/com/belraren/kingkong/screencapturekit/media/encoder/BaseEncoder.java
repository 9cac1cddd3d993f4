package com.belraren.kingkong.screencapturekit.media.encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;

import androidx.annotation.NonNull;

/**
 * Encoder services base class.
 */
public abstract class BaseEncoder extends MediaCodec.Callback {
    /**
     * Starts true, so subclasses that check isSending() forward output from the start until
     * paused.
     */
    private boolean sending = true;
    private boolean finished;
    /**
     * Zero means no base has been taken yet. The next call stores its timestamp here.
     */
    private long baseTimestampUs;

    /**
     * Query whether the encoder has been marked finished.
     */
    public boolean isFinished() {
        return finished;
    }

    /**
     * Timestamp normalization against the first timestamp seen.
     *
     * @param currentTimestampUs current absolute timestamp
     * @return The timestamp relative to the first one; 0 for the first call.
     */
    protected long toRelativeTimestamp(long currentTimestampUs) {
        // Example: a first call with 1,000,000 returns 0 and keeps it as the base. A later call
        // with 1,023,000 returns 23,000. A first timestamp of exactly 0 leaves the base unset.
        if (baseTimestampUs == 0) {
            baseTimestampUs = currentTimestampUs;
            return 0;
        } else {
            return currentTimestampUs - baseTimestampUs;
        }
    }

    /**
     * Pause or resume the sending request while the encoder stays alive.
     */
    public void setSending(boolean send) {
        // This only stores the flag. Subclasses decide what to skip while it is false.
        sending = send;
    }

    /**
     * Mark the encoder finished.
     */
    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * Query the sending state.
     */
    protected boolean isSending() {
        return sending;
    }

    /**
     * Error callback for encoder status.
     *
     * @param codec The MediaCodec object.
     * @param e     Exception object.
     */
    @Override
    public void onError(@NonNull MediaCodec codec, @NonNull MediaCodec.CodecException e) {
    }

    /**
     * Input buffer callback.
     *
     * @param codec The MediaCodec object.
     * @param id    The codec input index.
     */
    @Override
    public void onInputBufferAvailable(@NonNull MediaCodec codec, int id) {
    }

    /**
     * Output buffer callback, called when encoded data is available.
     *
     * @param codec The MediaCodec object.
     * @param id    The codec output index.
     * @param info  The media info of this encoding.
     */
    @Override
    public void onOutputBufferAvailable(@NonNull MediaCodec codec, int id, @NonNull MediaCodec.BufferInfo info) {
    }

    /**
     * Output format update callback.
     *
     * @param codec  The MediaCodec object.
     * @param format The MediaFormat of this encoder.
     */
    @Override
    public void onOutputFormatChanged(@NonNull MediaCodec codec, @NonNull MediaFormat format) {
    }
}
