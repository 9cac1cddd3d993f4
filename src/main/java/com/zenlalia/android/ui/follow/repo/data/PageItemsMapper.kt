/*
 * Reads data.items from an ApiDataResponse<FollowContent> and emits it as one Observable value,
 * substituting an empty list for null; other input types throw ClassCastException.
 */
package com.zenlalia.android.ui.follow.repo.data

import com.zenlalia.android.api.response.dto.FollowItem
import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.FollowContent
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class PageItemsMapper : Function<Any, Observable<List<FollowItem>>> {
    override fun apply(o: Any): Observable<List<FollowItem>> {
        return Observable.just((o as ApiDataResponse<FollowContent>).data.items ?: emptyList())
    }

    companion object{
        val instance = PageItemsMapper()
    }
}
