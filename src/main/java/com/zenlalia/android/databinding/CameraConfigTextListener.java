/*
 * Writes edits from the valueInput view of a FragmentCameraConfigBindingImpl back into the title
 * ObservableField of its CameraConfigViewModel, as the view-to-model side of a two-way binding.
 */
package com.zenlalia.android.databinding;

class CameraConfigTextListener implements androidx.databinding.InverseBindingListener {

    final FragmentCameraConfigBindingImpl binding;
    CameraConfigTextListener(FragmentCameraConfigBindingImpl binding){
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // The current text is converted to a String first, on every change, even when it ends up
        // unused because nothing is bound.
        java.lang.String callbackArg_0 = binding.valueInput.getText().toString();
        // binding.viewModel.getTitle()
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        // binding.viewModel
        com.zenlalia.android.ui.config.cameraconfig.viewmodel.CameraConfigViewModel viewModel = binding.mViewModel;
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel.getTitle() != null
        boolean viewModelTitleJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model or a null title field makes the edit a silent no-op.
        if (viewModelJavaLangObjectNull) {


            viewModelTitle = viewModel.getTitle();

            viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
            if (viewModelTitleJavaLangObjectNull) {




                viewModelTitle.set(((java.lang.String) callbackArg_0));
            }
        }
    }
}
