/*
 * Binds the item_store layout, a LinearLayout root with two image views and two text views, to
 * final typed fields. inflate builds the tree and passes its root to bind. bind looks up the
 * button, diamond, gold and icon views in that order and returns a binding with all four. If any
 * is missing, it throws an exception naming the first absent id.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class ItemStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as an ImageView, so the store_btn view in the layout must be an ImageView or a
   * subclass of it, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView storeBtn;

  @NonNull
  public final TextView storeDiamond;

  @NonNull
  public final TextView storeGold;

  @NonNull
  public final ImageView storeIcon;

  /**
   * Private, so callers can only obtain a binding from bind, where every argument has been checked
   * for null.
   */
  private ItemStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView storeBtn,
      @NonNull TextView storeDiamond, @NonNull TextView storeGold, @NonNull ImageView storeIcon) {
    this.rootView = rootView;
    this.storeBtn = storeBtn;
    this.storeDiamond = storeDiamond;
    this.storeGold = storeGold;
    this.storeIcon = storeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and its layout attributes unresolved
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the inflated LinearLayout itself; with true, LayoutInflater
    // would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the return with id still set, so the error path always
    // knows which of the four views was missing.
    missingId: {
      id = R.id.store_btn;
      ImageView storeBtn = ViewBindings.findChildViewById(rootView, id);
      if (storeBtn == null) {
        break missingId;
      }

      id = R.id.store_diamond;
      TextView storeDiamond = ViewBindings.findChildViewById(rootView, id);
      if (storeDiamond == null) {
        break missingId;
      }

      id = R.id.store_gold;
      TextView storeGold = ViewBindings.findChildViewById(rootView, id);
      if (storeGold == null) {
        break missingId;
      }

      id = R.id.store_icon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemStoreBinding((LinearLayout) rootView, storeBtn, storeDiamond, storeGold,
          storeIcon);
    }
    // If, for example, only store_gold was absent, id holds that id here and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
