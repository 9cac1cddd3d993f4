package com.zenlalia.android.ui.setting.view
