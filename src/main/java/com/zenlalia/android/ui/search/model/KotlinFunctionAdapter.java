/*
 * Wraps a Kotlin one-argument function so it can be used wherever RxJava expects a Function.
 */
package com.zenlalia.android.ui.search.model;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class KotlinFunctionAdapter implements Function {
   private final Function1 function;

   KotlinFunctionAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(@NonNull Object value) {
      // The result and any exception from invoke pass straight through.
      return this.function.invoke(value);
   }
}
