/*
 * An empty Dagger module that declares no bindings.
 */
package com.zenlalia.android.ui.draggable.player.inject

import dagger.Module

@Suppress("unused")
@Module
abstract class ActionSheetFragmentBuilder
