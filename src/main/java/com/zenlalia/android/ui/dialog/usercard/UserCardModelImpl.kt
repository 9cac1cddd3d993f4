/*
 * Empty UserCardModel implementation that takes an AppApi constructor argument.
 */
package com.zenlalia.android.ui.dialog.usercard

import com.zenlalia.android.api.AppApi

class UserCardModelImpl(
    appApi: AppApi
) : UserCardModel   {
}
