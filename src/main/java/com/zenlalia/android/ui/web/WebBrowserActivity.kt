/*
 * Hosts a DWebView page, bridges it to JavaScript through JsInterface, and supplies photos to the
 * page's file inputs. onCreate reads the title and URL extras, installs the WebView clients,
 * registers the bridge and subscribes observers to PhotoChooserViewModel. A file request is stored
 * in filePathCallback, the chosen source triggers a permission check in the view model, and the
 * observers start the gallery, camera or crop screens. Their results return through
 * onActivityResult under request codes 256, 257 and 258, and the crop result finally answers
 * filePathCallback. The companion picks between this activity and a custom tab.
 */
package com.zenlalia.android.ui.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.zenlalia.android.R
import com.zenlalia.android.databinding.ActivityWebviewBinding
import com.zenlalia.android.ui.auth.phonebind.PhoneBindActivity
import com.zenlalia.android.ui.photo.PhotoChooserDialogListener
import com.zenlalia.android.ui.photo.model.PhotoChooserType
import com.zenlalia.android.ui.photo.viewmodel.PhotoChooserViewModel
import com.zenlalia.android.ui.web.viewmodel.WebBrowserView
import com.zenlalia.android.ui.web.viewmodel.WebBrowserViewModel
import com.zenlalia.android.utils.extension.isHttpUrl
import com.zenlalia.android.utils.extension.showPhotoChooserDialog
import com.zenlalia.android.utils.extension.showToast
import com.zenlalia.android.utils.extension.showToastRes
import com.zenlalia.android.utils.extension.startWithAnimation
import com.squareup.moshi.Moshi

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_webview.*

import saschpe.android.customtabs.CustomTabsHelper

import timber.log.Timber

import wendu.dsbridge.DWebView

class WebBrowserActivity : DaggerAppCompatActivity(), WebBrowserView {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var moshi: Moshi
    private lateinit var viewModel: WebBrowserViewModel

    private lateinit var photoChooserViewModel: PhotoChooserViewModel

    private lateinit var binding: ActivityWebviewBinding

    /**
     * Holds the WebView's pending file chooser answer until a photo flow ends. It is answered
     * directly by a crop result, by a cancelled or failed activity result, or by the noPhoto
     * observer; gallery and camera results only move the flow on to the crop step.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Closes with a slide-out animation; used when there is no web history to go back to and when
     * the intent has no extras.
     */
    override fun showError() {
        finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right)
    }

    override fun loadUrl2(url: String) {
        Timber.d("loadUrl $url")
        webView.loadUrl(url)
    }

    /**
     * Reached through the JavaScript interface, for example after a failed token renewal, and
     * closes the page after a failure toast.
     */
    override fun refresh() {
        showToast(this, getString(R.string.web_open_failed))
        finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right)
    }

    override fun goBack2() = startWithAnimation(this, PhoneBindActivity.createIntent(this, false))

    /**
     * Only RESULT_OK moves the photo flow forward: 256 passes the picked Uri to the view model,
     * 257 signals that the camera has written its file, and 258 delivers the cropped image to the
     * page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult, requestCode = $requestCode, resultCode = $resultCode")
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // gallery pick
                    256 -> {
                        Timber.d("gallery result: " + data?.data.toString()); photoChooserViewModel.handleGalleryResult(
                            data?.data
                        )
                    }
                    // camera capture
                    257 -> {
                        Timber.d("camera result"); photoChooserViewModel.handleCameraResult()
                    }
                    // crop
                    258 -> photoChooserViewModel.getClipPhotoUri().let {
                        if (it == null) {
                            filePathCallback?.onReceiveValue(arrayOf())
                        } else {
                            filePathCallback?.onReceiveValue(arrayOf(it))
                        }
                    }
                }
            }
            else -> {
                // A cancelled or failed result from any request still answers the page, with no
                // files.
                filePathCallback?.onReceiveValue(arrayOf())
            }
        }

    }

    /**
     * Back walks the WebView's history first and closes the activity only when no earlier page is
     * left.
     */
    override fun onBackPressed() {
        if (webView.canGoBack())
            webView.goBack()
        else
            showError()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WebBrowserViewModel::class.java)
        photoChooserViewModel = ViewModelProviders.of(this, viewModelFactory).get(PhotoChooserViewModel::class.java)

        binding.setViewModel(viewModel)

        /*------------------------------------*/
        /* intet args.                        */
        /*------------------------------------*/
        if (intent.extras == null) {
            showError()
        }
        // without a given title, the page title is shown once loaded
        val onOverrideUrl = intent.getStringExtra(INTENT_PARAM_WEB_TITLE).isNullOrEmpty()
        if (!onOverrideUrl) binding.textView.text = intent.getStringExtra(INTENT_PARAM_WEB_TITLE)
        /*------------------------------------*/
        /* webview settings.                  */
        /*------------------------------------*/
        DWebView.setWebContentsDebuggingEnabled(false)

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (onOverrideUrl) binding.textView.text = view?.title
            }

            // Returning false lets the WebView load http links itself. Any other URL, for example
            // a tel: link, is offered to other apps through ACTION_VIEW. If nothing can handle it,
            // or the URL is null or empty, a toast is shown and the activity closes.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // non-http schemes are handed to other apps
                if (url?.isHttpUrl() == true) {
                    return false
                }
                if (!url.isNullOrEmpty()) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        return true
                    } catch (e: Exception) {
                        Timber.d("e: $e")
                    } catch (e: Error) {
                        Timber.d("e: $e")
                    }
                } else {
                    Timber.d("url empty")
                }
                showToastRes(this@WebBrowserActivity, R.string.web_open_failed)
                finish()
                return true
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Keeps the WebView's callback so that onActivityResult and the noPhoto observer
                // can answer it later. Returning true tells the WebView that this activity will
                // handle the request.
                this@WebBrowserActivity.filePathCallback = filePathCallback
                showPhotoChooserDialog(this@WebBrowserActivity, object : PhotoChooserDialogListener {
                    override fun onChooserTypeSelected(which: PhotoChooserType) {
                        when (which) {
                            PhotoChooserType.GALLERY -> photoChooserViewModel.observeGalleryPermission()
                            PhotoChooserType.CAMERA -> photoChooserViewModel.observeCameraPermission()
                            else -> {return}
                        }
                    }
                })
                return true
            }
        }

        /*------------------------------------*/
        /* dsbridge setting.                  */
        /*------------------------------------*/
        val jsInterface = JsInterface(moshi,viewModel)
        // The bridge reaches this activity through viewCallback and follows its lifecycle as an
        // observer.
        jsInterface.viewCallback = this
        lifecycle.addObserver(jsInterface)
        // Registered under the null namespace, which onDestroy removes again with
        // removeJavascriptObject(null).
        webView.addJavascriptObject(jsInterface, null)
        val setting = webView.settings
        setting.run {
            viewModel.setCurrentUrl(userAgentString)
        }
        /*------------------------------------*/
        /* open url.                          */
        /*------------------------------------*/
        val url = intent.getStringExtra(PARAMS_WEB_URL)
        viewModel.loadUrl(url)

        // noPhoto ends a failed edit with an empty answer, and photoUri starts the camera with the
        // target Uri.
        photoChooserViewModel.noPhoto.observe(this, PhotoChooserObserver(0, this))
        photoChooserViewModel.photoUri.observe(this, CameraCaptureObserver(this))
        /*------------------------------------*/
        /* gallery.                           */
        /*------------------------------------*/
        photoChooserViewModel.loading.observe(this, PhotoChooserObserver(1, this))
        /*------------------------------------*/
        /* clip.                              */
        /*------------------------------------*/
        photoChooserViewModel.photoPair.observe(this, ClipPhotoObserver(this))

    }

    /**
     * Removes the bridge object before the activity goes away and clears the cache, including
     * files on disk.
     */
    override fun onDestroy() {
        webView.removeJavascriptObject(null)
        webView.clearCache(true)
        super.onDestroy()
    }

    companion object {
        /**
         * These keys are written by startInAppActivity and read back in onCreate.
         */
        const val INTENT_PARAM_WEB_TITLE = "intent_param_web_title"
        const val PARAMS_WEB_URL = "intent_param_web_url"

        fun start(context: Context, url: String, title: String) = startInAppActivity(context, url, title)

        /**
         * A non-empty title always opens the in-app activity. An empty title tries a custom tab in
         * the primary colour instead. If no browser supports one, UrlFallbackHandler opens the
         * in-app activity with that same empty title, so the header then takes the page title.
         */
        fun openUrl(context: Context, url: String, title: String) {
            /*------------------------------------*/
            /* custom tabs.                       */
            /*------------------------------------*/
            val builder = CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
            val customTabsIntent = builder.build()

            val uri = Uri.parse(url)

            Timber.d("uri = $uri, title = $title")
            if (title.isNotEmpty()){
                startInAppActivity(context, url, title)
            } else {
                CustomTabsHelper.openCustomTab(context, customTabsIntent, uri, UrlFallbackHandler(title))
            }

        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen, and the
         * custom animation slides it in from the right.
         */
        private fun startInAppActivity(context: Context, url: String, title: String) {
            val intent = Intent(context, WebBrowserActivity::class.java)
            intent.putExtra(INTENT_PARAM_WEB_TITLE, title)
            intent.putExtra(PARAMS_WEB_URL, url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            val options = ActivityOptionsCompat.makeCustomAnimation(
                context,
                R.anim.slide_in_right,
                R.anim.slide_out_from_left
            )
            context.startActivity(intent, options.toBundle())
        }
    }
}
