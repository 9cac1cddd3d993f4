/*
 * Propagates text from the nameEditText view of a FragmentGameConfigBindingImpl into the title
 * field of its GameConfigViewModel, reached through the binding's mViewModel.
 */
package com.zenlalia.android.databinding;

class GameConfigTextListener implements androidx.databinding.InverseBindingListener {

    final FragmentGameConfigBindingImpl binding;
    GameConfigTextListener(FragmentGameConfigBindingImpl binding){
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // Fetched as a String on each onChange call, before the view model is even checked.
        java.lang.String callbackArg_0 = binding.nameEditText.getText().toString();
        // binding.viewModel.getTitle()
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        // binding.viewModel
        com.zenlalia.android.ui.config.gameconfig.viewmodel.GameConfigViewModel viewModel = binding.mViewModel;
        // binding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // binding.viewModel.getTitle() != null
        boolean viewModelTitleJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If mViewModel is null, or getTitle() returns null, the typed text is discarded and no
        // exception is thrown here.
        if (viewModelJavaLangObjectNull) {


            viewModelTitle = viewModel.getTitle();

            viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
            if (viewModelTitleJavaLangObjectNull) {




                viewModelTitle.set(((java.lang.String) callbackArg_0));
            }
        }
    }
}
