/*
 * Binds a camera config layout to a CameraConfigViewModel. The EditText mirrors the view model's
 * title field in both directions, and a click on the label text calls submit on the view model.
 * Each state change sets a bit in dirtyFlags and requests a rebind: a new view model, a new title
 * value, a change in the included progress view, or a full invalidation. executeBindings later
 * takes and clears those bits and updates only the views they cover, then runs the included
 * progress binding's own pending work.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlalia.android.R;
import com.zenlalia.android.ui.config.cameraconfig.viewmodel.CameraConfigViewModel;

public class FragmentCameraConfigBindingImpl extends FragmentCameraConfigBinding implements com.zenlalia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots for mapBindings to fill. Slot 0 is the root, slots 1 and 2 are views located
        // without an id entry, slot 3 is the included progress layout, and slots 4 to 9 are the
        // views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include's parent is slot 0 (the root), and its binding is stored in slot 3.
        sIncludes.setIncludes(
            0, new String[] {"base_progress_view"}, new int[] {3}, new int[] {
            R.layout.base_progress_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labelLayout, 4);
        sViewsWithIds.put(R.id.labelTitle, 5);
        sViewsWithIds.put(R.id.firstSpinner, 6);
        sViewsWithIds.put(R.id.propsLayout, 7);
        sViewsWithIds.put(R.id.propsTitle, 8);
        sViewsWithIds.put(R.id.secondSpinner, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Write-back half of the two-way text binding. On a text change in valueInput it copies the
     * current text into viewModel.title, and does nothing when either the view model or its title
     * field is null.
     */
    private InverseBindingListener textListener =
        new InverseBindingListener() {

            @Override
            public void onChange() {
                // Inverse of viewModel.title.get()
                //         is viewModel.title.set((java.lang.String) callbackArg_0)
                String value = TextViewBindingAdapter.getTextString(valueInput);
                // viewModel
                final CameraConfigViewModel viewModel = FragmentCameraConfigBindingImpl.this.mViewModel;
                // viewModel.title
                ObservableField<String> viewModelValue = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.title != null
                boolean viewModelValueJavaLangObjectNull = false;



                // The view model was copied into a local above, so a concurrent setViewModel
                // cannot swap it between this null check and the write.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelValue = viewModel.getTitle();

                    viewModelValueJavaLangObjectNull = (viewModelValue) != (null);
                    if (viewModelValueJavaLangObjectNull) {


                        // Setting the field notifies its observers, including this binding through
                        // the slot 0 registration, so bit 0x1 is set and the text is pushed back
                        // on the next pass. TextViewBindingAdapter.setText skips text equal to
                        // what is shown, which ends the round trip.
                        viewModelValue.set(((String) (value)));
                    }
                }
            }
        };

    /**
     * Pending work as bits: 0x1 title value changed, 0x2 progress view changed, 0x4 view model
     * replaced, 0x8 full rebind. It holds -1 (every bit) only until the constructor's
     * invalidateAll sets it to 0x8.
     */
    private long dirtyFlags = -1;

    public FragmentCameraConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and collects the views into the ten-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCameraConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 is viewModel.title and slot 1 is the
        // progress view binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.zenlalia.android.databinding.BaseProgressViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the tags that were used to locate these views while mapping.
        this.labelText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenlalia.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which attaches the listeners and shows the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, because 0x8 alone already selects every branch in
        // executeBindings, as both masks 0xd and 0x8 contain it.
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // The included progress binding binds its own views, so it is invalidated as well.
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted and routed to setViewModel. Any other id leaves state unchanged
        // and returns false, so the caller knows the variable was not used.
        if (2 == variableId) {
            setViewModel((com.zenlalia.android.ui.config.cameraconfig.viewmodel.CameraConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenlalia.android.ui.config.cameraconfig.viewmodel.CameraConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside mask 0xd, so the next pass re-reads title from the new model and
            // moves the observer to it. It is outside 0x8, so the click and text listeners are not
            // re-attached.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed slot reports a change; localFieldId is the slot number.
        // Returning true marks the binding dirty and asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProgressView((com.zenlalia.android.databinding.BaseProgressViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the title dirty; other property ids
        // are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeProgressView(com.zenlalia.android.databinding.BaseProgressViewBinding ProgressView, int fieldId) {
        // Only fieldId 0 sets 0x2. No branch in executeBindings tests 0x2; the bit keeps
        // hasPendingBindings true until the next pass clears it.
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
        // The flags are read and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.zenlalia.android.ui.config.cameraconfig.viewmodel.CameraConfigViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8. After setViewModel the flags are 0x4, and 0x4 & 0xd = 0x4,
        // so the title is re-read. A title change alone gives 0x1, which also passes.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Called even when viewModelTitle is null, so slot 0 follows the current model's
                // field and a field registered earlier stops triggering rebinds.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // Listeners are attached only on a full rebind, which the constructor requests. A new view
        // model needs no re-attach, because both listeners read mViewModel when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            this.labelText.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.valueInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelTitleGet stays null when the view model or its title field is null.
            TextViewBindingAdapter.setText(this.valueInput, viewModelTitleGet);
        }
        // Runs the included progress binding's pending bindings as the last step of the pass.
        ViewDataBinding.executeBindingsOn(this.progressView);
    }

    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        final CameraConfigViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.submit();
        }
    }
}
