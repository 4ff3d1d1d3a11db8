/*
 * Binds the layout_exit_dialog layout, whose root is a MaterialCardView, and exposes its ad
 * container and its cancel and exit text views as final fields. Both inflate overloads go through
 * bind. bind looks up each child by id and builds the instance only when all three are found;
 * otherwise it throws an exception naming the first missing id.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutExitDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView exit;

  private LayoutExitDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView cancel, @NonNull TextView exit) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cancel = cancel;
    this.exit = exit;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters and attachment is done by addView, so bind
    // always receives the inflated layout root itself.
    View root = inflater.inflate(R.layout.layout_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExitDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in field order, and the first null breaks out of this block with id still set to
    // that view's id, so later ids are never checked. For example, a missing cancel view yields a
    // message ending in a resource name such as com.game.fungame:id/cancel.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      return new LayoutExitDialogBinding((MaterialCardView) rootView, adContainer, cancel, exit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
