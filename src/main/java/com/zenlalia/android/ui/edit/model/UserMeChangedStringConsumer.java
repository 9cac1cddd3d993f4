/*
 * Stateless RxJava consumer shared through INSTANCE. It ignores the emitted string and posts a
 * CHANGED event on the user-changed bus.
 */
package com.zenlalia.android.ui.edit.model;

import com.zenlalia.android.bus.UserMeChangedBus;

import io.reactivex.functions.Consumer;

final class UserMeChangedStringConsumer<T> implements Consumer{
	
	public static final UserMeChangedStringConsumer INSTANCE = new UserMeChangedStringConsumer();
	
	@Override
	public void accept(Object obj){
		String it = (String)obj;
		UserMeChangedBus.INSTANCE.post(UserMeChangedBus.Event.CHANGED);
	}
}
