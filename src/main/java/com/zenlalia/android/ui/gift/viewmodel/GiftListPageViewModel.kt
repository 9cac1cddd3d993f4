/*
 * Applies updates to a cached list of gift entries off the main thread and republishes that list
 * through giftList. Each method streams the cache on the io scheduler, mutates matching entries in
 * place, and on completion posts the same list instance via postValue; on error it logs, reports
 * to CrashReportBus and posts nothing. Each subscription is added to disposables.
 */
package com.zenlalia.android.ui.gift.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenlalia.android.api.response.dto.BackpackGiftSentData
import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.ui.gift.view.data.GiftUiData
import com.zenlalia.android.utils.extension.plusAssign
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel

import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class GiftListPageViewModel : AutoDisposeViewModel() {

    private val mutableGiftList: MutableLiveData<List<GiftUiData>> = MutableLiveData()

    val giftList: LiveData<List<GiftUiData>>
        get() = mutableGiftList

    /**
     * Resets every entry except those sharing excludeGift's id, so the chosen gift keeps its
     * selection and hit stage.
     */
    fun clearSelectionExcept(excludeGift: GiftUiData, giftListCache: List<GiftUiData>) {
        disposables += Observable.fromIterable(giftListCache)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .filter(GiftIdNotEqualPredicate(excludeGift))
            .subscribeWith(object : DisposableObserver<GiftUiData>() {

                override fun onComplete() {
                    // postValue is needed because this runs on an io thread; the posted list is
                    // the mutated cache itself.
                    mutableGiftList.postValue(giftListCache)
                }

                override fun onNext(cacheGiftUiData: GiftUiData) {
                    cacheGiftUiData.reset()
                }

                override fun onError(e: Throwable) {
                    Timber.e("Failed to select gift: $e")
                    CrashReportBus.post(CrashReportBus.Error(e))
                }
            })
    }

    /**
     * Copies the remaining backpack count from a send result onto each cached entry with the same
     * gift id; with no match the list is still reposted unchanged.
     */
    fun updateBackpackCount(sentResult: BackpackGiftSentData, giftListCache: List<GiftUiData>) {
        disposables += Observable.fromIterable(giftListCache)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .filter(BackpackGiftMatcher<GiftUiData>(sentResult))
            .subscribeWith(object : DisposableObserver<GiftUiData>() {
                override fun onComplete() {
                    mutableGiftList.postValue(giftListCache)
                }

                override fun onNext(cacheGiftUiData: GiftUiData) {
                    cacheGiftUiData.gift.numberOfBackpackItem = sentResult.numbers
                }

                override fun onError(e: Throwable) {
                    Timber.e("Failed to update backpack gift: $e")
                    CrashReportBus.post(CrashReportBus.Error(e))
                }
            })
    }
}
