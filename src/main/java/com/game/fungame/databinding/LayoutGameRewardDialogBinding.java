/*
 * Binds the layout_game_reward_dialog layout: a ConstraintLayout root with an ad container,
 * background and icon images, a RelativeLayout for the gem row, and text views for the reward, the
 * cancel action, the dollar exchange and the gem count. Inflation and binding are the two entry
 * points, and inflation always finishes by calling bind. bind looks up nine views by id in a fixed
 * order and builds the instance only if every one is present, so all public fields are non-null
 * afterwards.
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

public final class LayoutGameRewardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView iconDiamonds;

  @NonNull
  public final ImageView img;

  /**
   * Typed as RelativeLayout, so the view with id ll_gem must be a RelativeLayout or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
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

  private LayoutGameRewardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView dialogBg,
      @NonNull ImageView iconDiamonds, @NonNull ImageView img, @NonNull RelativeLayout llGem,
      @NonNull TextView reward, @NonNull TextView tvCancel, @NonNull TextView tvExchangeDollar,
      @NonNull TextView tvGem) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.dialogBg = dialogBg;
    this.iconDiamonds = iconDiamonds;
    this.img = img;
    this.llGem = llGem;
    this.reward = reward;
    this.tvCancel = tvCancel;
    this.tvExchangeDollar = tvExchangeDollar;
    this.tvGem = tvGem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so the returned root is
    // always the layout's own root view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_game_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameRewardDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The labeled block gives a single failure path: any null lookup breaks out with id still
    // holding the view just searched. If tvCancel were missing, tvExchangeDollar and tvGem would
    // be skipped and the message would name tvCancel.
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

      id = R.id.iconDiamonds;
      ImageView iconDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (iconDiamonds == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvExchangeDollar;
      TextView tvExchangeDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDollar == null) {
        break missingId;
      }

      id = R.id.tvGem;
      TextView tvGem = ViewBindings.findChildViewById(rootView, id);
      if (tvGem == null) {
        break missingId;
      }

      return new LayoutGameRewardDialogBinding((ConstraintLayout) rootView, adContainer, dialogBg,
          iconDiamonds, img, llGem, reward, tvCancel, tvExchangeDollar, tvGem);
    }
    // Converts the numeric id back to its resource name, such as com.game.fungame:id/ll_gem, so
    // the error names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
