/*
 * RxJava consumer for a nickname API response. It ignores the response, passes false to the view
 * model's loading holder, then tells the nickname view to finish editing.
 */
package com.zenlalia.android.ui.edit.nickname;

import com.zenlalia.android.api.response.ApiResponse;

import io.reactivex.functions.Consumer;

final class EditNicknameResponseConsumer<T> implements Consumer {
	final EditNicknameViewModel viewModel;
	
	EditNicknameResponseConsumer(EditNicknameViewModel viewModel){
		this.viewModel = viewModel;
	}
	
	@Override
	public void accept(Object obj){
		ApiResponse it = (ApiResponse)obj;
		EditNicknameViewModel.getLoadingMutable(this.viewModel).a(Boolean.valueOf(false));
		EditNicknameViewModel.getNicknameView(this.viewModel).finishEditing();
	}
}
