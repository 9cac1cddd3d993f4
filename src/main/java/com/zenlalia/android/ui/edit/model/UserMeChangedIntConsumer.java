/*
 * Stateless RxJava consumer shared through INSTANCE. It ignores the emitted integer and posts a
 * CHANGED event on the user-changed bus.
 */
package com.zenlalia.android.ui.edit.model;

import com.zenlalia.android.bus.UserMeChangedBus;

import io.reactivex.functions.Consumer;

final class UserMeChangedIntConsumer<T> implements Consumer{
	
	public static final UserMeChangedIntConsumer INSTANCE = new UserMeChangedIntConsumer();
	
	@Override
	public void accept(Object obj){
		final Integer it = (Integer)obj;
		UserMeChangedBus.INSTANCE.post(UserMeChangedBus.Event.CHANGED);
	}
}
