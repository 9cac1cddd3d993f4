package com.zenlalia.android.ui.draggable.player.view
