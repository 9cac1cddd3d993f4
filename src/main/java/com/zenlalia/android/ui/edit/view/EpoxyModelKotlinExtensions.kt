package com.zenlalia.android.ui.edit.view
