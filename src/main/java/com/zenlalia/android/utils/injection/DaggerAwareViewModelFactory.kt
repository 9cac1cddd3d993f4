/*
 * Resolves a requested ViewModel class to a Dagger provider from an injected map, and returns a
 * new instance from that provider. An exact key match is tried first. If no key matches,
 * IllegalArgumentException is thrown.
 */
package com.zenlalia.android.utils.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class DaggerAwareViewModelFactory @Inject constructor(
  private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    var creator: Provider<ViewModel>? = creators[modelClass]
    if (creator == null) {
      // Fall back to the first creator registered for a subclass of the requested class
      for ((key, value) in creators) {
        // When several keys are subclasses, the first one in the map's iteration order wins.
        if (modelClass.isAssignableFrom(key)) {
          creator = value
          break
        }
      }
    }
    if (creator == null) {
      throw IllegalArgumentException("Unknown model class: $modelClass")
    }
    // Any exception from the provider is printed, then rethrown wrapped in RuntimeException.
    try {
      return creator.get() as T
    } catch (e: Exception) {
      e.printStackTrace()
      throw RuntimeException(e)
    }
  }
}
