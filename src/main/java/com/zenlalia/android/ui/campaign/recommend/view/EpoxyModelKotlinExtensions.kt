package com.zenlalia.android.ui.campaign.recommend.view
