/*
 * Pushes the codeInput text of an ActivityPhoneLoginBindingImpl into the countdown text field of
 * the PhoneAuthViewModel held in the binding's mViewModel, the view-to-model half of two-way
 * binding.
 */
package com.zenlalia.android.databinding;

class PhoneLoginTextListener implements androidx.databinding.InverseBindingListener {

    final ActivityPhoneLoginBindingImpl binding;
    PhoneLoginTextListener(ActivityPhoneLoginBindingImpl binding){
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // The String is captured once per change and is the exact value set below.
        java.lang.String callbackArg_0 = binding.codeInput.getText().toString();
        // binding.mViewModel.getCountdownText()
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdownText = null;
        // binding.mViewModel
        com.zenlalia.android.ui.auth.viewmodel.PhoneAuthViewModel viewModel = binding.mViewModel;
        // binding.mViewModel.getCountdownText() != null
        boolean viewModelCountdownTextJavaLangObjectNull = false;
        // binding.mViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Skips the write when mViewModel is null or getCountdownText() returns null.
        if (viewModelJavaLangObjectNull) {


            viewModelCountdownText = viewModel.getCountdownText();

            viewModelCountdownTextJavaLangObjectNull = (viewModelCountdownText) != (null);
            if (viewModelCountdownTextJavaLangObjectNull) {




                viewModelCountdownText.set(((java.lang.String) callbackArg_0));
            }
        }
    }
}
