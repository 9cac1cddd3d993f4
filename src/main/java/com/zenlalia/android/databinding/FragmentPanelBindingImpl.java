/*
 * Creates the panel binding from an inflated root. Four view ids map to slots 1 to 4, and
 * mapBindings returns a five-slot array with the FrameLayout root in slot 0. The constructor casts
 * each slot to the field type the base class expects, clears the root tag, and invalidates so one
 * empty pass runs. A later setViewModel marks bit 0x1 and schedules another pass that binds
 * nothing.
 */
package com.zenlalia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalia.android.R;
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelViewModel;

/**
 * Binds fragment_panel. The views are found by id and kept in fields; the view model variable is stored
 * for the fragment and no expression in the layout reads it.
 */
public class FragmentPanelBindingImpl extends FragmentPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers are the indexes the constructor casts from: constraintContainer 1,
        // panelTabLayout 2, panelViewPager 3, relativeContainer 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintContainer, 1);
        sViewsWithIds.put(R.id.panelTabLayout, 2);
        sViewsWithIds.put(R.id.panelViewPager, 3);
        sViewsWithIds.put(R.id.relativeContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root slot plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the binding tag from the root once mapping no longer needs it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with 0x2 alone, which is enough to make
                // hasPendingBindings true.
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
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts; the cast lets null through and throws on
        // any other type.
        if (2 == variableId) {
            setViewModel((PanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PanelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The requested pass only clears the flags, since no layout expression reads the view
        // model.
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
            // Afterwards the flags are 0, so hasPendingBindings returns false until the next
            // invalidateAll or setViewModel.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
