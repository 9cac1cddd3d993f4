/*
 * Declares an empty Dagger module, so it contributes no bindings to any graph.
 */
package com.zenlalia.android.ui.edit.inject

import dagger.Module

@Module
abstract class EditProfileFragmentBuilder {

}
