/*
 * Asks for screen-capture permission and hands the grant to StreamingService. onCreate reads the
 * projection type and reconnect flag from the intent and asks the view model to check the stream
 * permission. The observer then either finishes or shows the system capture prompt.
 * onActivityResult passes an accepted result to the service and finishes.
 */
package com.zenlalia.android.ui.dialog.mediaprojection

import android.app.Activity
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenlalia.android.stream.StreamingService
import com.zenlalia.android.ui.dialog.mediaprojection.viewmodel.MediaProjectViewModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import timber.log.Timber

class MediaProjectionActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: MediaProjectViewModel

    /**
     * Falls back to NONE when the extra is missing and is passed unchanged to the view model.
     */
    private var projectionType = MEDIA_PROJECTION_TYPE_NONE
    private var streamReconnect = false

    private fun requestMediaProjection() {
        Timber.i("requestMediaProjection")
        val mediaProjectionManager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), START_MEDIA_PROJECTION_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("media project requestCode = $requestCode, resultCode = $resultCode, data:$data")
        // Any result other than OK, such as a declined prompt, ends the activity without starting
        // the service; the request code is not checked.
        if (resultCode != Activity.RESULT_OK) {
            finish()
            return
        }

        val service = Intent(this, StreamingService::class.java)
        service.action = ACTION_START_STREAMING
        // Forwards the capture data, result code and reconnect flag under this class's private
        // keys.
        service.putExtra(MEDIA_PROJECTION_DATA, data)
        service.putExtra(MEDIA_PROJECTION_RESULT_CODE, resultCode)
        service.putExtra(REQUEST_RECONNECT, streamReconnect)

        // startForegroundService exists only from Android O on; older versions use a plain start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startForegroundService(service)
        else
            startService(service)

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        projectionType = intent.getIntExtra(MEDIA_PROJECTION_TYPE, MEDIA_PROJECTION_TYPE_NONE)
        streamReconnect = intent.getBooleanExtra(STREAM_RECONNECT, false)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MediaProjectViewModel::class.java)
        // Tied to this activity's lifecycle, so permission updates arrive only while it is active.
        viewModel.streamState.observe(this, PermissionGrantObserver(this))
        viewModel.observeStreamPermission(projectionType)
    }

    private class PermissionGrantObserver(private val activity: MediaProjectionActivity) : Observer<Boolean> {
        override fun onChanged(t: Boolean?) {
            Timber.d("perm granted: $t")

            // A missing value is treated the same as a refusal.
            if (t == null || t == false)
                activity.finish()
            else
                activity.requestMediaProjection()
        }
    }

    companion object {
        const val MEDIA_PROJECTION_TYPE = "projection_type"
        const val STREAM_RECONNECT = "stream_reconnect"
        const val MEDIA_PROJECTION_TYPE_NONE = 0
        const val MEDIA_PROJECTION_TYPE_STREAM = 1

        /**
         * Sent with the capture request, though onActivityResult does not compare against it.
         */
        private const val START_MEDIA_PROJECTION_REQUEST_CODE = 1005
        private const val ACTION_START_STREAMING = "action_start_streaming"
        private const val MEDIA_PROJECTION_DATA = "media_proj_data"
        private const val MEDIA_PROJECTION_RESULT_CODE = "media_proj_result_code"
        private const val REQUEST_RECONNECT = "request_reconnect"
    }
}
