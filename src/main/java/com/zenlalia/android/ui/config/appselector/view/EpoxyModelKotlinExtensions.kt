package com.zenlalia.android.ui.config.appselector.view
