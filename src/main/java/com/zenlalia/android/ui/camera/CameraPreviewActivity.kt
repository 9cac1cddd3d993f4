/*
 * Full-screen camera preview screen that acts as the view for CameraPreviewViewModel, so the view
 * model can flip the camera or close the screen. onCreate sets the window flags and orientation
 * first, then inflates the layout through data binding, gets the view model from the injected
 * factory and binds it. The camera is opened on resume if not started, closed on pause and in
 * close(), and destroyed in onDestroy. Back press does nothing.
 */
package com.zenlalia.android.ui.camera

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenlalia.android.R
import com.zenlalia.android.databinding.ActivityCameraPreviewBinding
import com.zenlalia.android.ui.camera.viewmodel.CameraPreviewView
import com.zenlalia.android.ui.camera.viewmodel.CameraPreviewViewModel
import com.otaliastudios.cameraview.Facing
import dagger.android.support.DaggerAppCompatActivity
import timber.log.Timber
import javax.inject.Inject

class CameraPreviewActivity : DaggerAppCompatActivity(), CameraPreviewView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: CameraPreviewViewModel

    private lateinit var binding: ActivityCameraPreviewBinding

    override fun switchCamera() {

        Timber.d("switchCamera, current : ${binding.cameraView.facing}")

        binding.cameraView.toggleFacing()

        // Facing is read again after the toggle, so the image matches the side now in use.
        if (binding.cameraView.facing == Facing.BACK) {
            binding.previewImage.setImageResource(R.drawable.img_camera_back)
        } else {
            binding.previewImage.setImageResource(R.drawable.img_camera_front)
        }

    }

    /**
     * The camera is closed before finish() so it stops before the activity goes away.
     */
    override fun close() {
        binding.cameraView.close()

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView below, as Android rejects window features once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
        // the extra defaults to true, which shows the preview in landscape
        requestedOrientation = if (intent.getBooleanExtra(
                "intent_params_camera_orientation",
                true
            )
        ) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Every other method uses binding, so they rely on onCreate having run.
        binding = DataBindingUtil.setContentView<ActivityCameraPreviewBinding>(


            this,
            R.layout.activity_camera_preview
        )
        // The factory is injected by DaggerAppCompatActivity inside super.onCreate, so it is ready
        // here.
        viewModel = ViewModelProviders.of(
            this, viewModelFactory
        )
            .get(CameraPreviewViewModel::class.java)

        binding.viewModel = viewModel
        // Lets the camera view follow this activity's lifecycle as well as the manual open and
        // close calls.
        binding.cameraView.setLifecycleOwner(this)
    }

    override fun onDestroy() {
        Timber.d("CameraPreview onDestroy")
        binding.cameraView.destroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // disable back press
    }

    override fun onPause() {
        super.onPause()
        binding.cameraView.close()
    }

    override fun onResume() {
        super.onResume()

        // The isStarted check keeps a camera that is already running from being opened a second
        // time.
        if (!binding.cameraView.isStarted) {
            binding.cameraView.open()
        }
    }

    companion object {}


}
