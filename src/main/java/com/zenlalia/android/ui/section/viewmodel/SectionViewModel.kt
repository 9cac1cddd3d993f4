/*
 * Turns a requested section id into a paged list of section items and two network-state streams,
 * all taken from one repository listing. loadSection feeds the id LiveData, which maps to a
 * listing, and the three public streams switch to that listing's parts whenever it changes.
 * Refresh, retry and clearing act on the current listing, so they do nothing until an id has been
 * loaded and the streams are observed.
 */
package com.zenlalia.android.ui.section.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import com.zenlalia.android.repository.paging.Listing
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.ui.section.repo.SectionRepo
import com.zenlalia.android.ui.section.repo.SectionUiModel
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import timber.log.Timber

class SectionViewModel(
    internal val repo: SectionRepo,
) : AutoDisposeViewModel() {

    private val sectionId = MutableLiveData<Int>()
    private val repoResult: LiveData<Listing<SectionUiModel>> =
        Transformations.map(sectionId, SectionPageFunction(this))

    val pagedList: LiveData<PagedList<SectionUiModel>> =
        Transformations.switchMap(repoResult, PagedListMapper.INSTANCE as Function<Listing<SectionUiModel>, LiveData<PagedList<SectionUiModel>>>)
    val initialLoadState: LiveData<NetworkState> =
        Transformations.switchMap(repoResult, ListingStateMapper.networkStateMapper as Function<Listing<SectionUiModel>, LiveData<NetworkState>>)
    val networkState: LiveData<NetworkState> =
        Transformations.switchMap(repoResult, ListingStateMapper.refreshStateMapper as Function<Listing<SectionUiModel>, LiveData<NetworkState>>)

    override fun onCleared() {
        repoResult?.value?.dispose?.invoke()
        disposables.dispose()
    }

    fun refresh() {
        Timber.d("refresh")
        repoResult.value?.refresh?.invoke()
    }

    fun retry() {
        Timber.d("retry")
        repoResult?.value?.retry?.invoke()
    }

    fun loadSection(sectionId: Int) {
        // postValue delivers on the main thread later, so the new listing is not available as soon
        // as this call returns.
        this.sectionId.postValue(sectionId)
    }

}
