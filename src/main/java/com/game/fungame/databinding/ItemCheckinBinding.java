/*
 * Binds the item_checkin layout, whose root must be a MaterialCardView, to four child views found
 * by id plus layout, which is the root card itself. inflate builds the tree and passes it to bind.
 * bind looks up bg, des, icon and title in that order and throws a NullPointerException naming the
 * first id not found.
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

public final class ItemCheckinBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Plain View, so any view class with id bg is accepted without a cast failure.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView icon;

  /**
   * The same object as rootView; bind sets it from the root rather than looking it up.
   */
  @NonNull
  public final MaterialCardView layout;

  @NonNull
  public final TextView title;

  private ItemCheckinBinding(@NonNull MaterialCardView rootView, @NonNull View bg,
      @NonNull TextView des, @NonNull ImageView icon, @NonNull MaterialCardView layout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.des = des;
    this.icon = icon;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent affects only layout parameters; attaching happens in
    // addView below.
    View root = inflater.inflate(R.layout.item_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view that was not
      // found.
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, R.id.bg);
      if (bg == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, R.id.des);
      if (des == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // Taken from the root, so no id is set and nothing can be absent at this step; id still
      // holds R.id.icon until title's lookup replaces it. The cast runs only after bg, des and
      // icon were found, and throws ClassCastException for a root of another type.
      MaterialCardView layout = (MaterialCardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ItemCheckinBinding((MaterialCardView) rootView, bg, des, icon, layout, title);
    }
    // If title is absent, id is R.id.title, so the message names title even though bg, des, icon
    // and the root card were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
