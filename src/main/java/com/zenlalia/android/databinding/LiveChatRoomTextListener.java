/*
 * Sends text from a LayoutChatRoomBindingImpl's chatInput into the chat message ObservableField of
 * its BaseChatRoomViewModel each time the binding reports a view change.
 */
package com.zenlalia.android.databinding;

class LiveChatRoomTextListener implements androidx.databinding.InverseBindingListener {

    final LayoutChatRoomBindingImpl binding;
    LiveChatRoomTextListener(LayoutChatRoomBindingImpl binding){
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // The String copy taken here is the only value written, so the field receives the view's
        // text as of this call.
        java.lang.String callbackArg_0 = binding.chatInput.getText().toString();
        // binding.viewModel.getChatMessage()
        androidx.databinding.ObservableField<java.lang.String> viewModelChatMessage = null;
        // binding.viewModel
        com.zenlalia.android.ui.draggable.viewmodel.BaseChatRoomViewModel viewModel = binding.mViewModel;
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel.getChatMessage() != null
        boolean viewModelChatMessageJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Requires a bound view model and a non-null getChatMessage() result; with either missing,
        // the edit is dropped silently.
        if (viewModelJavaLangObjectNull) {


            viewModelChatMessage = viewModel.getChatMessage();

            viewModelChatMessageJavaLangObjectNull = (viewModelChatMessage) != (null);
            if (viewModelChatMessageJavaLangObjectNull) {




                viewModelChatMessage.set(((java.lang.String) callbackArg_0));
            }
        }
    }
}
