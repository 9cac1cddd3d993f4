package com.zenlalia.android.ui.discover.view.model

/**
 * 游戏位
 */

data class GameData (
    var gameId: Int = 0,
    var gameImageUrl: String = "",
    var gameTitle: String = ""
)
