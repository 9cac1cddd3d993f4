/*
 * Abstract holder for the nineteen views of the user card layout and a UserCardViewModel variable.
 * The implementation passes every view to the constructor, which stores each in a public final
 * field so callers reach them directly after inflation. getViewModel returns whatever the subclass
 * stored in mViewModel.
 */
package com.zenlalia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenlalia.android.ui.dialog.usercard.UserCardViewModel;

/**
 * Abstract binding for the user card dialog. The first, second and third text views are bound to
 * UserCardViewModel's flags; the other views are looked up by id only.
 */
public abstract class FragmentUserCardBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A Fresco SimpleDraweeView, so its image is set through that class's URI or controller
     * methods rather than the plain ImageView setters.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView anchorAvatar;
    @NonNull
    public final android.widget.LinearLayout anchorContainer;
    @NonNull
    public final android.widget.ImageView bookmark;
    @NonNull
    public final android.widget.ImageView bookmarkImage;
    @NonNull
    public final android.widget.ImageView chatRoom;
    @NonNull
    public final android.widget.TextView firstTextView;
    @NonNull
    public final android.widget.TextView followCount;
    @NonNull
    public final android.widget.TextView followOnAnchorPanel;
    @NonNull
    public final android.widget.TextView giftCount;
    /**
     * Typed as NoEmojiTextView rather than TextView, so code using this field sees that class's
     * API.
     */
    @NonNull
    public final com.belraren.kingkong.widget.NoEmojiTextView goGift;
    /**
     * Holds an ImageView; the declared type, not the name, decides which calls it accepts.
     */
    @NonNull
    public final android.widget.ImageView linearLayout2;
    @NonNull
    public final android.widget.TextView redEnvelope;
    @NonNull
    public final android.widget.LinearLayout reportCallBack;
    /**
     * Holds a TextView, not an ImageView, so it takes text calls.
     */
    @NonNull
    public final android.widget.TextView reportImage;
    @NonNull
    public final android.widget.TextView secondTextView;
    @NonNull
    public final android.widget.TextView thirdTextView;
    @NonNull
    public final android.widget.LinearLayout volume;
    @NonNull
    public final android.widget.ImageView volumeImage;
    @NonNull
    public final android.widget.TextView volumeStatus;

    // variables
    @Bindable
    protected UserCardViewModel mViewModel;

    /**
     * The parameter order does not follow the field order, and each argument is stored by name
     * below, so a subclass must pass its views in exactly this parameter order or fields end up
     * holding the wrong views.
     */
    protected FragmentUserCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView bookmark
        , android.widget.ImageView bookmarkImage
        , com.facebook.drawee.view.SimpleDraweeView anchorAvatar
        , android.widget.LinearLayout volume
        , android.widget.TextView firstTextView
        , android.widget.TextView secondTextView
        , android.widget.TextView followCount
        , android.widget.TextView thirdTextView
        , com.belraren.kingkong.widget.NoEmojiTextView goGift
        , android.widget.LinearLayout anchorContainer
        , android.widget.ImageView linearLayout2
        , android.widget.TextView volumeStatus
        , android.widget.ImageView volumeImage
        , android.widget.TextView reportImage
        , android.widget.ImageView chatRoom
        , android.widget.TextView followOnAnchorPanel
        , android.widget.TextView giftCount
        , android.widget.LinearLayout reportCallBack
        , android.widget.TextView redEnvelope
    ) {
        // localFieldCount is passed to ViewDataBinding unchanged and sets how many observable
        // fields the subclass may track.
        super(bindingComponent, root, localFieldCount);
        this.bookmark = bookmark;
        this.bookmarkImage = bookmarkImage;
        this.anchorAvatar = anchorAvatar;
        this.volume = volume;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.followCount = followCount;
        this.thirdTextView = thirdTextView;
        this.goGift = goGift;
        this.anchorContainer = anchorContainer;
        this.linearLayout2 = linearLayout2;
        this.volumeStatus = volumeStatus;
        this.volumeImage = volumeImage;
        this.reportImage = reportImage;
        this.chatRoom = chatRoom;
        this.followOnAnchorPanel = followOnAnchorPanel;
        this.giftCount = giftCount;
        this.reportCallBack = reportCallBack;
        this.redEnvelope = redEnvelope;
    }

    /**
     * Subclasses keep the model in mViewModel, the field getViewModel reads.
     */
    public abstract void setViewModel(@Nullable UserCardViewModel viewModel);

    /**
     * Returns the field as is, null until a subclass stores a model.
     */
    @Nullable
    public UserCardViewModel getViewModel() {
        return mViewModel;
    }
}
