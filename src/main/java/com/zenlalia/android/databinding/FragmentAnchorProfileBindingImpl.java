/*
 * Binds the anchor profile layout, mapping the header views, list, refresh layout and included
 * progress view, and sends header clicks to the view model. The progress view is a child binding
 * in observer slot 0. invalidateAll, hasPendingBindings and executeBindings each pass through to
 * it, so the child stays in step. The model is used only on a header click, so setting it marks a
 * dirty bit but changes no view.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalia.android.R;
import com.zenlalia.android.ui.profile.anchor.viewmodel.AnchorProfileViewModel;

public class FragmentAnchorProfileBindingImpl extends FragmentAnchorProfileBinding implements com.zenlalia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the slot count of the bindings array. The include under slot 0, the root, puts the
        // base_progress_view binding at slot 3, and the constructor casts that slot to
        // BaseProgressViewBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"base_progress_view"},
                new int[]{3}, new int[]{R.layout.base_progress_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.profile_avatar, 4);
        sViewsWithIds.put(R.id.profile_name, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.profile_list, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // 0x1: progressView changed, 0x2: view model set, 0x4: listeners
    private long mDirtyFlags = -1L;

    public FragmentAnchorProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAnchorProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observer slot, for the contained progressView.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.zenlalia.android.databinding.BaseProgressViewBinding) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        // headerLayout has no id entry and is found at slot 1 by its tag, which is then cleared.
        this.headerLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenlalia.android.generated.callback.OnClickListener(this, 1);
        // Sets only the listener bit 0x4, so the first pass attaches the header click listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlalia.android.ui.profile.anchor.viewmodel.AnchorProfileViewModel viewModel = mViewModel;
        // The click listener is attached only when 0x4 is set, on the first pass and after
        // invalidateAll. Bits 0x1 and 0x2 update nothing here.
        if ((dirtyFlags & 0x4L) != 0) {

            this.headerLayout.setOnClickListener(mCallback1);
        }
        // Runs the child's pending bindings in the same pass, whatever this binding's own flags
        // were.
        androidx.databinding.ViewDataBinding.executeBindingsOn(progressView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes the whole binding pending, so callers waiting on
        // hasPendingBindings also wait for the progress view.
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the child before scheduling, so the same pass rebinds both.
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressView((com.zenlalia.android.databinding.BaseProgressViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressView(com.zenlalia.android.databinding.BaseProgressViewBinding ProgressView, int fieldId) {
        // A whole-object change of the child sets 0x1, which executeBindings never tests;
        // executeBindingsOn rebinds the child anyway.
        if (fieldId == com.zenlalia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AnchorProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceViewId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.zenlalia.android.ui.profile.anchor.viewmodel.AnchorProfileViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceViewId is not checked because the header is the only click source. A click while
        // no model is set is ignored.
        if (viewModelJavaLangObjectNull) {



            viewModel.toggleFollow();
        }
    }
}
