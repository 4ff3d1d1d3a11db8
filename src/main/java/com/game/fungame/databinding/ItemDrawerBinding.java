/*
 * Binds the item_drawer layout to one typed field. inflate builds the layout and passes its root
 * to bind, which finds the tv_drawer text view and stores it beside the ConstraintLayout root. A
 * missing tv_drawer fails right away in bind with a NullPointerException that names the id,
 * instead of failing later at first use.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class ItemDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDrawer;

  private ItemDrawerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDrawer) {
    this.rootView = rootView;
    this.tvDrawer = tvDrawer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // addView then attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.item_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_drawer;
      TextView tvDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDrawerBinding((ConstraintLayout) rootView, tvDrawer);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
