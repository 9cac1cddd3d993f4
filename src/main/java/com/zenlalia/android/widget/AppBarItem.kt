/*
 * Three singleton app bar entries that the app bar layouts pass to
 * MainActivity.onAppBarItemClicked.
 */
package com.zenlalia.android.widget

sealed class AppBarItem {
    object SearchItem : AppBarItem()

    object CategoryItem : AppBarItem()

    object ProfileEditItem : AppBarItem()
}
