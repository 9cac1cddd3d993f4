/*
 * Turns the game config layout into bound views. The constructor maps eight view slots, creates a
 * click callback and queues a full rebind. setViewModel and changes to the observed title field
 * set dirty bits. executeBindings takes and clears those bits under the lock, re-registers the
 * title field and writes its text into nameEditText. Only on a full rebind does it also attach the
 * text watcher and the click listener.
 */
package com.zenlalia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlalia.android.BR;
import com.zenlalia.android.R;
import com.zenlalia.android.ui.config.gameconfig.viewmodel.GameConfigViewModel;

/**
 * Binds the game config layout to GameConfigViewModel. nameEditText is two-way bound to
 * viewModel.title through GameConfigTextListener, and a click on startButton calls
 * viewModel.startStreaming(). Dirty bits: 0x1 title changed, 0x2 view model replaced, 0x4 full
 * rebind.
 */
public class FragmentGameConfigBindingImpl extends FragmentGameConfigBinding implements com.zenlalia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 are looked up by these ids. Slot 0 (the root) and slots 1 and 2
        // (nameEditText, startButton) are reached through the tags the layout gives them, which
        // the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.optionsLayout, 3);
        sViewsWithIds.put(R.id.appIcon, 4);
        sViewsWithIds.put(R.id.appName, 5);
        sViewsWithIds.put(R.id.spinnerQuality, 6);
        sViewsWithIds.put(R.id.progressbar, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Created once per binding and attached only when bit 0x4 is set, so later title updates do
     * not add more watchers.
     */
    private androidx.databinding.InverseBindingListener nameEditTextandroidTextAttrChanged = new GameConfigTextListener(this);

    public FragmentGameConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the two tagged views and the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGameConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0, which executeBindings uses for
        // the title ObservableField.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEditText.setTag(null);
        this.startButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenlalia.android.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback2 is assigned, because the first pass attaches it to
        // startButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them in. 0x4 on its own passes both the 0x7
                // and the 0x4 tests in executeBindings, so everything is rebuilt.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts. Any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setViewModel((GameConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GameConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in, so a pending title bit or full-rebind bit is kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id 2 that setVariable routes here, then schedules a pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one filled by updateRegistration in executeBindings, so the object
                // here is the title field registered there.
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only BR._all counts. Any other field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a bit set while the pass runs is left
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        GameConfigViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitle = null;

        // 0x7 covers all three bits, so any change re-reads the title.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Runs even when viewModelTitle is null, which drops the listener from a previous
                // model's title. With a new field, the listener moves over to it.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // viewModelTitleGet stays null when the model or its title is null, so the text is set
            // to null.
            TextViewBindingAdapter.setText(this.nameEditText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only with 0x4. For example, the constructor's 0x4 attaches both listeners,
            // while a later setViewModel sets 0x2, and 0x2 & 0x4 is 0, so this is skipped.
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameEditTextandroidTextAttrChanged);
            this.startButton.setOnClickListener(mCallback2);
        }
    }
    // Lambda Impl
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // viewModel
        GameConfigViewModel viewModel = mViewModel;
        // mViewModel is read at click time, so a click before a model is set, or after it is
        // cleared, does nothing.
        if (viewModel != null) {
            viewModel.startStreaming();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
