/*
 * Wraps the award animation dialog layout, holding typed references to its icon image and its
 * linear container so callers need no id lookups. Either inflate overload loads the layout and
 * hands the resulting view to bind, which checks that both children exist and builds the holder.
 * bind can also be called directly on a view that was inflated elsewhere.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class LayoutAwardAnimDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animIcon;

  @NonNull
  public final LinearLayout diamondLlParent;

  private LayoutAwardAnimDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animIcon, @NonNull LinearLayout diamondLlParent) {
    this.rootView = rootView;
    this.animIcon = animIcon;
    this.diamondLlParent = diamondLlParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwardAnimDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwardAnimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; attaching
    // happens below. If attachToParent is true and parent is null, the call to addView throws.
    View root = inflater.inflate(R.layout.layout_award_anim_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwardAnimDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.anim_icon;
      ImageView animIcon = ViewBindings.findChildViewById(rootView, id);
      if (animIcon == null) {
        break missingId;
      }

      id = R.id.diamond_ll_parent;
      LinearLayout diamondLlParent = ViewBindings.findChildViewById(rootView, id);
      if (diamondLlParent == null) {
        break missingId;
      }

      return new LayoutAwardAnimDialogBinding((ConstraintLayout) rootView, animIcon,
          diamondLlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
