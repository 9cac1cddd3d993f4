/*
 * Contract for top-level navigation screens: handling a back press and reloading their content.
 */
package com.zenlalia.android.ui

interface MainNavigationFragment {

    fun handleBackPressed(): Boolean

    fun reload()
}
