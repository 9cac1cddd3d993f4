/*
 * Binds the splash layout, whose only binding is a click on the text view that asks the
 * SplashViewModel to skip the splash. No observable fields are tracked, so onFieldChange never
 * marks anything dirty. invalidateAll sets bit 0x2, which executeBindings uses to attach the click
 * listener. setViewModel's bit 0x1 starts a pass that changes nothing, because the click handler
 * reads mViewModel at the moment it fires.
 */
package com.zenlalia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenlalia.android.generated.callback.OnClickListener;
import com.zenlalia.android.ui.splash.viewmodel.SplashViewModel;

public class ActivitySplashBindingImpl extends ActivitySplashBinding implements OnClickListener.Listener {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
        private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the tagged text view; iv_logo is found by id and placed in
        // slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenlalia.android.R.id.iv_logo, 2);
    }
    // views
    @NonNull
        private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
        private final View.OnClickListener mCallback1;

        private long mDirtyFlags = -1L;
    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings acts on.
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
    public void setViewModel(@Nullable SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is cleared by executeBindings without any view update, since no view reads
            // the view model.
            mDirtyFlags |= 0x1L;
        }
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
        SplashViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.textView.setOnClickListener(mCallback1);
        }
    }
    // callback impls

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Read at click time, so a click before a view model is set is ignored, and a new view
        // model takes effect without a rebind.
        SplashViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.skipSplash();
        }
    }
}
