/*
 * Flattens a section-content response into an Observable that emits each SectionItem of
 * response.data.items in order, ready for FollowDataSource to pair them with buffer(2).
 */
package com.zenlalia.android.ui.follow.repo.data

import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.SectionContent
import com.zenlalia.android.api.response.dto.SectionItem
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object SectionItemsMapper : Function<ApiDataResponse<SectionContent>, ObservableSource<SectionItem>> {

    override fun apply(response: ApiDataResponse<SectionContent>): ObservableSource<SectionItem> {
        return Observable.fromIterable(response.data.items)
    }
}
