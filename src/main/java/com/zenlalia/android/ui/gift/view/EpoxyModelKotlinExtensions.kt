package com.zenlalia.android.ui.gift.view
