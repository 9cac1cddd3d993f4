package com.zenlalia.android.ui.follow.view
