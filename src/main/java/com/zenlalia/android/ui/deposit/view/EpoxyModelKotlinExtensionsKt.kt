package com.zenlalia.android.ui.deposit.view
