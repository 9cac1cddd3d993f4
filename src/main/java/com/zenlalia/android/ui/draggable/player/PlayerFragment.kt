/*
 * Runs a single stream player inside a Dagger-injected fragment. It connects a KingKong
 * screen-capture player to the view's surface, feeds it stream URLs and passes playback callbacks
 * to PlayerViewModel, which drives the UI through the PlayerView methods. Startup happens in
 * onViewCreated: the kit is started, the player prepared, the controller child fragment attached
 * and the view-model LiveData observed. onDestroyView tears down in the reverse order. Every
 * player call shown addresses index 0, and several debug text fields are filled from view-model
 * data while loading and later from socket statistics.
 */
package com.zenlalia.android.ui.draggable.player

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenlalia.android.R
import com.zenlalia.android.databinding.FragmentPlayerBinding
import com.zenlalia.android.socket.model.PlayerStatistic
import com.zenlalia.android.ui.draggable.panel.PanelData
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerView
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerViewModel
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.zenlalia.android.utils.extension.formatString
import com.zenlalia.android.utils.extension.showToast
import com.belraren.kingkong.screencapturekit.KKScreenCaptureKit
import com.belraren.kingkong.screencapturekit.api.IKKPlayer
import com.belraren.kingkong.screencapturekit.api.IPlayerEffect
import com.belraren.kingkong.screencapturekit.config.PlayerConfig
import com.belraren.kingkong.screencapturekit.presenter.KingKongPlayer
import dagger.android.support.DaggerFragment
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class PlayerFragment : PlayerView, DaggerFragment(), KingKongPlayer.PlayerCallback {

  /**
   * DaggerFragment injects this during onAttach, so it can be used from onCreate onward.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private lateinit var viewModel: PlayerViewModel

  private var videoRatio: Float = 0.0f

  /**
   * Taken from the host in onAttach and used to report an unfollow when a live ends.
   */
  lateinit var adapterCallback: AdapterCallback

  /**
   * Each lazy property is built on first access by the initializer passed to lazy, then reused, so
   * setup and teardown act on the same instance.
   */
  internal val kkScreenCaptureKit: KKScreenCaptureKit by lazy(ScreenCaptureKitProvider)

  private val kkPlayerEffect: IPlayerEffect by lazy((PlayerEffectProvider(this)))

  internal val playerControllerFragment: PlayerControllerFragment by lazy(PlayerControllerFactory)

  /**
   * Built with this fragment. startPlayer in onViewCreated also registers the fragment as the
   * callback target.
   */
  internal val kkPlayer by lazy<IKKPlayer>(KKPlayerProvider(this))

  internal lateinit var binding: FragmentPlayerBinding

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The cast throws ClassCastException if the host does not implement AdapterCallback.
    adapterCallback = context as AdapterCallback
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The view model is scoped to this fragment, so it survives view recreation and configuration
    // changes.
    viewModel = ViewModelProviders.of(this, viewModelFactory)[PlayerViewModel::class.java]
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // binding must exist before onViewCreated and before the pause and resume handlers touch
    // binding.playerView.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player, container, false)
    binding.viewModel = viewModel
    binding.root.setOnClickListener(PlayerClickListener(this))
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The surface goes into the config before prepare. The kit is started with this fragment as
    // callback before the player is prepared.
    val builder = PlayerConfig.Builder()
    builder.setSurfaceView(binding.playerView)
    kkScreenCaptureKit.startPlayer(requireContext(), this)
    kkPlayer.prepare("KKPlayer", builder.build())
    // replace, unlike add, keeps a recreated view from stacking a second controller.
    childFragmentManager.beginTransaction()
        .replace(R.id.playerController, playerControllerFragment)
        .commit()
    // These observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
    // and a recreated view does not register duplicates. The integer selects how the observer
    // reacts.
    viewModel.bufferingLive.observe(viewLifecycleOwner, PlayerStateObserver(0, this))
    viewModel.endedLive.observe(viewLifecycleOwner, PlayerStateObserver(1, this))
    viewModel.idleLive.observe(viewLifecycleOwner, PlayerStateObserver(2, this))
    requireView().findViewById<ImageView>(R.id.backButton).setOnClickListener(RoomDetailHideListener(this))
  }

  override fun onDestroyView() {
    // The view model stops first, then player 0 is released and the kit stopped, all before super
    // so the view is still attached.
    viewModel.stopPlayer()
    kkPlayer.releasePlayer(0)
    kkScreenCaptureKit.stopPlayer()
    super.onDestroyView()
  }

  override fun onPause() {
    Timber.d("player view onPause")
    // The view model pauses before the surface does. onResume reverses this order.
    viewModel.pausePlayer()
    binding.playerView.onPause()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    Timber.d("player view onResume")
    binding.playerView.onResume()
    viewModel.resumePlayer()
  }

  override fun resetPlayer() {
    playerControllerFragment.clearInput()
    // The player is removed as part of the reset, and the controller input is cleared.
    kkPlayer.removePlayer(0)
  }

  /**
   * Stays 0 until the first onVideoSizeChanged arrives.
   */
  fun getVideoRatio(): Float {
    return videoRatio
  }

  override fun hideOverlay() {
    context?.showToast(getString(R.string.string_report_success))
  }

  /**
   * Undoes the keepScreenOn set by startPlayback and hides the header. The safe calls make it a
   * no-op once the view is gone.
   */
  fun resetPlayerView() {
    viewModel.stopPlayer()
    view?.keepScreenOn = false
    view?.findViewById<LinearLayout>(R.id.layoutHeader)?.visibility = View.GONE
  }

  override fun loadStream(streamUrl: String) {
    kkPlayer.setSources(0, arrayOf(Uri.parse(streamUrl)), arrayOf(File(streamUrl).extension))
  }

  fun changeStream(streamUrl: String) {
    viewModel.changeResolution(streamUrl)
  }

  /**
   * The view model is told first, then the host unfollows the anchor id.
   */
  fun showLiveEnded(anchorPfId: String) {
    Timber.i("showLiveEnded")
    viewModel.onLiveEnded()
    adapterCallback.onUnFollowUser(anchorPfId)
  }

  override fun showOverlay(host: String) {
    requireView().findViewById<TextView>(R.id.ctlHost).text = formatString(R.string.title_ctl_host, host)
  }

  override fun showTitle(host: String) {
    requireView().findViewById<TextView>(R.id.chatHost).text = formatString(R.string.title_chat_host, host)
  }

  override fun hideLoading() {
    // Does nothing while panelData is null. Several anchor fields are written with empty values
    // here.
    viewModel.panelData?.let { panelData ->
      requireView().findViewById<TextView>(R.id.anchorKkId).text = formatString(R.string.title_kk_id, panelData.pfId)
      requireView().findViewById<TextView>(R.id.anchorName).text = formatString(R.string.title_kk_name, panelData.anchorInfo?.nickName.toString())
      requireView().findViewById<TextView>(R.id.anchorPhoneOS).text = formatString(R.string.title_phone_os, "")
      requireView().findViewById<TextView>(R.id.anchorAppVersion).text = formatString(R.string.title_app_version, "")
      requireView().findViewById<TextView>(R.id.pushSdk).text = formatString(R.string.title_push_sdk, "")
    }
  }

  override fun showLoading() {
    // Skipped entirely while userMeData is null. The chat and control host lines get lastRoomId
    // and lastPlayerId until showTitle or showOverlay overwrite them.
    viewModel.userMeData?.let { userMeData ->
      requireView().findViewById<TextView>(R.id.kkId).text = formatString(R.string.title_kk_id, userMeData.pfid.toString())
      requireView().findViewById<TextView>(R.id.kkName).text = formatString(R.string.title_kk_name, userMeData.nickName)
      requireView().findViewById<TextView>(R.id.originalUrl).text = formatString(R.string.title_original_url, viewModel.playerData?.streamUrl.toString())
      requireView().findViewById<TextView>(R.id.userIP).text = formatString(R.string.title_user_ip, "")
      requireView().findViewById<TextView>(R.id.cdnId).text = formatString(R.string.title_cdn_id, viewModel.playerData?.cdnId.toString())
      requireView().findViewById<TextView>(R.id.cdnIP).text = formatString(R.string.title_cdn_ip, "")
      requireView().findViewById<TextView>(R.id.chatHost).text = formatString(R.string.title_chat_host, viewModel.lastRoomId)
      requireView().findViewById<TextView>(R.id.ctlHost).text = formatString(R.string.title_ctl_host, viewModel.lastPlayerId)
      requireView().findViewById<TextView>(R.id.appVersion).text = formatString(R.string.title_app_version, "1.0.0.21")
      requireView().findViewById<TextView>(R.id.netProvider).text = formatString(R.string.title_net_provider, "")
      requireView().findViewById<TextView>(R.id.userPlatform).text = formatString(R.string.title_user_platform, "")
    }
  }

  override fun startPlayback(playerData: PlayerData, panelData: PanelData) {
    // The view model receives the data before the heartbeat starts and the controller binds. The
    // screen stays on until resetPlayerView clears it.
    viewModel.startPlayer(playerData, panelData)
    viewModel.startHeartbeat()
    playerControllerFragment.bindPlayerData()
    view?.keepScreenOn = true
  }

  override fun showStatistic(playerStatistic: PlayerStatistic) {
    Timber.e("refreshDetailInfo $playerStatistic")
    // Overwrites the values showLoading wrote with the live statistics.
    requireView().findViewById<TextView>(R.id.kkId).text = formatString(R.string.title_kk_id, playerStatistic.pfId)
    requireView().findViewById<TextView>(R.id.userPlatform).text = getString(R.string.title_user_platform).format(viewModel.getPlatformName(playerStatistic.cdnStatistic.platform))
    requireView().findViewById<TextView>(R.id.userIP).text = getString(R.string.title_user_ip).format(playerStatistic.cdnStatistic.userIp)
    requireView().findViewById<TextView>(R.id.cdnId).text = getString(R.string.title_cdn_id).format(playerStatistic.cdnStatistic.cdnId)
    requireView().findViewById<TextView>(R.id.cdnIP).text = getString(R.string.title_cdn_ip).format(playerStatistic.cdnStatistic.cdnIp)
    requireView().findViewById<TextView>(R.id.netProvider).text = getString(R.string.title_net_provider).format(playerStatistic.cdnStatistic.provider)
    requireView().findViewById<TextView>(R.id.appVersion).text = getString(R.string.title_app_version).format(playerStatistic.cdnStatistic.appVersion)
  }

  /**
   * Player callbacks with nothing to do here return Unit directly.
   */
  override fun onRenderedFirstFrame(windowIndex: Int) = Unit

  override fun onLoadingChanged(windowIndex: Int, isLoading: Boolean) = Unit

  override fun onPlayerError(windowIndex: Int, periodIndex: Int, error: Exception?) {
    Timber.e("onPlayerError = $error")
  }

  override fun onPositionDiscontinuity(windowIndex: Int, reason: Int) = Unit

  override fun onPlayerStateChanged(windowIndex: Int, playWhenReady: Boolean, playbackState: Int) {
    // Only playbackState is forwarded; the window index and playWhenReady are dropped.
    viewModel.onPlayerStateChanged(playbackState)
  }

  override fun onSeekProcessed(windowIndex: Int) = Unit

  override fun onSurfaceSizeChanged(windowIndex: Int, width: Int, height: Int) = Unit

  override fun onVideoSizeChanged(windowIndex: Int, width: Int, height: Int, unappliedRotation: Int, pixelWidthHeightRatio: Float) {
    // For example, 1920x1080 with a pixel ratio of 1.0 gives about 1.778. A height of 0 yields
    // Infinity or NaN by float division rather than an exception.
    videoRatio = width.toFloat() / height.toFloat() * pixelWidthHeightRatio
    Timber.d("onVideoSizeChanged width=$width, height=$height, ratio=$pixelWidthHeightRatio")
    binding.playerView.setVideoSize(width, height, videoRatio)
  }
}
