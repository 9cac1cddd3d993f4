/*
 * Connects the chat panel's message box and send button to a PanelChatRoomViewModel in both
 * directions. When chatMessage or sendButtonVisible changes, onFieldChange sets dirty bits, and
 * executeBindings then pushes the text into messageInput and the enabled state into sendButton.
 * Edits in messageInput flow back into chatMessage through an inverse listener. A click on
 * sendButton reaches sendChatMessage through onItemClick.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalia.android.R;
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelChatRoomViewModel;

public class FragmantPanelChatRoomBindingImpl extends FragmantPanelChatRoomBinding implements com.zenlalia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to fixed slots of a 15-slot array. messageInput, sendButton and
        // panelLayout have no entry here; they reach slots 1 to 3 through their tags.
        sViewsWithIds.put(R.id.divider_bottom, 4);
        sViewsWithIds.put(R.id.panel_layout, 5);
        sViewsWithIds.put(R.id.message_list, 6);
        sViewsWithIds.put(R.id.divider_top, 7);
        sViewsWithIds.put(R.id.footer_layout, 8);
        sViewsWithIds.put(R.id.moreButton, 9);
        sViewsWithIds.put(R.id.bottom_bar, 10);
        sViewsWithIds.put(R.id.continuous_button, 11);
        sViewsWithIds.put(R.id.buyText, 12);
        sViewsWithIds.put(R.id.price_text, 13);
        sViewsWithIds.put(R.id.content_frame, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // writes the edited text of messageInput back into viewModel.chatMessage
    private androidx.databinding.InverseBindingListener messageInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit of messageInput once setTextWatcher has installed this
            // listener, and reads the current text as a String.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageInput);
            com.zenlalia.android.ui.draggable.panel.viewmodel.PanelChatRoomViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelChatMessage = null;
            boolean viewModelChatMessageJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;

            // If there is no view model, or the model's chatMessage is null, the edit is dropped
            // and lives only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelChatMessage = viewModel.getChatMessage();

                viewModelChatMessageJavaLangObjectNull = (viewModelChatMessage) != (null);
                if (viewModelChatMessageJavaLangObjectNull) {


                    // set notifies observers, which sets bit 0x1 and schedules a pass that writes
                    // the text back. TextViewBindingAdapter.setText leaves the view alone when the
                    // text is unchanged, so the round trip ends there.
                    viewModelChatMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // 0x1: chatMessage changed, 0x2: sendButtonVisible changed, 0x4: view model set, 0x8: listeners
    private long mDirtyFlags = -1L;

    public FragmantPanelChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmantPanelChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as localFieldCount: observer slot 0 watches chatMessage and slot 1 watches
        // sendButtonVisible.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.zenlalia.android.widget.ContinuousButton) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            );
        // The tags that let mapBindings find these three views are cleared once the array is
        // filled.
        this.panelLayout.setTag(null);
        this.messageInput.setTag(null);
        this.sendButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenlalia.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x8, so the first pass attaches the listeners.
        // Because 0xd and 0xe both contain 0x8, that pass also reads and applies both model
        // fields.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty word under the lock. A change that arrives during the pass
        // sets new bits and causes a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChatMessageGetValue = null;
        com.zenlalia.android.ui.draggable.panel.viewmodel.PanelChatRoomViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelChatMessage = null;
        boolean viewModelSendButtonVisibleGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSendButtonVisible = null;
        java.lang.Boolean viewModelSendButtonVisibleJavaLangObjectNull = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means chatMessage (0x1), a new model (0x4) or a full invalidation (0x8). For
            // example, setViewModel alone gives 0x4, and 0x4 & 0xd is nonzero, so the text is read
            // again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatMessage
                        viewModelChatMessage = viewModel.getChatMessage();
                    }
                    // Moves observer slot 0 to the current chatMessage field and drops any
                    // observer on a field from an earlier model; passing null just clears the
                    // slot.
                    updateRegistration(0, viewModelChatMessage);


                    if (viewModelChatMessage != null) {
                        // read viewModel.chatMessage.get()
                        viewModelChatMessageGetValue = viewModelChatMessage.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendButtonVisible
                        viewModelSendButtonVisible = viewModel.getSendButtonVisible();
                    }
                    updateRegistration(1, viewModelSendButtonVisible);


                    if (viewModelSendButtonVisible != null) {
                        // read viewModel.sendButtonVisible.get()
                        viewModelSendButtonVisibleJavaLangObjectNull = viewModelSendButtonVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendButtonVisible.get())
                    viewModelSendButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendButtonVisibleJavaLangObjectNull);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or value the text is null, which empties the box unless it is already
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, viewModelChatMessageGetValue);
        }
        // Listeners are attached only when 0x8 is set, which happens on the first pass and after
        // invalidateAll, not on ordinary field changes.
        if ((dirtyFlags & 0x8L) != 0) {

            // The three per-stage callbacks are null and only the inverse listener is passed, so
            // each edit calls messageInputandroidTextAttrChanged.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageInputandroidTextAttrChanged);
            this.sendButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.sendButton.setEnabled(viewModelSendButtonVisibleGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is chatMessage and 1 is
        // sendButtonVisible. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChatMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSendButtonVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChatMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelChatMessage, int fieldId) {
        // Only the whole-object id BR._all marks the text dirty, and ObservableField.set sends
        // that id.
        if (fieldId == com.zenlalia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendButtonVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSendButtonVisible, int fieldId) {
        if (fieldId == com.zenlalia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id this binding uses for viewModel, the same one passed to
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not
        // handled.
        if (2 == variableId) {
            setViewModel((PanelChatRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PanelChatRoomViewModel ViewModel) {
        // The field is written before the flag, so the next executeBindings sees the new model
        // when it reads mViewModel after taking the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * sourceViewId is not checked because the send button's callback, id 1, is the only one.
     */
    @Override
    public final void onItemClick(int sourceViewId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.zenlalia.android.ui.draggable.panel.viewmodel.PanelChatRoomViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.sendChatMessage();
        }
    }
}
