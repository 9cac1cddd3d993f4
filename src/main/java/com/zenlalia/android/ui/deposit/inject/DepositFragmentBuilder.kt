/*
 * Empty Dagger module that declares no fragment bindings for the deposit screen.
 */
package com.zenlalia.android.ui.deposit.inject

import dagger.Module

@Module
abstract class DepositFragmentBuilder
