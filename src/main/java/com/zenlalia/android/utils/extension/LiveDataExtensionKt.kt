package com.zenlalia.android.utils.extension
