/*
 * Wraps a Kotlin Function1 as an RxJava Function so a Kotlin lambda can be used in Rx operators;
 * apply returns whatever invoke returns.
 */
package com.zenlalia.android.ui.section.repo.data;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class Function1Adapter implements Function {
  private final Function1 function;

  Function1Adapter(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(@NonNull Object p0) {
    return this.function.invoke(p0);
  }
}
