/*
 * Service base whose Dagger members are injected before the lifecycle service's own onCreate runs.
 */
package com.zenlalia.android.utils.lifecycle

import androidx.lifecycle.LifecycleService

import dagger.android.AndroidInjection

abstract class DaggerLifecycleService : LifecycleService() {
  override fun onCreate() {
    AndroidInjection.inject(this)
    super.onCreate()
  }
}
