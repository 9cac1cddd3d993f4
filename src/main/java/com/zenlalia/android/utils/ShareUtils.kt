/*
 * Shares a profile link made from two string resources plus pfid as a plain-text ACTION_SEND. When
 * the system can resolve the send intent, it is wrapped in a chooser. Otherwise it is started
 * directly, and an ActivityNotFoundException is ignored.
 */
package com.zenlalia.android.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.zenlalia.android.R

/**
 * 分享連結工具類
 */
object ShareUtils {
    /** The same object, for callers that reach it as an instance. */
    val instance: ShareUtils
        get() = this

    fun shareUrl(context: Context, pfid: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing URL")
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            context.getString(R.string.url_live_zenlalia)
                    + context.getString(R.string.url_path_profile) + pfid
        )
        // NEW_TASK allows the intent to be started from a non-Activity context.
        sharingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val intentShareFile =
            Intent.createChooser(sharingIntent, context.getString(R.string.share_chooser_title))
        // The check resolves the plain send intent, not the chooser.
        if (sharingIntent.resolveActivity(context.packageManager) != null) {
            // createChooser returns a new Intent, so the flag must be set on it as well.
            intentShareFile!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intentShareFile)
        } else {
            try {
                context.startActivity(sharingIntent)
            } catch (e: ActivityNotFoundException) {
                // No installed app can handle the share intent.
            }
        }
    }

}
