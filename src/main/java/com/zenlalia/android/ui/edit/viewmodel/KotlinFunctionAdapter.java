/*
 * Adapts a Kotlin Function1 to the RxJava Function interface: apply forwards its argument to
 * invoke and returns the result unchanged, using raw types throughout.
 */
package com.zenlalia.android.ui.edit.viewmodel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class KotlinFunctionAdapter implements Function {
   private final Function1 function;

   @Override
   public final Object apply(@NonNull Object p1) {
      return function.invoke(p1);
   }

   KotlinFunctionAdapter(Function1 function) {
      this.function = function;
   }
}
