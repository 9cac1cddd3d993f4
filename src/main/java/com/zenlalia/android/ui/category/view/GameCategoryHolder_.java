/*
 * Epoxy model for one game category row, extending GameCategoryHolder with the support code Epoxy
 * needs. It creates the view holder, names the row layout, keeps optional bound, unbound and
 * visibility listeners, and forwards lifecycle calls to them. Its setters call onMutation before
 * writing, and addTo together with the pre- and post-bind hooks check that the model is not
 * changed once it has been added to a controller. equals and hashCode decide when Epoxy sees the
 * row as changed during diffing.
 */
package com.zenlalia.android.ui.category.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenlalia.android.R;
import com.zenlalia.android.api.response.dto.GameCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class GameCategoryHolder_ extends GameCategoryHolder implements GeneratedModel<GameCategoryHolder.ViewHolder>, GameCategoryHolderBuilder {
   /**
    * These four hooks are null unless set, and each callback below runs its hook only when it is
    * present.
    */
   private OnModelBoundListener<GameCategoryHolder_, GameCategoryHolder.ViewHolder> onModelBoundListener_Epoxy_internal;
   private OnModelUnboundListener<GameCategoryHolder_, GameCategoryHolder.ViewHolder> onModelUnboundListener_Epoxy_internal;
   private OnModelVisibilityStateChangedListener<GameCategoryHolder_, GameCategoryHolder.ViewHolder> onModelVisibilityStateChangedListener_Epoxy_internal;
   private OnModelVisibilityChangedListener<GameCategoryHolder_, GameCategoryHolder.ViewHolder> onModelVisibilityChangedListener_Epoxy_internal;

   protected GameCategoryHolder.ViewHolder createNewHolder() {
      return new GameCategoryHolder.ViewHolder();
   }

   /**
    * Varargs entry point for the builder interface that simply delegates to applyIds.
    */
   public GameCategoryHolderBuilder setIds(@Nullable Number[] ids) {
      return this.applyIds(ids);
   }

   @LayoutRes
   protected int getDefaultLayout() {
      return R.layout.holder_game_category;
   }

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof GameCategoryHolder_)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         GameCategoryHolder_ that = (GameCategoryHolder_)o;
         // Listeners are compared only by whether they are set, not by identity, so one set
         // listener equals any other set listener.
         if ((this.onModelBoundListener_Epoxy_internal == null) != (that.onModelBoundListener_Epoxy_internal == null)) {
            return false;
         } else if ((this.onModelUnboundListener_Epoxy_internal == null) != (that.onModelUnboundListener_Epoxy_internal == null)) {
            return false;
         } else if ((this.onModelVisibilityStateChangedListener_Epoxy_internal == null) != (that.onModelVisibilityStateChangedListener_Epoxy_internal == null)) {
            return false;
         } else if ((this.onModelVisibilityChangedListener_Epoxy_internal == null) != (that.onModelVisibilityChangedListener_Epoxy_internal == null)) {
            return false;
         } else {
            // categoryData is compared with its own equals, where two nulls match and one null
            // does not.
            if (this.categoryData != null) {
               if (!this.categoryData.equals(that.categoryData)) {
                  return false;
               }
            } else if (that.categoryData != null) {
               return false;
            }

            // The click callback is also compared by presence alone, so swapping one callback for
            // another leaves the model equal and the row is not rebound.
            return (this.listener == null) == (that.listener == null);
         }
      }
   }

   public int hashCode() {
      int result = super.hashCode();
      // Each listener adds 1 or 0 to match equals. For example, if only the bound hook is set,
      // that slot adds 1 and the other three add 0, so models that are equal always hash the same.
      result = 31 * result + (this.onModelBoundListener_Epoxy_internal != null ? 1 : 0);
      result = 31 * result + (this.onModelUnboundListener_Epoxy_internal != null ? 1 : 0);
      result = 31 * result + (this.onModelVisibilityStateChangedListener_Epoxy_internal != null ? 1 : 0);
      result = 31 * result + (this.onModelVisibilityChangedListener_Epoxy_internal != null ? 1 : 0);
      result = 31 * result + (this.categoryData != null ? this.categoryData.hashCode() : 0);
      result = 31 * result + (this.listener == null ? 0 : 1);
      return result;
   }

   public String toString() {
      // Only categoryData is printed, followed by the base model's own text.
      return "GameCategoryHolder_{categoryData=" + this.categoryData + "}" + super.toString();
   }

   /**
    * Only the unbound hook is called here, and no view state is reset.
    */
   public void unbind(GameCategoryHolder.ViewHolder object) {
      if (this.onModelUnboundListener_Epoxy_internal != null) {
         this.onModelUnboundListener_Epoxy_internal.onModelUnbound(this, object);
      }

   }

   public GameCategoryHolder_ id(long id) {
      // Returns this as GameCategoryHolder_ so chained calls keep the subclass type.
      super.id(id);
      return this;
   }

   public void addTo(EpoxyController controller) {
      // After the base add, records the model's state so the bind hooks can detect later changes.
      super.addTo(controller);
      addWithDebugValidation(controller);
   }

   public void handlePreBind(EpoxyViewHolder holder, GameCategoryHolder.ViewHolder object, int position) {
      // Fails when the model differs from its state at addTo, for example when a setter ran after
      // the model was added.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   public void handlePostBind(GameCategoryHolder.ViewHolder object, int position) {
      // The bound hook runs before the check below, so a hook that changes the model is caught at
      // this position.
      if (this.onModelBoundListener_Epoxy_internal != null) {
         this.onModelBoundListener_Epoxy_internal.onModelBound(this, object, position);
      }

      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   /**
    * Hook arguments are reordered: the model and holder come first, then previouslyVisibleId.
    */
   public void onVisibilityStateChanged(int previouslyVisibleId, GameCategoryHolder.ViewHolder object) {
      if (this.onModelVisibilityStateChangedListener_Epoxy_internal != null) {
         this.onModelVisibilityStateChangedListener_Epoxy_internal.onVisibilityStateChanged(this, object, previouslyVisibleId);
      }

   }

   /**
    * The four visibility values are passed through in the same order after the model and holder.
    */
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GameCategoryHolder.ViewHolder object) {
      if (this.onModelVisibilityChangedListener_Epoxy_internal != null) {
         this.onModelVisibilityChangedListener_Epoxy_internal.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

   }

   public GameCategoryHolder_ setCategoryData(@NotNull GameCategory categoryData) {
      // onMutation runs before the write so that a change to an already-added model is flagged
      // before it takes effect.
      this.onMutation();
      this.categoryData = categoryData;
      return this;
   }

   public GameCategoryHolder_ setOnCategoryClick(@NotNull Function1<? super GameCategory, Unit> listener) {
      // The same mutation check guards the click callback.
      this.onMutation();
      this.listener = listener;
      return this;
   }

   public GameCategoryHolder_ applyIds(@Nullable Number... ids) {
      // The numbers are handed to Epoxy's id method for numbers, which combines them into the
      // single id used for diffing.
      super.id(ids);
      return this;
   }
}
