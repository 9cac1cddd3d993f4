/*
 * Declares the player controller's fifteen views as public final fields, plus a nullable view
 * model slot. The protected constructor forwards the root and observed-field count to
 * ViewDataBinding, then assigns each parameter to the field of the same name. The subclass maps
 * the views from the layout and passes them in this constructor's parameter order. setViewModel is
 * abstract so the subclass can mark a rebind, and getViewModel returns the stored value.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerControllerViewModel;

/**
 * Abstract binding for the player controls: title and bottom bars with their buttons, the chat
 * toggle, the reconnect icon and the two chat widgets, plus the PlayerControllerViewModel variable.
 */
public abstract class FragmentPlayerControllerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnReconnect;
    /**
     * The two chat widgets are separate fields of the same type, so each must receive its own view
     * from the subclass.
     */
    @NonNull
    public final com.zenlalia.android.widget.ChatRoomWidget chatWidget;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.LinearLayout controllerBottomBar;
    @NonNull
    public final android.widget.LinearLayout controllerTitleBar;
    @NonNull
    public final android.widget.ImageButton donationButton;
    @NonNull
    public final android.widget.ImageView giftButton;
    /**
     * Typed as ToggleButton, so the subclass's cast on this slot must produce a ToggleButton.
     */
    @NonNull
    public final android.widget.ToggleButton message;
    @NonNull
    public final android.widget.ImageView moreButton;
    /**
     * Named rootLayout, but this is not the binding's root: the subclass keeps its own FrameLayout
     * as the root and fills this field from a different slot.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.zenlalia.android.widget.ChatRoomWidget secondChatWidget;
    @NonNull
    public final android.widget.ImageView shareButton;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView videoResolution;
    @NonNull
    public final android.widget.TextView viewerNumber;

    // variables
    @Bindable
    protected PlayerControllerViewModel mViewModel;

    /**
     * The parameters follow field names in alphabetical order, not layout order, so a caller must
     * match each argument by name rather than by position in the layout.
     */
    protected FragmentPlayerControllerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView btnReconnect
        , com.zenlalia.android.widget.ChatRoomWidget chatWidget
        , android.widget.ImageView closeButton
        , android.widget.LinearLayout controllerBottomBar
        , android.widget.LinearLayout controllerTitleBar
        , android.widget.ImageButton donationButton
        , android.widget.ImageView giftButton
        , android.widget.ToggleButton message
        , android.widget.ImageView moreButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.zenlalia.android.widget.ChatRoomWidget secondChatWidget
        , android.widget.ImageView shareButton
        , android.widget.TextView title
        , android.widget.TextView videoResolution
        , android.widget.TextView viewerNumber
    ) {
        // The subclass shown passes 0, so no observable field is tracked.
        super(bindingComponent, root, localFieldCount);
        this.btnReconnect = btnReconnect;
        this.chatWidget = chatWidget;
        this.closeButton = closeButton;
        this.controllerBottomBar = controllerBottomBar;
        this.controllerTitleBar = controllerTitleBar;
        this.donationButton = donationButton;
        this.giftButton = giftButton;
        this.message = message;
        this.moreButton = moreButton;
        this.rootLayout = rootLayout;
        this.secondChatWidget = secondChatWidget;
        this.shareButton = shareButton;
        this.title = title;
        this.videoResolution = videoResolution;
        this.viewerNumber = viewerNumber;
    }

    /**
     * The subclass shown stores the model, sets bit 0x1, notifies property id 2 and requests a
     * rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable PlayerControllerViewModel viewModel);

    @Nullable
    public PlayerControllerViewModel getViewModel() {
        // Returns null until setViewModel has supplied a model.
        return mViewModel;
    }
}
