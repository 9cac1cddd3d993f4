/*
 * Copies the codeInput text of an ActivityPhoneBindBindingImpl into the phone ObservableField of
 * its PhoneAuthViewModel whenever that view reports a change.
 */
package com.zenlalia.android.databinding;

class PhoneBindTextListener implements androidx.databinding.InverseBindingListener {

    final ActivityPhoneBindBindingImpl binding;

    PhoneBindTextListener(ActivityPhoneBindBindingImpl binding){
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // Captured as a String each time; this is the value given to the phone field below.
        java.lang.String callbackArg_0 = binding.codeInput.getText().toString();
        // binding.viewModel.getPhone()
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        // binding.viewModel
        com.zenlalia.android.ui.auth.viewmodel.PhoneAuthViewModel viewModel = binding.viewModel;
        // binding.viewModel.getPhone() != null
        boolean viewModelPhoneJavaLangObjectNull = false;
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model, or a null phone field, the change is dropped silently.
        if (viewModelJavaLangObjectNull) {


            viewModelPhone = viewModel.getPhone();

            viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
            if (viewModelPhoneJavaLangObjectNull) {




                viewModelPhone.set(((java.lang.String) callbackArg_0));
            }
        }
    }
}
