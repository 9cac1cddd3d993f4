/*
 * Turns a chosen user list type into a paged listing and exposes that listing's network state,
 * refresh state and paged list as LiveData. Setting the type triggers a call to the model's
 * loadUserList, and three switchMaps follow whichever listing is current. Refresh, retry and
 * dispose go to that current listing, so they do nothing until setUserListType has been called.
 */
package com.zenlalia.android.ui.dialog.userlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList

import com.zenlalia.android.repository.paging.Listing
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.ui.dialog.userlist.data.UserListType
import com.zenlalia.android.ui.dialog.userlist.data.UserListUiModel
import com.zenlalia.android.ui.dialog.userlist.model.UserListModel
import com.zenlalia.android.ui.dialog.userlist.view.UserListView
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel

import timber.log.Timber

class UserListViewModel(
    view: UserListView,
    val model: UserListModel
) : AutoDisposeViewModel() {

    private val pageSize: Int = 10

    private val typeLiveData = MutableLiveData<UserListType>()

    /**
     * Each new type builds a fresh listing with the fixed page size of 10. The map is evaluated
     * only while repoResult or one of the LiveData derived from it is observed.
     */
    private val repoResult: LiveData<Listing<UserListUiModel>> = Transformations.map(typeLiveData) {
        model.loadUserList(pageSize, it)
    }

    val networkState: LiveData<NetworkState> =
        Transformations.switchMap(repoResult) { it.networkState }

    val refreshState: LiveData<NetworkState> =
        Transformations.switchMap(repoResult) { it.refreshState }

    val pagedList: LiveData<PagedList<UserListUiModel>> = Transformations.switchMap(repoResult) { it.pagedList }


    override fun onCleared() {
        val result = repoResult.value
        result?.dispose?.invoke()
        disposables.clear()
    }

    fun refresh() {
        Timber.d("refresh")
        repoResult.value?.refresh?.invoke()
    }

    fun retry() {
        Timber.d("retry")
        repoResult.value?.retry?.invoke()
    }

    fun setUserListType(userListType: UserListType) {
        // Disposes the previous listing before the new type replaces it, so the old one is not
        // left running.
        repoResult.value?.dispose?.invoke()
        typeLiveData.value = userListType
    }
}
