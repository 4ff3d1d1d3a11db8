/*
 * Binds the views of the layout_task_reward_dialog layout to typed fields. The inflate overloads
 * produce the view tree and pass it to bind. bind looks up ten required children by id, one after
 * another, and either builds the binding or throws with the name of the first one absent. Because
 * construction runs only through bind, each public field refers to a view that was found, and
 * getRoot hands back the ConstraintLayout the layout starts with.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class LayoutTaskRewardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView iconDiamonds;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final RelativeLayout llGem;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExchangeDollar;

  @NonNull
  public final TextView tvGem;

  /**
   * Typed ImageView, so the view with id tv_task_reward must be an ImageView or a subclass;
   * otherwise the cast on assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvTaskReward;

  /**
   * The only caller is bind, which passes views that are already checked non-null.
   */
  private LayoutTaskRewardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView dialogBg, @NonNull ImageView iconDiamonds,
      @NonNull ImageView imgAd, @NonNull RelativeLayout llGem, @NonNull TextView reward,
      @NonNull TextView tvCancel, @NonNull TextView tvExchangeDollar, @NonNull TextView tvGem,
      @NonNull ImageView tvTaskReward) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.dialogBg = dialogBg;
    this.iconDiamonds = iconDiamonds;
    this.imgAd = imgAd;
    this.llGem = llGem;
    this.reward = reward;
    this.tvCancel = tvCancel;
    this.tvExchangeDollar = tvExchangeDollar;
    this.tvGem = tvGem;
    this.tvTaskReward = tvTaskReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so nothing is attached and the
    // root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater build layout params from it without
    // attaching; attachment, if requested, is done separately below.
    View root = inflater.inflate(R.layout.layout_task_reward_dialog, parent, false);
    if (attachToParent) {
      // This dereferences parent, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskRewardDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order, so when several views are missing the error names only the first,
    // for example ad_container ahead of dialog_bg.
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

      id = R.id.img_ad;
      ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.ll_gem;
      RelativeLayout llGem = ViewBindings.findChildViewById(rootView, id);
      if (llGem == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_exchange_dollar;
      TextView tvExchangeDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDollar == null) {
        break missingId;
      }

      id = R.id.tv_gem;
      TextView tvGem = ViewBindings.findChildViewById(rootView, id);
      if (tvGem == null) {
        break missingId;
      }

      // Last check; getting past it means all ten lookups returned a view.
      id = R.id.tv_task_reward;
      ImageView tvTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskReward == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class fails with
      // ClassCastException instead of the missing-view message.
      return new LayoutTaskRewardDialogBinding((ConstraintLayout) rootView, adContainer, dialogBg,
          iconDiamonds, imgAd, llGem, reward, tvCancel, tvExchangeDollar, tvGem, tvTaskReward);
    }
    // id still holds the failed lookup's value, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
