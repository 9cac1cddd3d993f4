package com.zenlalia.android.ui.draggable.panel.view
