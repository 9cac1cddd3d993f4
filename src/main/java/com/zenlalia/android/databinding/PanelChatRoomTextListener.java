/*
 * Mirrors the messageInput text of a FragmantPanelChatRoomBindingImpl into the chat message field
 * of its BaseChatRoomViewModel, the same view model type that LiveChatRoomTextListener updates
 * from chatInput.
 */
package com.zenlalia.android.databinding;

class PanelChatRoomTextListener implements androidx.databinding.InverseBindingListener {

    final FragmantPanelChatRoomBindingImpl binding;
    PanelChatRoomTextListener(FragmantPanelChatRoomBindingImpl binding){
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // Converted to a String at the start of every change callback.
        java.lang.String callbackArg_0 = binding.messageInput.getText().toString();
        // binding.viewModel.getChatMessage()
        androidx.databinding.ObservableField<java.lang.String> viewModelChatMessage = null;
        // binding.viewModel
        com.zenlalia.android.ui.draggable.viewmodel.BaseChatRoomViewModel viewModel = binding.mViewModel;
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel.getChatMessage() != null
        boolean viewModelChatMessageJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With a null view model or a null chat message field nothing is written and no error is
        // raised, so the typing just goes unrecorded.
        if (viewModelJavaLangObjectNull) {


            viewModelChatMessage = viewModel.getChatMessage();

            viewModelChatMessageJavaLangObjectNull = (viewModelChatMessage) != (null);
            if (viewModelChatMessageJavaLangObjectNull) {




                viewModelChatMessage.set(((java.lang.String) callbackArg_0));
            }
        }
    }
}
