/*
 * Dagger module that contributes no bindings.
 */
package com.zenlalia.android.ui.auth.phonebind.inject

import dagger.Module

@Module abstract class PhoneBindFragmentBuilder {
}
