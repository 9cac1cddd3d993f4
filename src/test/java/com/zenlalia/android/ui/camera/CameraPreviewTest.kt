/*
 * Checks the camera preview that StreamingService opens for a camera stream. The test saves a
 * camera setting in the stream preferences, the same store the setup screen writes, and starts the
 * service with the start action. It then builds the activity the service launched and checks
 * portrait orientation, the back-to-front camera toggle, and that Back is ignored. Posting Stopped
 * on StreamEventBus must close the preview and make the service stop itself. tearDown returns the
 * capture kit and the bus to their idle state so the next test starts without a stream.
 */
package com.zenlalia.android.ui.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.widget.ImageView
import com.belraren.kingkong.screencapturekit.KKScreenCaptureKit
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.Facing
import com.zenlalia.android.R
import com.zenlalia.android.bus.StreamEventBus
import com.zenlalia.android.bus.StreamingEndCondition
import com.zenlalia.android.host.Host
import com.zenlalia.android.stream.StreamingService
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The camera preview the service opens for a camera stream (the camera view is a plain stand-in). */
@RunWith(RobolectricTestRunner::class)
class CameraPreviewTest {
    private val app = RuntimeEnvironment.getApplication()

    @After fun tearDown() {
        KKScreenCaptureKit.getInstance().stopStream()
        StreamEventBus.post(StreamEventBus.Event.Idle)
    }

    @Test
    fun previewSwitchesCameraIgnoresBackAndClosesWhenTheStreamEnds() {
        Host.signIn("0944000031")
        // isCameraStreaming true makes the service open the camera preview, and isLandscape false
        // is why portrait is expected below. commit writes synchronously, so the service reads the
        // setting.
        app.getSharedPreferences("stream", Context.MODE_PRIVATE).edit().putString("stream.setting",
            JSONObject().put("title", "Walk").put("isCameraStreaming", true).put("isLandscape", false).put("gameId", 2).toString()).commit()
        // Creating the service and delivering the start action runs its start path once, with
        // startId 1.
        val service = Robolectric.buildService(StreamingService::class.java,
            Intent(app, StreamingService::class.java).setAction("action_start_streaming")).create().startCommand(0, 1)
        val open = shadowOf(app).nextStartedActivity
        assertEquals(CameraPreviewActivity::class.java.name, open.component!!.className)
        val preview = Robolectric.buildActivity(CameraPreviewActivity::class.java, open).setup().get()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, preview.requestedOrientation)
        // 100 ms of main-looper time lets the preview finish its posted setup before the camera
        // view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val camera = preview.findViewById<CameraView>(R.id.cameraView)
        assertEquals(Facing.BACK, camera.facing)
        // Tapping the preview image switches the facing from BACK to FRONT.
        preview.findViewById<ImageView>(R.id.previewImage).performClick()
        assertEquals(Facing.FRONT, camera.facing)
        // The toggle's icon is checked by the resource id its drawable was created from.
        assertEquals(2131230984, shadowOf(preview.findViewById<ImageView>(R.id.previewImage).drawable).createdFromResId)

        preview.onBackPressed()
        // Back does not close the preview while the stream is live.
        assertFalse(preview.isFinishing)

        // the stream ends (StreamingHandler posts Stopped): the preview closes, the service stops
        StreamEventBus.post(StreamEventBus.Event.Stopped(StreamingEndCondition.NORMAL))
        Host.waitFor { preview.takeIf { it.isFinishing } }
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        // the kit's stream first: with it gone the handler builds no broadcaster while it is torn down
        KKScreenCaptureKit.getInstance().stopStream()
        service.destroy()
    }
}
