/*
 * Maps a five-slot layout, a LinearLayout root and four sign-in TextViews, and gives each TextView
 * its own OnClickListener wrapper carrying an id from 1 to 4. The constructor builds the wrappers
 * and ends with invalidateAll, so the first executeBindings sees 0x2 and attaches them.
 * setViewModel stores the model and marks 0x1, which executeBindings clears without touching any
 * view. A click reaches onItemClick with the wrapper's id, reads mViewModel at that moment and
 * calls the matching login method, so the model can be set or replaced after the listeners are
 * attached.
 */
package com.zenlalia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import com.zenlalia.android.generated.callback.OnClickListener;
import com.zenlalia.android.ui.login.viewmodel.ThirdPartyLoginViewModel;

/**
 * Binds the click listeners of the layout to the view model; each click id calls one view model
 * method.
 */
public class FragmentThirdPartyLoginBindingImpl extends FragmentThirdPartyLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every slot is filled from the views the layout marks for binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    /**
     * Dirty bits: 0x1 view model, 0x2 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public FragmentThirdPartyLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 googleLoginButton, 2 facebookLoginButton, 3 lineLoginButton, 4
        // weChatLoginButton; the base constructor takes them in its own parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentThirdPartyLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags on all five mapped views once their slots have been read.
        this.mboundView0.setTag(null);
        this.googleLoginButton.setTag(null);
        this.facebookLoginButton.setTag(null);
        this.lineLoginButton.setTag(null);
        this.weChatLoginButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The integer is the source id handed back to onItemClick and selects a switch case there,
        // so each number must stay unique and match a case.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Comes after the four wrappers exist, so the 0x2 pass it schedules has real listeners to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, which costs nothing: 0x2
                // reattaches the listeners, and 0x1 changes no view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (-1) until a pass clears the flags, and true again after each
            // setViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the viewModel variable; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((ThirdPartyLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ThirdPartyLoginViewModel ViewModel) {
        // The model is stored before the bit is set, so a pass scheduled by this call already sees
        // the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that property 2 changed; requestRebind then
        // schedules the pass that clears 0x1.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are fixed objects, attached only on a full invalidate. They read
        // mViewModel when a click fires.
        if ((dirtyFlags & 0x2L) != 0) {
            this.googleLoginButton.setOnClickListener(mCallback1);
            this.facebookLoginButton.setOnClickListener(mCallback2);
            this.lineLoginButton.setOnClickListener(mCallback3);
            this.weChatLoginButton.setOnClickListener(mCallback4);
        }
    }
    // callback impls

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Each case copies mViewModel into a local before checking it, so a setViewModel(null) on
        // another thread between the check and the call cannot cause a null dereference; an
        // unknown sourceId matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // A click with no model set does nothing.
                ThirdPartyLoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLoginGoogle();
                }
                break;
            }
            case 2: {
                // A click with no model set does nothing.
                ThirdPartyLoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLoginFacebook();
                }
                break;
            }
            case 3: {
                // A click with no model set does nothing.
                ThirdPartyLoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLoginLine();
                }
                break;
            }
            case 4: {
                // A click with no model set does nothing.
                ThirdPartyLoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLoginWeChat();
                }
                break;
            }
        }
    }
}
