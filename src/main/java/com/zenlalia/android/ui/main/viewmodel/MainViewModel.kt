/*
 * Coordinates the main screen's background work: each method starts an RxJava chain on MainModel
 * or BillingModel, adds its Disposable to the inherited disposables, and reports results through
 * MainView. Failures are logged with Timber and are either posted to CrashReportBus or handed to a
 * dedicated error consumer. The config-update subscription starts at construction, and every other
 * method runs only when called. loading is the only LiveData, and only prepareLive changes it.
 */
package com.zenlalia.android.ui.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.zenlalia.android.api.exception.UnBindPhoneException
import com.zenlalia.android.billing.BillingModel
import com.zenlalia.android.bus.ConfigUpdateBus
import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.ui.discover.view.model.BannerData
import com.zenlalia.android.ui.discover.view.model.SimpleUserData
import com.zenlalia.android.ui.main.model.MainModel
import com.zenlalia.android.ui.main.view.MainView
import com.zenlalia.android.utils.extension.isHttpUrl
import com.zenlalia.android.utils.extension.plusAssign
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MainViewModel(
  private val view: MainView,
  private val model: MainModel,
  internal val billingModel: BillingModel
) : AutoDisposeViewModel() {
  private val mutableLoading = MutableLiveData<Boolean>()
  val loading: LiveData<Boolean> = mutableLoading

  /**
   * Listens to ConfigUpdateBus for the view model's lifetime; each event is delivered on the main
   * thread to a ConfigUpdateConsumer that holds this view model.
   */
  init {
    disposables += ConfigUpdateBus.relay
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(ConfigUpdateConsumer<Any>(this)) {
        Timber.e("config update listener error $it")
        CrashReportBus.post(CrashReportBus.Error(it))
      }
  }

  fun checkUpdate() {
    // checkForUpdate returns a pair: whether an update exists and whether it is mandatory; when
    // the first is false, no dialog is shown.
    val (shouldUpdate, force) = model.checkForUpdate()
    Timber.d("shouldUpdate = $shouldUpdate, force = $force")
    if (shouldUpdate) {
      view.showUpdateDialog(force)
    }
  }

  fun prepareLive() {
    // setValue requires the main thread, so prepareLive must be called from it; loading is cleared
    // on both the success and the error path.
    mutableLoading.setValue(true)

    disposables += model.prepareLive()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        Timber.d("prepareLive:$it")
        mutableLoading.setValue(false)
        view.showPrepareLive(it)
      }) {
        mutableLoading.setValue(false)
        // A missing phone binding is an expected outcome: it opens the bind prompt instead of
        // being reported as a crash.
        if (it is UnBindPhoneException) {
          Timber.d("un-bind phone")
          view.showUnBindPhone()
        } else {
          Timber.e("prepareLive error : $it")
          CrashReportBus.post(CrashReportBus.Error(it))
        }
      }
  }

  fun checkPendingPurchase() {
    // Each PURCHASED purchase is acknowledged, committed through MainModel on the io scheduler,
    // then consumed on the main thread; concatMapSingle handles them one at a time in order, and
    // purchases in other states are skipped.
    disposables += billingModel.loadPurchases2()
      .subscribeOn(AndroidSchedulers.mainThread())
      .flatMapObservable { Observable.fromIterable(it) }
      .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
      .concatMapSingle { billingModel.acknowledgePurchase(it, "") }
      .observeOn(Schedulers.io())
      .concatMapSingle { model.commitPurchase(it) }
      .observeOn(AndroidSchedulers.mainThread())
      .concatMapSingle { billingModel.consumePurchase(it) }
      .toList()
      .subscribe({
        Timber.d("checkPendingPurchase done, size = $it")
        // BillingModel is released only after the whole list completes; errors go to
        // CheckPendingPurchaseErrorConsumer instead.
        billingModel.destroy()
        if (it.isNotEmpty()) view.showPendingPurchase()
      }, CheckPendingPurchaseErrorConsumer<Any>(this))
  }

  fun followUser(
    pfid: String,
    source: String?
  ) {
    if (pfid.isEmpty()) {
      Timber.i("Follow failed, pfid is null or empty!")
      return
    }
    disposables += model.followUser(pfid, source)
      .subscribe(FollowUserSuccessAction.INSTANCE) {
        Timber.d("followUser failed, $it")
        CrashReportBus.post(CrashReportBus.Error(it))
      }
  }

  fun unFollowUser(pfid: String) {
    if (pfid.isEmpty()) {
      Timber.i("UnFollow failed, pfid is null or empty!")
      return
    }
    disposables += model.unFollowUser(pfid)
      .subscribe(UnfollowUserSuccessAction.INSTANCE) {
        Timber.d("unFollowUser failed, $it")
        CrashReportBus.post(CrashReportBus.Error(it))
      }
  }

  fun fetchUserLiveEnded(anchorPfId: String) {
    disposables += model.getDelayedAnchorPfId(anchorPfId)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        // Passes both the id emitted by getDelayedAnchorPfId and the current user's pfid from the
        // model.
        view.showLiveEnded(it, model.getUserPfid())
      }) {
        Timber.e("prepareLiveEndedData error $it")
        CrashReportBus.post(CrashReportBus.Error(it))
      }
  }

  fun checkAppsInstalled() {
    disposables += model.getAppsInstalledNotInDb()
      .subscribeOn(AndroidSchedulers.mainThread())
      .subscribe({
        Timber.d("updated new app size $it")
        if (it.isNotEmpty()) view.refreshApps()
      }, AppUpdateErrorConsumer.INSTANCE)
  }

  fun onBannerClicked(bannerData: BannerData) {
    Timber.d(
      "onHandleBannerClicked jumpType = ${bannerData.jumpType}, jumpTo = ${bannerData.jumpTo}, imageUrl = ${bannerData.imageUrl}"
    )

    // Routes by jumpType; a null or unknown type reaches the else branch and is only logged.
    when {
      "h5" == bannerData.jumpType -> {
        val jumpTo = bannerData.jumpTo
        // jumpTo is preferred and imageUrl is the fallback: for jumpType h5 with jumpTo null and
        // an imageUrl that passes isHttpUrl, the imageUrl page opens.
        if (!jumpTo.isNullOrEmpty() && jumpTo.isHttpUrl()) {
          view.openH5Page(jumpTo, bannerData.title)
        } else {
          val imageUrl = bannerData.imageUrl
          if (!imageUrl.isNullOrEmpty() && imageUrl.isHttpUrl()) {
            view.openH5Page(imageUrl, bannerData.title)
          } else {
            Timber.e(
              "onHandleBannerClicked jumpType = ${bannerData.jumpType}, jumpTo = ${bannerData.jumpTo}, imageUrl = ${bannerData.imageUrl}"
            )
          }
        }
      }
      "live_room" == bannerData.jumpType -> {
        val jumpTo = bannerData.jumpTo
        // Unlike h5, any non-empty jumpTo is accepted here, with no isHttpUrl check.
        if (!jumpTo.isNullOrEmpty()) {
          view.openLiveRoom(jumpTo)
        } else {
          Timber.e(
            "onHandleBannerClicked jumpType = ${bannerData.jumpType}, jumpTo = ${bannerData.jumpTo}"
          )
        }
      }
      "profile" == bannerData.jumpType -> {
        val jumpTo = bannerData.jumpTo
        if (!jumpTo.isNullOrEmpty()) {
          view.showUserProfile(SimpleUserData(jumpTo))
        } else {
          Timber.e(
            "onHandleBannerClicked jumpType = ${bannerData.jumpType}, jumpTo = ${bannerData.jumpTo}"
          )
        }
      }
      else -> Timber.e(
        "onHandleBannerClicked jumpType = ${bannerData.jumpType}, jumpTo = ${bannerData.jumpTo}"
      )
    }
  }
}
