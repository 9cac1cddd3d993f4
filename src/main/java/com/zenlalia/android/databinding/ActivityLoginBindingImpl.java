/*
 * Connects the login layout's two buttons to LoginViewModel. The constructor maps three view slots
 * and creates two OnClickListener wrappers with ids 1 and 2 that call back into onItemClick.
 * invalidateAll sets 0x2 so the first executeBindings attaches both wrappers. onItemClick
 * dispatches by id to onRegisterClick or onThirdPartyClick on the model held at click time.
 * mDirtyFlags is shared by the setters and the binding pass and is only touched under
 * synchronized(this).
 */
package com.zenlalia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.zenlalia.android.generated.callback.OnClickListener;
import com.zenlalia.android.ui.login.viewmodel.LoginViewModel;

/**
 * Binds the click listeners of the layout to the view model; each click id calls one view model
 * method.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so all three views are found by their binding tags: bindings[0] is
        // the root, [1] phoneLoginButton and [2] thirdPartyLoginButton.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Dirty bits: 0x1 view model, 0x2 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags are needed only while mapping and are cleared once the fields hold the views.
        this.phoneLoginButton.setTag(null);
        this.thirdPartyLoginButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The id passed here is the sourceId onItemClick switches on, so each wrapper's id must
        // match its case there.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones initial value, leaving only the
                // bit that attaches the listeners.
                mDirtyFlags = 0x2L;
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
        // 2 is the viewModel variable id. Other ids return false so the caller knows the variable
        // is not in this layout.
        if (variableId == 2) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings has no branch for 0x1, so a new model only schedules a pass that
            // clears the flags. The buttons keep listeners that read the new model when clicked.
            mDirtyFlags |= 0x1L;
        }
        // This tells observers of this binding that the viewModel property (id 2) changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            this.phoneLoginButton.setOnClickListener(mCallback1);
            this.thirdPartyLoginButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // For example, a tap on phoneLoginButton reaches here through mCallback1 with id 1 and
        // calls onRegisterClick. An id with no case does nothing.
        switch(sourceId) {
            case 1: {
                // A click with no model set does nothing.
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRegisterClick();
                }
                break;
            }
            case 2: {
                // A click with no model set does nothing.
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onThirdPartyClick();
                }
                break;
            }
        }
    }
}
