/*
 * Binds the nickname layout to EditNicknameViewModel in both directions. The nickname field's
 * value is shown in nicknameInput, and textListener writes each edit back to that field. Each edit
 * also goes to the view model's onNicknameTextChanged through one reusable OnTextChangedImpl.
 * Changes set bits in dirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * re-reads only what they cover, and finishes by running the included progress binding.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlalia.android.R;
import com.zenlalia.android.ui.edit.nickname.EditNicknameViewModel;

public class FragmentEditNicknameBindingImpl extends FragmentEditNicknameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots. Slot 0 is the root, slot 1 is nicknameInput located without an id entry,
        // slots 2, 4 and 5 come from the ids below, and slot 3 is the included progress layout
        // placed inside the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"base_progress_view"}, new int[] {3}, new int[] {
            R.layout.base_progress_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.completableAppBarLayout, 2);
        sViewsWithIds.put(R.id.countText, 4);
        sViewsWithIds.put(R.id.invalidTextHint, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnTextChangedImpl textChangedHandler;

    /**
     * Bits: 0x1 nickname value changed, 0x2 progress binding changed, 0x4 view model replaced, 0x8
     * full rebind. Holds -1 only until invalidateAll in the constructor sets it to 0x8.
     */
    private long dirtyFlags = -1;

    public FragmentEditNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentEditNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 is the view model's nickname field and 1 is the progress binding,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.zenlalia.android.databinding.BaseProgressViewBinding) bindings[3]
            );
        this.nicknameInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xc, so a full rebind re-reads the text and
                // re-attaches the watcher.
                dirtyFlags = 0x8L;
        }
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is routed to setViewModel; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.zenlalia.android.ui.edit.nickname.EditNicknameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenlalia.android.ui.edit.nickname.EditNicknameViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xc, so a new view model makes the next pass re-read the
            // nickname and rebuild the watcher callback for that model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProgressBinding((com.zenlalia.android.databinding.BaseProgressViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        // Only whole-value changes (fieldId 0) set 0x1. Since 0x1 is in 0xd but not in 0xc, typing
        // refreshes the text path without rebuilding the watcher.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeProgressBinding(com.zenlalia.android.databinding.BaseProgressViewBinding ProgressBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so changes made during the pass schedule
        // another one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelNicknameGet = null;
        com.zenlalia.android.ui.edit.nickname.EditNicknameViewModel viewModel = this.viewModel;
        com.zenlalia.android.databinding.FragmentEditNicknameBindingImpl.OnTextChangedImpl viewModelOnNicknameTextChangedAndroidxDatabindingAdapterTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        com.zenlalia.android.ui.edit.nickname.EditNicknameViewModel viewModelDirtyFlagsBits0 = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8. After a nickname change the flags are 0x1: 0x1 & 0xd = 0x1,
        // so the value is re-read, and 0x1 & 0xc = 0, so the handler is left as it is.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getName();
                    // read viewModel
                    viewModelDirtyFlagsBits0 = viewModel;
                }
                // Registered even when null, so slot 0 tracks the current model's field and an
                // earlier field stops triggering rebinds.
                updateRegistration(0, viewModelNickname);


                if (viewModelNickname != null) {
                    // read viewModel.nickname.get()
                    viewModelNicknameGet = viewModelNickname.get();
                }


                // Only on a model replacement or full rebind, and only with a non-null model;
                // otherwise the handler local stays null.
                if ((dirtyFlags & 0xcL) != 0 && viewModelDirtyFlagsBits0 != null) {
                    // read (viewModel::onNicknameTextChanged)
                    viewModelOnNicknameTextChangedAndroidxDatabindingAdapterTextViewBindingAdapterOnTextChanged = (((textChangedHandler == null) ? (textChangedHandler = new OnTextChangedImpl()) : textChangedHandler).setValue(viewModelDirtyFlagsBits0));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.nicknameInput, viewModelNicknameGet);
        }
        // With a null model, null is passed as the OnTextChanged. Edits still reach textListener,
        // but nothing calls onNicknameTextChanged.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nicknameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)viewModelOnNicknameTextChangedAndroidxDatabindingAdapterTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, textListener);
        }
        // Runs the included progress binding's pending work as the last step.
        ViewDataBinding.executeBindingsOn(this.progressBinding);
    }

    /**
     * Declared after executeBindings but initialized with the other field initializers, before the
     * constructor body runs, so it exists by the first pass. On a text change it copies
     * nicknameInput's text into the nickname field, and skips when the model or the field is null.
     */
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.get()
            //         is viewModel.nickname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nicknameInput);
            // viewModel
            com.zenlalia.android.ui.edit.nickname.EditNicknameViewModel viewModel = FragmentEditNicknameBindingImpl.this.viewModel;
            // viewModel.nickname
            androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickname != null
            boolean viewModelNicknameJavaLangObjectNull = false;



            // The model was copied into a local above, so a concurrent setViewModel cannot change
            // it between this check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNickname = viewModel.getName();

                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {




                    // The set notifies slot 0, which sets 0x1, and the next pass pushes the same
                    // text back. TextViewBindingAdapter.setText skips unchanged text, so the loop
                    // ends there.
                    viewModelNickname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Adapts TextViewBindingAdapter.OnTextChanged to the view model's onNicknameTextChanged. There
     * is one instance per binding, kept in textChangedHandler.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private EditNicknameViewModel value;
        /**
         * Returns itself only for a non-null model; a null model returns null, so the caller would
         * pass no callback to the watcher.
         */
        public OnTextChangedImpl setValue(EditNicknameViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Forwards all four arguments unchanged to the model that setValue last stored.
        this.value.onNicknameTextChanged(s, start, before, count);
        }
    }
}
