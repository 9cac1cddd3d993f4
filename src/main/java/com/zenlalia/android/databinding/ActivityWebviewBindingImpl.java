/*
 * Binds the web screen layout, whose only binding is a click on the image view in slot 1 that
 * calls the WebBrowserViewModel's showError. No observable fields are tracked, so onFieldChange
 * never marks anything dirty. invalidateAll sets bit 0x2, which attaches the click listener.
 * setViewModel's bit 0x1 needs no view work, because the click handler reads mViewModel when it
 * fires.
 */
package com.zenlalia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalia.android.generated.callback.OnClickListener;
import com.zenlalia.android.ui.web.viewmodel.WebBrowserViewModel;

import wendu.dsbridge.DWebView;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding implements OnClickListener.Listener {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
        private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The app bar, text view and web view are found by resource id into slots 2 to 4; slot 1,
        // the image view, is reached by its binding tag.
        sViewsWithIds.put(com.zenlalia.android.R.id.appbarLayout, 2);
        sViewsWithIds.put(com.zenlalia.android.R.id.textView, 3);
        sViewsWithIds.put(com.zenlalia.android.R.id.webView, 4);
    }
    // views
    @NonNull
        private final ConstraintLayout mboundView0;
    @NonNull
        private final ImageView mboundView1;
    // listeners
    @Nullable
        private final View.OnClickListener mCallback1;

        private long mDirtyFlags = -1L;
    public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; the three id-found views go to the base constructor, and
        // the image view in slot 1 stays private here.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (TextView) bindings[3]
            , (DWebView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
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
    public void setViewModel(@Nullable WebBrowserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        WebBrowserViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only after invalidateAll, which the constructor calls once.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // A click before any view model is set does nothing; a new view model is used on the next
        // click without a rebind.
        WebBrowserViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.showError();
        }
    }
}
