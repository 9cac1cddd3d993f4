/*
 * Holds the end-live user as LiveData, fetches it through the model, sends follow requests, and
 * listens on FollowStateChangedBus for follow changes to the current user. mutableUser,
 * currentUser and view are internal so the package's consumer classes can update and call them.
 * Every subscription joins the disposables from AutoDisposeViewModel.
 */
package com.zenlalia.android.ui.profile.endlive.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlalia.android.bus.FollowStateChangedBus
import com.zenlalia.android.repository.model.User
import com.zenlalia.android.ui.profile.endlive.model.EndLiveModel
import com.zenlalia.android.ui.profile.endlive.view.EndLiveView
import com.zenlalia.android.utils.extension.plusAssign
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class EndLiveViewModel(
        internal val view: EndLiveView,
        private val model: EndLiveModel
) : AutoDisposeViewModel() {

    internal val mutableUser = MutableLiveData<User>()
    val user: LiveData<User> = mutableUser

    internal var currentUser: User? = null

    init {
        // Events pass only when their pfid matches currentUser, and they are delivered on the main
        // thread, where FollowStateConsumer sets the LiveData value.
        val observeFollowState = FollowStateChangedBus.relay
                .filter(PfidMatchPredicate(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        FollowStateConsumer(this),
                        FollowStateErrorConsumer
                )
        disposables.add(observeFollowState)
    }

    fun onFollowClick() {
        Timber.d("onFollowClick")
        val pfId = currentUser?.pfId
        // Stops a click that comes before a user is loaded or when the loaded user's pfId is
        // empty.
        if (pfId.isNullOrEmpty()) {
            Timber.w("Follow failed, pfid is null or empty!")
            return
        }
        disposables += model.followUser(currentUser!!.pfId)
                .subscribe(
                        FollowUserAction.INSTANCE,
                        FollowUserErrorConsumer
                )
    }

    fun loadUser(pfId: String) {
        // Each call adds a new subscription, and the activity calls this on every start.
        disposables += model.fetchUser(pfId)
                .subscribe(
                        UserProfileConsumer<Any>(this),
                        FetchUserErrorConsumer
                )
    }
}
