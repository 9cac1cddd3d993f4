/*
 * Annotation for Dagger provider methods that keys each ViewModel map entry by the ViewModel's
 * class. Runtime retention keeps it readable at runtime.
 */
package com.zenlalia.android.utils.injection

import androidx.lifecycle.ViewModel
import dagger.MapKey

import java.lang.annotation.ElementType
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy
import java.lang.annotation.Target
import kotlin.reflect.KClass

@Retention(RetentionPolicy.RUNTIME)
@MapKey
@Target(ElementType.METHOD)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
