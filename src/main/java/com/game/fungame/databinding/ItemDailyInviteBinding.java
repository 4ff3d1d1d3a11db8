/*
 * Binds the item_daily_invite layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up four required children by id and stores them
 * beside the MaterialCardView root, so callers can read bg, des, icon and title without their own
 * findViewById calls. bind also works on a tree inflated elsewhere, as long as its root is a
 * MaterialCardView.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemDailyInviteBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot as a MaterialCardView rather than a plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ItemDailyInviteBinding(@NonNull MaterialCardView rootView, @NonNull View bg,
      @NonNull TextView des, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.des = des;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout params declared on the root are not turned into real
    // LayoutParams, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching stays
    // false here and is done below with addView, so both paths call bind with the same root.
    View root = inflater.inflate(R.layout.item_daily_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. If des is missing, id still holds
    // R.id.des, so the message names des, and icon and title are never searched.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a MaterialCardView. Otherwise this cast throws ClassCastException, even
      // though every child was found.
      return new ItemDailyInviteBinding((MaterialCardView) rootView, bg, des, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
