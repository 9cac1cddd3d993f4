/*
 * Empty abstract Dagger module that declares no bindings of its own.
 */
package com.zenlalia.android.ui.draggable.panel.inject

import dagger.Module

@Module
abstract class PanelFragmentBuilder
