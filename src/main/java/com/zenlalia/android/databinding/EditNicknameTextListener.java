/*
 * Feeds text from a FragmentEditNicknameBindingImpl's nicknameInput into the ObservableField that
 * its EditNicknameViewModel returns from getName(), keeping the model in step with the view.
 */
package com.zenlalia.android.databinding;

class EditNicknameTextListener implements androidx.databinding.InverseBindingListener {

    final FragmentEditNicknameBindingImpl binding;

    EditNicknameTextListener(FragmentEditNicknameBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Read once per change; this String is the exact value later passed to set().
        java.lang.String callbackArg_0 = binding.nicknameInput.getText().toString();
        // binding.viewModel.getNickname()
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        // binding.viewModel
        com.zenlalia.android.ui.edit.nickname.EditNicknameViewModel viewModel = binding.viewModel;
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel.getNickname() != null
        boolean viewModelNicknameJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Both lookups are null-checked, so an unbound view model or a null field simply drops the
        // edit without raising an error.
        if (viewModelJavaLangObjectNull) {


            viewModelNickname = viewModel.getName();

            viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
            if (viewModelNicknameJavaLangObjectNull) {


                viewModelNickname.set(((java.lang.String) callbackArg_0));
            }
        }
    }
}
