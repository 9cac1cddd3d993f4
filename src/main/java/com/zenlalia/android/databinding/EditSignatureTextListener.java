/*
 * Copies what is typed into a FragmentEditSignatureBindingImpl's signatureInput into the signature
 * ObservableField of its EditSignatureViewModel, as the view-to-model direction of two-way
 * binding.
 */
package com.zenlalia.android.databinding;

class EditSignatureTextListener implements androidx.databinding.InverseBindingListener {

    final FragmentEditSignatureBindingImpl binding;

    EditSignatureTextListener(FragmentEditSignatureBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Taking the text as a String up front means later edits to the view cannot change the
        // value being stored.
        java.lang.String callbackArg_0 = binding.signatureInput.getText().toString();
        // binding.viewModel.getSignature()
        androidx.databinding.ObservableField<java.lang.String> viewModelSignature = null;
        // binding.viewModel
        com.zenlalia.android.ui.edit.signature.EditSignatureViewModel viewModel = binding.viewModel;
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel.getSignature() != null
        boolean viewModelSignatureJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Nothing is set unless the view model and getSignature() are both non-null; otherwise the
        // change is ignored.
        if (viewModelJavaLangObjectNull) {


            viewModelSignature = viewModel.getSignature();

            viewModelSignatureJavaLangObjectNull = (viewModelSignature) != (null);
            if (viewModelSignatureJavaLangObjectNull) {


                viewModelSignature.set(((java.lang.String) callbackArg_0));
            }
        }
    }
}
