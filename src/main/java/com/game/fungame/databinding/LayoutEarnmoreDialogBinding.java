/*
 * Binds layout_earnmore_dialog, a LinearLayout root with eight required children, to public final
 * fields. It has the same ids as LayoutCheckInDialogBinding except get, so the same lookup order
 * applies with one step fewer. The inflate overloads load the layout and defer to bind. bind
 * returns a fully populated holder or throws a NullPointerException naming the first id it cannot
 * find.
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

public final class LayoutEarnmoreDialogBinding implements ViewBinding {
  /**
   * This is the root handed back by getRoot. A root view that is not a LinearLayout makes bind
   * throw ClassCastException.
   */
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
  public final TextView getDouble;

  @NonNull
  public final ImageView splash;

  private LayoutEarnmoreDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView close, @NonNull ImageView dialogBg,
      @NonNull LinearLayout dialogLlClaim, @NonNull ImageView dialogReward,
      @NonNull TextView diamond, @NonNull TextView getDouble, @NonNull ImageView splash) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.close = close;
    this.dialogBg = dialogBg;
    this.dialogLlClaim = dialogLlClaim;
    this.dialogReward = dialogReward;
    this.diamond = diamond;
    this.getDouble = getDouble;
    this.splash = splash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEarnmoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container and no attachment; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEarnmoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_earnmore_dialog, parent, false);
    // The view is added to the parent only when requested. A null parent with attachToParent true
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEarnmoreDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups stop at the first null, so later ids are never searched once one is missing.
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

      // Reached only when all eight lookups have returned views. The cast happens last, after
      // every id has been checked.
      return new LayoutEarnmoreDialogBinding((LinearLayout) rootView, adContainer, close, dialogBg,
          dialogLlClaim, dialogReward, diamond, getDouble, splash);
    }
    // For example, a layout missing get_double passes six lookups, and the message names
    // get_double, not splash, which is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
