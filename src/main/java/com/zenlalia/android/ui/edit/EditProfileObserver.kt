/*
 * One observer type for several fragment events, where caseIndex picks the reaction: 0 shows or
 * hides the progress bar, 1 toasts a successful update, 2 and 3 log and toast a generic error, and
 * 4 opens the image picker. The target must be an EditProfileFragment and the value a Boolean,
 * since every branch casts both.
 */
package com.zenlalia.android.ui.edit

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.Observer
import com.zenlalia.android.R
import com.zenlalia.android.utils.extension.showToast
import timber.log.Timber

class EditProfileObserver<T>(private val caseIndex:Int, private val target: T) :
    Observer<Any> {

    override fun onChanged(value: Any) {
    when (caseIndex) {
    0 ->
            with(target as EditProfileFragment) {
                val isLoading: Boolean = value as Boolean
                // requireView throws when the fragment has no view, so a loading event must not
                // arrive before the view exists or after it is destroyed.
                requireView().findViewById<View>(R.id.progressbar).visibility = if (isLoading) View.VISIBLE else View.GONE
            }
    1 ->
            with(target as EditProfileFragment) {
                @Suppress("UNUSED_VARIABLE")
                val isSuccess: Boolean = value as Boolean
                // activity is null once the fragment is detached, so the toast is then skipped.
                activity?.showToast(R.string.profile_update_succeed)
            }
    2 ->
            with(target as EditProfileFragment) {
                @Suppress("UNUSED_VARIABLE")
                val error = value as Boolean
                Timber.d("onEditPhotoError")
                activity?.showToast(R.string.talk_wrong)
            }
    3 ->
            with(target as EditProfileFragment) {
                @Suppress("UNUSED_VARIABLE")
                val error = value as Boolean
                Timber.d("getPhotoError")
                activity?.showToast(R.string.talk_wrong)
            }
    4 ->
        with(target as EditProfileFragment) {
            @Suppress("UNUSED_VARIABLE")
            val photoUri = value as Boolean
                    val intent = Intent()
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                    intent.action = Intent.ACTION_PICK
                    startActivityForResult(intent, 256)
        }
    else -> throw NullPointerException()
    }
    }
}
