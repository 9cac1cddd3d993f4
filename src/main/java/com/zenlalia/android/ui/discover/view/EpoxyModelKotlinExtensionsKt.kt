package com.zenlalia.android.ui.discover.view
