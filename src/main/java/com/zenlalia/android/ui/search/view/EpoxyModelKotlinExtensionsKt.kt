package com.zenlalia.android.ui.search.view
