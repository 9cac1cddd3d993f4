/*
 * Binds the end-live layout. It maps the root LinearLayout and five views by id into the base
 * class, forwards the follow container's click to the view model and schedules a first rebind. The
 * view model is the only variable it accepts, and it is stored without setting dirty bits or
 * requesting a rebind. executeBindings only clears the flags, so the click listener is the single
 * path from this layout to the view model.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalia.android.R;

public class ActivityEndLiveBindingImpl extends ActivityEndLiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes =
            null;
        // Slot 0 is the root; the others are views found by these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.userAvatar, 3);
        sViewsWithIds.put(R.id.nicknameView, 4);
        sViewsWithIds.put(R.id.followContainer, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll writes 0x2.
     */
    private long dirtyFlags = -1;

    public ActivityEndLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in sViewsWithIds. The private constructor casts
        // each one to the type the base class takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityEndLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable is registered, which is why onFieldChange can
        // return false for everything.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // A click on the follow container goes to the view model bound at click time; none is
        // bound, nothing happens.
        this.followContainer.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.zenlalia.android.ui.profile.endlive.viewmodel.EndLiveViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onFollowClick();
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id but 2 is refused with false and leaves the view model unchanged.
        if (2 == variableId) {
            setViewModel((com.zenlalia.android.ui.profile.endlive.viewmodel.EndLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenlalia.android.ui.profile.endlive.viewmodel.EndLiveViewModel ViewModel) {
        // Nothing is marked dirty, so swapping the view model schedules no rebind. The click
        // listener still reaches the new one, because it reads mViewModel on every click.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
