/*
 * Holds the signature text for two-way binding and saves it to the server. submit() sets loading
 * and calls the API. On success it copies the stored user with the new text back into the store
 * and posts a change event. Then, on the main thread, it clears loading and closes the view;
 * errors clear loading and go to the crash bus instead.
 */
package com.zenlalia.android.ui.edit.signature

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.request.UpdateUserRequest
import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.bus.UserMeChangedBus
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel

import io.reactivex.android.schedulers.AndroidSchedulers

import timber.log.Timber

class EditSignatureViewModel(
    internal var view: EditSignatureView,
    private val appApi: AppApi,
    private val userMeStore: UserMeStore
) : AutoDisposeViewModel() {

    val signature = ObservableField("")

    internal val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    // Submit new signature
    fun submit() {
        // Trim white space at the end of string
        val signatureText = signature.get()?.trimEnd() ?: ""

        mutableLoading.setValue(true)

        val update = UpdateUserRequest(signature = signatureText)

        disposables.add(appApi.updateUserInfo(update)
            .doOnSuccess({
                val oldUser = userMeStore.get()!!
                val newUser = oldUser.copy(describe = signatureText)

                userMeStore.update(newUser)

                // Publish change events
                UserMeChangedBus.post(UserMeChangedBus.Event.CHANGED)
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mutableLoading.setValue(false)
                view.close()
            }, {
                mutableLoading.setValue(false)

                Timber.e("error completeEdit $it")
                CrashReportBus.post(CrashReportBus.Error(it))
            }))
    }

    // Updates the character count as the text changes
    fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {
        Timber.d("str = $str")
        view.updateCount(str?.length ?: 0)
    }

    /**
     * A null argument is stored as null, replacing the empty default.
     */
    fun setSignature(signature: String?) = this.signature.set(signature)
}
