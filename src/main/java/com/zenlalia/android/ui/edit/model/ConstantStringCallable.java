/*
 * Callable that returns the string it was constructed with, unchanged, on every call.
 */
package com.zenlalia.android.ui.edit.model;

import java.util.concurrent.Callable;

final class ConstantStringCallable<V> implements Callable {
	
	final String value;
	
	@Override
	public Object call(){
		return value;
	}
	
	ConstantStringCallable(String value){
		this.value = value;
	}
}
