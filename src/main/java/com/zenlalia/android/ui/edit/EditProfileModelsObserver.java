/*
 * LiveData observer that logs each change and passes the emitted list of UI models to the
 * fragment's controller through setData.
 */
package com.zenlalia.android.ui.edit;

import androidx.lifecycle.Observer;

import java.util.List;

import timber.log.Timber;

final class EditProfileModelsObserver<T> implements Observer{
	
	final EditProfileFragment fragment;
	
	EditProfileModelsObserver(EditProfileFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onChanged(Object obj){
		List it = (List) obj;
		Timber.d("ui models changed");
		this.fragment.getController$app_productionRelease().setData(it);
	}
}
