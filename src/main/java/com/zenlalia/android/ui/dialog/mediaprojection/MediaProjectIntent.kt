/*
 * Builds the intent that opens MediaProjectionActivity for a stream-type projection, carrying
 * whether this is a reconnect.
 */
package com.zenlalia.android.ui.dialog.mediaprojection

import android.content.Context
import android.content.Intent

object MediaProjectIntent {
    fun createIntent(context: Context, streamReconnect: Boolean = false) =
            Intent(context, MediaProjectionActivity::class.java).apply {
                // Needed to start the activity from a context that is not an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(MediaProjectionActivity.MEDIA_PROJECTION_TYPE,
                        MediaProjectionActivity.MEDIA_PROJECTION_TYPE_STREAM)
                putExtra(MediaProjectionActivity.STREAM_RECONNECT, streamReconnect)
            }

}
