/*
 * Click handler that pops the back stack of the activity hosting the edit-profile fragment, and
 * does nothing when that fragment has no activity.
 */
package com.zenlalia.android.ui.edit;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

final class EditProfileBackClickListener implements View.OnClickListener {
	final EditProfileFragment fragment;
	
	EditProfileBackClickListener(EditProfileFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View it){
		FragmentActivity activity = fragment.getActivity();
		FragmentManager mgr;
		// getActivity() returns null once the fragment is detached, so both lookups are guarded.
		if(activity != null && (mgr = activity.getSupportFragmentManager()) != null)
			mgr.popBackStack();
	}
}
