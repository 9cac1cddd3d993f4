package com.zenlalia.android.ui.campaign.hot.view
