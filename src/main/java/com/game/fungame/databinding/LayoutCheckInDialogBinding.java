/*
 * Binds the check-in dialog layout, whose LinearLayout root holds nine required children: an ad
 * container, a LinearLayout, four images and three text views. inflate loads the layout, and bind
 * checks the ids one by one in declaration order. bind either returns a holder with every field
 * set or throws on the first absent view. The holder only caches references; it attaches no
 * listeners and sets no content.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class LayoutCheckInDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final LinearLayout dialogLlClaim;

  @NonNull
  public final ImageView dialogReward;

  @NonNull
  public final TextView diamond;

  @NonNull
  public final TextView get;

  @NonNull
  public final TextView getDouble;

  @NonNull
  public final ImageView splash;

  private LayoutCheckInDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView close, @NonNull ImageView dialogBg,
      @NonNull LinearLayout dialogLlClaim, @NonNull ImageView dialogReward,
      @NonNull TextView diamond, @NonNull TextView get, @NonNull TextView getDouble,
      @NonNull ImageView splash) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.close = close;
    this.dialogBg = dialogBg;
    this.dialogLlClaim = dialogLlClaim;
    this.dialogReward = dialogReward;
    this.diamond = diamond;
    this.get = get;
    this.getDouble = getDouble;
    this.splash = splash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent; the caller must add getRoot() to a
    // container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_check_in_dialog, parent, false);
    // Attaching only after inflation means the inflater never adds the view itself. A null parent
    // here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckInDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each found view is local to this block, so nothing escapes unless every lookup succeeds and
    // the constructor runs.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_bg;
      ImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.dialog_ll_claim;
      LinearLayout dialogLlClaim = ViewBindings.findChildViewById(rootView, id);
      if (dialogLlClaim == null) {
        break missingId;
      }

      id = R.id.dialog_reward;
      ImageView dialogReward = ViewBindings.findChildViewById(rootView, id);
      if (dialogReward == null) {
        break missingId;
      }

      id = R.id.diamond;
      TextView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.get;
      TextView get = ViewBindings.findChildViewById(rootView, id);
      if (get == null) {
        break missingId;
      }

      id = R.id.get_double;
      TextView getDouble = ViewBindings.findChildViewById(rootView, id);
      if (getDouble == null) {
        break missingId;
      }

      id = R.id.splash;
      ImageView splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      // All nine views passed here have been checked non-null, which is what makes the @NonNull
      // fields hold.
      return new LayoutCheckInDialogBinding((LinearLayout) rootView, adContainer, close, dialogBg,
          dialogLlClaim, dialogReward, diamond, get, getDouble, splash);
    }
    // This point is reached only by a break. For example, a layout without R.id.splash passes
    // eight lookups and reports splash, the last id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
