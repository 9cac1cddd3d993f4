package com.zenlalia.android.ui.config.appselector.viewmodel

import com.zenlalia.android.repository.model.App
import io.reactivex.functions.Function

// mode 0: drops apps whose package name is in [old]; mode 1: puts the [old] apps before the given ones
class AppListFilter
    constructor(private val mode:Int,private val old: List<*>) :
    Function<List<App>, List<App>> {
    // Mode 0 expects package names in old, mode 1 App items; any other mode throws.
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: List<App>): List<App> = when (mode) {
        0 -> it.filterNot { old.contains(it.packageName) }
        1 -> (old as List<App>) + it
        else -> throw NullPointerException()
    }
}
