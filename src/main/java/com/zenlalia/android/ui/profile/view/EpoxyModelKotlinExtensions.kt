package com.zenlalia.android.ui.profile.view
