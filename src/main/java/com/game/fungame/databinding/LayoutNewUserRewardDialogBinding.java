/*
 * Holds the views of the new-user reward dialog layout: it inflates
 * R.layout.layout_new_user_reward_dialog, or takes an existing view, and bind looks up seven
 * children by id under a ConstraintLayout root. Both inflate overloads end in bind, so a binding
 * exists only when all seven views were found. Otherwise construction stops with a
 * NullPointerException naming the first absent id. Callers use the public final fields to fill in
 * or wire the dialog, and getRoot to show it.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class LayoutNewUserRewardDialogBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; it is typed ConstraintLayout because
   * bind casts the given view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView iconDiamonds;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvExchangeDollar;

  @NonNull
  public final TextView tvWithdraw;

  private LayoutNewUserRewardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView dialogBg, @NonNull ImageView iconDiamonds,
      @NonNull TextView reward, @NonNull TextView tvDes, @NonNull TextView tvExchangeDollar,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.dialogBg = dialogBg;
    this.iconDiamonds = iconDiamonds;
    this.reward = reward;
    this.tvDes = tvDes;
    this.tvExchangeDollar = tvExchangeDollar;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewUserRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewUserRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params; adding the view is done by hand, and
    // attachToParent true with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.layout_new_user_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewUserRewardDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in a fixed order from ad_container to tv_withdraw; when several views are
    // absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.dialog_bg;
      ImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.icon_diamonds;
      ImageView iconDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (iconDiamonds == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_exchange_dollar;
      TextView tvExchangeDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDollar == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven children were found.
      return new LayoutNewUserRewardDialogBinding((ConstraintLayout) rootView, adContainer, dialogBg,
          iconDiamonds, reward, tvDes, tvExchangeDollar, tvWithdraw);
    }
    // id still holds the id of the failed lookup; for example, a missing reward view yields a
    // message ending in the resource name of R.id.reward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
