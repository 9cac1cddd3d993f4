package com.zenlalia.android.ui.category.view
