/*
 * Builds the about page binding from an inflated root. A static table maps eight view ids to slots
 * 1 to 8, and mapBindings fills a nine-slot array with the root in slot 0. The private constructor
 * casts each slot into the matching base-class field. The dirty flags start at -1, become 0x2
 * through invalidateAll, gain 0x1 from setViewModel, and drop to 0 on each executeBindings pass,
 * which binds nothing.
 */
package com.zenlalia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalia.android.R;
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelAboutViewModel;

/**
 * Binds fragment_panel_about. The views are found by id and kept in fields; the view model variable is stored
 * for the fragment and no expression in the layout reads it.
 */
public class FragmentPanelAboutBindingImpl extends FragmentPanelAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match the cast on that slot in the constructor. For example,
        // userAvatar is slot 1 and is cast to SimpleDraweeView; moving it here without changing
        // the cast gives a ClassCastException or a field holding the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userAvatar, 1);
        sViewsWithIds.put(R.id.userPfid, 2);
        sViewsWithIds.put(R.id.nickName, 3);
        sViewsWithIds.put(R.id.fansAndFollow, 4);
        sViewsWithIds.put(R.id.level, 5);
        sViewsWithIds.put(R.id.playInfoGroup, 6);
        sViewsWithIds.put(R.id.categoryTitle, 7);
        sViewsWithIds.put(R.id.description, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPanelAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root plus the eight ids above, so adding an id means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPanelAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once mapping has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings reports true until executeBindings clears
        // the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 2 is taken and routed to setViewModel; any other id returns false,
        // telling the caller that this layout has no such variable.
        if (2 == variableId) {
            setViewModel((PanelAboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PanelAboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any registered callbacks that property 2 changed. The rebind requested next has no
        // expression to run.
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
            // Clearing the flags is the whole pass here, which makes hasPendingBindings false
            // again.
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
