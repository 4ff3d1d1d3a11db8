/*
 * Binds the layout_income_dialog layout: a FrameLayout root holding an ad container, a Lottie
 * animation view, close, background and diamond images, a ProgressView with its progress text, a
 * nested ConstraintLayout, and text views for the description, wallet, reward, dollar exchange and
 * confirmation. inflate always ends in bind, and bind resolves all thirteen child views by id
 * before calling the private constructor. Construction happens only after every lookup succeeds,
 * so each public field is non-null on any instance callers hold. The instance keeps no state
 * beyond these final references.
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

import com.airbnb.lottie.LottieAnimationView;
import com.game.fungame.R;
import com.skydoves.progressview.ProgressView;

public final class LayoutIncomeDialogBinding implements ViewBinding {
  /**
   * The root and adContainer are both FrameLayouts but are separate references: the root is the
   * inflated top of the layout, and adContainer is found by id through ViewBindings.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView iconDiamonds;

  @NonNull
  public final TextView incomeDes;

  /**
   * A ProgressView from the skydoves progressview library, bound from the id income_progree_bar.
   */
  @NonNull
  public final ProgressView incomeProgreeBar;

  @NonNull
  public final TextView incomeTvProgress;

  @NonNull
  public final TextView incomeWallet;

  @NonNull
  public final ConstraintLayout myWithdrawProgress;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView tvExchangeDollar;

  @NonNull
  public final TextView tvOk;

  private LayoutIncomeDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull LottieAnimationView animationView,
      @NonNull ImageView close, @NonNull ImageView dialogBg, @NonNull ImageView iconDiamonds,
      @NonNull TextView incomeDes, @NonNull ProgressView incomeProgreeBar,
      @NonNull TextView incomeTvProgress, @NonNull TextView incomeWallet,
      @NonNull ConstraintLayout myWithdrawProgress, @NonNull TextView reward,
      @NonNull TextView tvExchangeDollar, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.animationView = animationView;
    this.close = close;
    this.dialogBg = dialogBg;
    this.iconDiamonds = iconDiamonds;
    this.incomeDes = incomeDes;
    this.incomeProgreeBar = incomeProgreeBar;
    this.incomeTvProgress = incomeTvProgress;
    this.incomeWallet = incomeWallet;
    this.myWithdrawProgress = myWithdrawProgress;
    this.reward = reward;
    this.tvExchangeDollar = tvExchangeDollar;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches afterwards with addView, so bind always gets the
    // layout's own FrameLayout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_income_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomeDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order the fields are declared, and the first null breaks out with id set
    // to that view's id. For example, if myWithdrawProgress were missing, reward, tvExchangeDollar
    // and tvOk would not be searched and the error would name my_withdrawProgress.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.animation_view;
      // The generic lookup is cast to the declared type on assignment, so a view with id
      // animation_view that is not a LottieAnimationView throws ClassCastException here.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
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

      id = R.id.iconDiamonds;
      ImageView iconDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (iconDiamonds == null) {
        break missingId;
      }

      id = R.id.income_des;
      TextView incomeDes = ViewBindings.findChildViewById(rootView, id);
      if (incomeDes == null) {
        break missingId;
      }

      id = R.id.income_progree_bar;
      ProgressView incomeProgreeBar = ViewBindings.findChildViewById(rootView, id);
      if (incomeProgreeBar == null) {
        break missingId;
      }

      id = R.id.income_tv_progress;
      TextView incomeTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (incomeTvProgress == null) {
        break missingId;
      }

      id = R.id.income_wallet;
      TextView incomeWallet = ViewBindings.findChildViewById(rootView, id);
      if (incomeWallet == null) {
        break missingId;
      }

      id = R.id.my_withdrawProgress;
      ConstraintLayout myWithdrawProgress = ViewBindings.findChildViewById(rootView, id);
      if (myWithdrawProgress == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.tvExchangeDollar;
      TextView tvExchangeDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDollar == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view whose root is another type throws
      // ClassCastException after all lookups have passed.
      return new LayoutIncomeDialogBinding((FrameLayout) rootView, adContainer, animationView, close,
          dialogBg, iconDiamonds, incomeDes, incomeProgreeBar, incomeTvProgress, incomeWallet,
          myWithdrawProgress, reward, tvExchangeDollar, tvOk);
    }
    // The message is the fixed prefix followed by the full resource name, for example Missing
    // required view with ID: com.game.fungame:id/tvOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
