/*
 * Holds the edit-profile screen state as LiveData pairs, each a mutable internal field with a
 * read-only public view, and fills them from RxJava chains on the model. Every subscription,
 * including the one made at construction, is added to the inherited disposables.
 * loadLocalUserProfile reads the user on the io scheduler, turns it into a header plus edit rows,
 * and delivers the result on the main thread. updateGender and uploadClip set the loading flag
 * before they start. Each result and error goes to a consumer object that is given this view
 * model.
 */
package com.zenlalia.android.ui.edit.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlalia.android.api.response.dto.UserMeData
import com.zenlalia.android.bus.UserMeChangedBus
import com.zenlalia.android.ui.edit.data.EditItem
import com.zenlalia.android.ui.edit.data.EditProfileUiModel
import com.zenlalia.android.ui.edit.model.EditProfileModel
import com.zenlalia.android.ui.edit.view.EditProfileView
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EditProfileViewModel(internal val view: EditProfileView,
                           private val model: EditProfileModel) : AutoDisposeViewModel() {
    /**
     * Only this mutable field is written; observers get the read-only items view.
     */
    internal val itemsData: MutableLiveData<List<EditProfileUiModel>> = MutableLiveData()
    val items: LiveData<List<EditProfileUiModel>> get() = itemsData

    internal val loadingData: MutableLiveData<Boolean> = MutableLiveData()

    val loading: LiveData<Boolean> get() = loadingData

    internal val savingData: MutableLiveData<Boolean> = MutableLiveData()

    val saving: LiveData<Boolean> get() = savingData

    internal val doneData: MutableLiveData<Boolean> = MutableLiveData()

    val done: LiveData<Boolean> get() = doneData

    /**
     * Subscribed once, in the constructor, so bus events are handled for as long as the
     * disposables stay undisposed.
     */
    init {
        disposables.add(UserMeChangedBus.relay
                .subscribe(UserMeChangedConsumer<Any>(this), UserMeChangedErrorConsumer.INSTANCE))
    }

    fun loadLocalUserProfile() {
        disposables.add(model.getUserMe()
                .subscribeOn(Schedulers.io())
                .map(this::splitUserMeDataToUiModels)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FetchedListConsumer<Any>(this), FetchUserProfileErrorConsumer<Any>(this)))
    }

    fun updateGender(gender: Int) {
        // postValue works from any thread, and the flag is raised before the request is
        // subscribed.
        loadingData.postValue(true)
        // There is no subscribeOn here, so the model call runs on the subscribing thread unless
        // the model switches threads itself.
        disposables.add(model.updateGender(gender)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(IntegerResultConsumer<Any>(this), ErrorConsumer<Any>(this)))
    }

    fun uploadClip(clipUri: Uri?) {
        loadingData.postValue(true)
        // The steps run strictly in order: the upload starts only after validation emits, and the
        // URL update only after the upload emits. An error at any step skips the rest and goes to
        // ClipPhotoErrorConsumer.
        disposables.add(model.validateClipUri(clipUri)
                .flatMap { model.uploadPendingImage(clipUri) }
                .flatMap { model.updatePhotoUrl(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ClipPhotoSuccessConsumer<Any>(this), ClipPhotoErrorConsumer<Any>(this)))
    }

    /**
     * Always returns six items: the header, then Name, KingKongId, Gender, Signature and Binding.
     * pfid is turned into text, so 123 becomes "123", and a null describe becomes an empty
     * signature.
     */
    private fun splitUserMeDataToUiModels(userMeData: UserMeData): List<EditProfileUiModel> {

        return listOf<EditProfileUiModel>(EditProfileUiModel.Header(userMeData.headImage)) + listOf(EditProfileUiModel.EditListItem(EditItem.Name(userMeData.nickName)),
                EditProfileUiModel.EditListItem(EditItem.KingKongId(userMeData.pfid.toString())),
                EditProfileUiModel.EditListItem(EditItem.Gender(userMeData.gender)),
                EditProfileUiModel.EditListItem(EditItem.Signature(userMeData.describe ?: "")),
                EditProfileUiModel.EditListItem(EditItem.Binding(userMeData.phoneNumber)))
    }

}
