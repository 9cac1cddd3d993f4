/*
 * Click listener for two nickname-screen actions chosen by kind: 0 finishes editing on the
 * fragment, and 1 asks its view model to save the nickname.
 */
package com.zenlalia.android.ui.edit.nickname;

import android.view.View;

public final class EditNicknameClickListener implements View.OnClickListener{
	public final int kind;
	public final Object target;
	
	@Override
	public final void onClick(View it){
		switch(kind){
			case 0:{
				((EditNicknameFragment)target).finishEditing();
				break;
			}
			case 1:{
				EditNicknameViewModel vm = ((EditNicknameFragment)target).getViewModel$app_productionRelease();
				vm.saveNickname();
				break;
			}
			default:
				// Any other kind throws NullPointerException via throw null.
				throw null;
		}
	}
	
	public EditNicknameClickListener(int kind, Object target){
		this.kind = kind;
		this.target = target;
	}
}
