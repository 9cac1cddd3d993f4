/*
 * Empty Dagger module that adds no bindings to any component including it.
 */
package com.zenlalia.android.ui.main.injection

import dagger.Module

@Module
abstract class DraggableFragmentBuilder {

}
