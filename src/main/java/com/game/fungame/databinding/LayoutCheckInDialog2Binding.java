/*
 * Holds typed references to the nine required children of the second check-in dialog layout under
 * a ConstraintLayout root: an ad container, two images, a relative layout and five text views. The
 * inflate overloads load the layout and defer to bind, which resolves each id in a fixed order. It
 * constructs the holder only when all nine views are found; otherwise it throws a
 * NullPointerException naming the first id that is absent. Callers read the public final fields
 * after binding, and those references cannot change afterwards.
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

public final class LayoutCheckInDialog2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView iconDiamonds;

  @NonNull
  public final RelativeLayout llGem;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvExchangeDollar;

  @NonNull
  public final TextView tvGem;

  private LayoutCheckInDialog2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView dialogBg,
      @NonNull ImageView iconDiamonds, @NonNull RelativeLayout llGem, @NonNull TextView reward,
      @NonNull TextView tvCancel, @NonNull TextView tvDes, @NonNull TextView tvExchangeDollar,
      @NonNull TextView tvGem) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.dialogBg = dialogBg;
    this.iconDiamonds = iconDiamonds;
    this.llGem = llGem;
    this.reward = reward;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvExchangeDollar = tvExchangeDollar;
    this.tvGem = tvGem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckInDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckInDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout parameters
    // from the parent without adding the view. The addView call below then attaches the view only
    // on request.
    View root = inflater.inflate(R.layout.layout_check_in_dialog_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckInDialog2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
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

      id = R.id.tv_gem;
      TextView tvGem = ViewBindings.findChildViewById(rootView, id);
      if (tvGem == null) {
        break missingId;
      }

      return new LayoutCheckInDialog2Binding((ConstraintLayout) rootView, adContainer, dialogBg,
          iconDiamonds, llGem, reward, tvCancel, tvDes, tvExchangeDollar, tvGem);
    }
    // Example: if the layout lacks tv_des, the six earlier lookups succeed and id holds
    // R.id.tv_des at the break. The message then ends with that id's resource name in
    // package:type/entry form, ending in id/tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
