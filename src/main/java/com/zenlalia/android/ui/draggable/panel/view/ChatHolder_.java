/*
 * Epoxy model for one chat message row that adds the generated plumbing to ChatHolder. It has
 * chainable setters for the chat model and the click callback, optional bound, unbound and
 * visibility listeners called from Epoxy's callbacks, and ids derived from text. Each setter calls
 * onMutation before writing, and addTo records the model's state. The pre-bind and post-bind
 * checks compare against that recorded state, which is why equals and hashCode cover the chat
 * model and the callback.
 */
package com.zenlalia.android.ui.draggable.panel.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.IdUtils;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belraren.kingkong.livecontroller.model.ChatModel;
import com.zenlalia.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class ChatHolder_ extends ChatHolder
    implements GeneratedModel<ChatHolder.ViewHolder>, ChatHolderBuilder {
  /**
   * Optional lifecycle listeners. No setter for them appears here, each callback below skips a
   * null one, and equals and hashCode look only at whether each is set.
   */
  private OnModelBoundListener<ChatHolder_, ChatHolder.ViewHolder> boundListener;
  private OnModelUnboundListener<ChatHolder_, ChatHolder.ViewHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ChatHolder_, ChatHolder.ViewHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<ChatHolder_, ChatHolder.ViewHolder> visibilityListener;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChatHolder.ViewHolder object,
      final int position) {
    // Fails when the model's state differs from what was recorded when it was added to the
    // controller, catching edits made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ChatHolder.ViewHolder holder) {
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(ChatHolder.ViewHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a listener that changes the model during bind is caught as
    // well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatHolder.ViewHolder viewHolder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, viewHolder, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatHolder.ViewHolder viewHolder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public ChatHolder_ chatModel(@NotNull ChatModel chatModel) {
    // Comes before the assignment, so a change after the model was added is rejected before the
    // field is written.
    onMutation();
    this.chatModel = chatModel;
    return this;
  }

  @Override
  public ChatHolder_ setClickListener(@NotNull  Function1<? super ChatModel, Unit> clickNameListener) {
    // Same order as the chat model setter: the mutation check runs first, then the field is
    // written.
    onMutation();
    this.clickNameListener = clickNameListener;
    return this;
  }

  @Override
  public ChatHolder_ id(long id) {
    super.id(id);
    return this;
  }

  public ChatHolder_ idFromText(@Nullable CharSequence text) {
    // Hashes the text to a 64-bit id, so the same text always yields the same id and rows keyed by
    // a string keep stable ids across rebuilds.
    this.id(IdUtils.hashString64Bit(text));
    return this;
  }

  @Override
  public ChatHolderBuilder setIdFromText(@Nullable CharSequence text) {
    // Interface form of idFromText, returned as the builder type so calls can keep chaining.
    return this.idFromText(text);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model is added before the state used by the bind-time checks
    // is recorded.
    addWithDebugValidation(controller);
  }

  @Override
  protected ChatHolder.ViewHolder createNewHolder() {
    return new ChatHolder.ViewHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.kk_live_common_chat_message;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ChatHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChatHolder_ that = (ChatHolder_) o;
    // Listeners count only by presence. Two models that both have a bound listener match even when
    // the listeners differ.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (chatModel != null ? !chatModel.equals(that.chatModel) : that.chatModel != null) {
      return false;
    }
    // The click callback is compared with its own equals, so a different callback object makes the
    // models unequal and the row is treated as changed.
    if (clickNameListener != null ? !clickNameListener.equals(that.clickNameListener) : that.clickNameListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, hashing each listener as 1 or 0 by presence, so models that
    // are equal also hash alike.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (chatModel != null ? chatModel.hashCode() : 0);
    result = 31 * result + (clickNameListener != null ? clickNameListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the chat model. The callback and the listeners are left out.
    StringBuilder sb = new StringBuilder("ChatHolder_{");
    sb.append("chatModel=").append(chatModel);
    sb.append("}").append(super.toString());
    return sb.toString();
  }
}
