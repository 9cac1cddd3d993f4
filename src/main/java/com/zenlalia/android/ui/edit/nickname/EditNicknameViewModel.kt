/*
 * Holds the nickname edit state: the two-way bound name, a loading flag and an invalid-text flag.
 * Text changes update the counter and flag emoji. saveNickname trims the name and rejects empty or
 * emoji names with a toast. It then calls the update API: CompleteEditConsumer updates the stored
 * user, and the response or error consumer finishes on the main thread.
 */
package com.zenlalia.android.ui.edit.nickname

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.request.UpdateUserRequest
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import com.belraren.kingkong.utils.extension.containsEmoji

import io.reactivex.android.schedulers.AndroidSchedulers

import timber.log.Timber

class EditNicknameViewModel(
    internal val view: EditNicknameView,
    private val appApi: AppApi,
    internal val userMeStore: UserMeStore
) : AutoDisposeViewModel() {

    companion object {
        const val MAX_TEXT_LENGTH = 12
    }

    /**
     * Exposed read-only as isLoading; the consumers reset it.
     */
    internal val loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = loading

    val name = ObservableField("")
    val invalidText = MutableLiveData<Boolean>()

    fun onNicknameTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {
        Timber.d("str = $str")
        view.updateCount(str?.length ?: 0)
        val isInvalidText = str?.toString()?.containsEmoji() ?: false
        invalidText.value = isInvalidText
    }

    fun setNickname(name: String?) {
        this.name.set(name)
        invalidText.value = name?.containsEmoji() ?: false
    }

    fun saveNickname() {
        // After trimming, whitespace alone counts as empty, and the trimmed text is what gets sent
        // and stored.
        val trimmedText = name.get()?.trim() ?: ""
        if (trimmedText.isEmpty()) {
            view.showEmptyNameToast()
            return
        }

        if (trimmedText.containsEmoji()) {
            view.showInvalidNameToast()
            invalidText.value = true
            return
        }

        // Shows the progress bar through VisibilityObserver until a consumer clears the flag.
        loading.value = true
        disposables.add(
            appApi.updateUserInfo(UpdateUserRequest(nickname = trimmedText))
                .doOnSuccess(CompleteEditConsumer(this, trimmedText))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    EditNicknameResponseConsumer(this),
                    CompleteEditErrorConsumer(this)
                )
        )
    }

    // Cuts the text down to MAX_TEXT_LENGTH; null becomes an empty string
    fun limitLength(text: String?): String? = text?.run {
        // A 15-character text keeps its first 12 characters; 12 or fewer pass unchanged.
        if (text.length > MAX_TEXT_LENGTH) {
            return@run text.substring(0, MAX_TEXT_LENGTH)
        }
        text
    } ?: ""
}
