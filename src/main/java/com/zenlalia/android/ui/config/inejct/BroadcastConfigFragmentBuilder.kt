/*
 * Empty Dagger module for broadcast config, declaring no bindings.
 */
package com.zenlalia.android.ui.config.inejct

import dagger.Module

@Module
abstract class BroadcastConfigFragmentBuilder
