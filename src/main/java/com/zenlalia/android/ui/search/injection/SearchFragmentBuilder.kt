/*
 * Empty Dagger module: it declares no bindings and contributes nothing.
 */
package com.zenlalia.android.ui.search.injection

import dagger.Module

@Module
abstract class SearchFragmentBuilder
