/*
 * Display data for one recommended campaign; every field is nullable, with defaults.
 */
package com.zenlalia.android.ui.campaign.recommend.data

data class RecommendUiModel(
        val title: String? = "",
        val imageUrl: String? = "",
        val jumpLink: String? = "",
        var endTime: Long? = 0
)
