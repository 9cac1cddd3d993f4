// Stand-in for com.google.android.exoplayer:exoplayer-core 2.10/2.11 (media playback is not rebuilt here).
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    /** Makes data sources. */
    interface Factory {
    }
}
