/*
 * RxJava consumer that receives user data and stores its pfid, converted with String.valueOf, on
 * the edit-profile model.
 */
package com.zenlalia.android.ui.edit.model;

import com.zenlalia.android.api.response.dto.UserMeData;

import io.reactivex.functions.Consumer;

final class PfidSaveConsumer<T> implements Consumer {
	
	final EditProfileModelImpl model;
	
	PfidSaveConsumer(EditProfileModelImpl model){
		this.model = model;
	}
	
	@Override
	public void accept(Object obj){
		UserMeData it = (UserMeData)obj;
		model.setPfId$app_productionRelease(String.valueOf(it.getPfid()));
	}
}
