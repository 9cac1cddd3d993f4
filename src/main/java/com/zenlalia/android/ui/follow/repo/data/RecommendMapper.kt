/*
 * Maps one buffer(2) group of SectionItems to a single Recommend row with one RoomData per item,
 * in order. Any other size throws, and in fetchSectionItems that error becomes an empty list
 * through onErrorReturn.
 */
package com.zenlalia.android.ui.follow.repo.data

import com.zenlalia.android.api.response.dto.SectionItem
import com.zenlalia.android.ui.follow.repo.FollowUiModel
import io.reactivex.functions.Function

internal object RecommendMapper : Function<List<SectionItem>, FollowUiModel.Recommend> {

    override fun apply(sectionItems: List<SectionItem>): FollowUiModel.Recommend {
        return when {
            sectionItems.size == 2 -> FollowUiModel.Recommend(
                roomDataList = arrayListOf(
                    sectionItems[0].toRoomData(),
                    sectionItems[1].toRoomData()
                )
            )
            sectionItems.size == 1 -> FollowUiModel.Recommend(
                roomDataList = arrayListOf(sectionItems[0].toRoomData())
            )
            else -> throw RuntimeException("buffer with wrong section items $sectionItems")
        }
    }
}
