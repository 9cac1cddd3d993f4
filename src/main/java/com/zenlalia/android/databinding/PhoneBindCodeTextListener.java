/*
 * Takes text from the phoneInput view of an ActivityPhoneBindBindingImpl and stores it in the
 * countdown text field of its PhoneAuthViewModel; PhoneBindTextListener works on this same binding
 * type.
 */
package com.zenlalia.android.databinding;

class PhoneBindCodeTextListener implements androidx.databinding.InverseBindingListener {


    final ActivityPhoneBindBindingImpl binding;
    PhoneBindCodeTextListener(ActivityPhoneBindBindingImpl binding){
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // Read as a String on each change, this value lands in the field from getCountdownText().
        java.lang.String callbackArg_0 = binding.phoneInput.getText().toString();
        // binding.viewModel.getCountdownText()
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdownText = null;
        // binding.viewModel
        com.zenlalia.android.ui.auth.viewmodel.PhoneAuthViewModel viewModel = binding.viewModel;
        // binding.viewModel.getCountdownText() != null
        boolean viewModelCountdownTextJavaLangObjectNull = false;
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Either a null view model or a null getCountdownText() result skips the write.
        if (viewModelJavaLangObjectNull) {


            viewModelCountdownText = viewModel.getCountdownText();

            viewModelCountdownTextJavaLangObjectNull = (viewModelCountdownText) != (null);
            if (viewModelCountdownTextJavaLangObjectNull) {




                viewModelCountdownText.set(((java.lang.String) callbackArg_0));
            }
        }
    }
}
