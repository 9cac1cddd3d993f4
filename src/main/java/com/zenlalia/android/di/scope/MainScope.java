package com.zenlalia.android.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation to permit objects whose lifetime should conform to the Main Screen to be
 * memoized in the correct component.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MainScope {
}
