/*
 * Binds layout_check_in_user_unknown_dialog to nine public final fields under a LinearLayout root.
 * Its fields, view types and lookup order match LayoutCheckInDialog2Binding, but the root type
 * differs, so passing one binding's root to the other's bind fails. Both inflate overloads route
 * through bind, which either returns a holder with all nine references set or throws on the first
 * absent id.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class LayoutCheckInUserUnknownDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private LayoutCheckInUserUnknownDialogBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckInUserUnknownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckInUserUnknownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflater returns the layout's own root rather than the
    // parent. Whether the view is attached is decided by the flag below.
    View root = inflater.inflate(R.layout.layout_check_in_user_unknown_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckInUserUnknownDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor to the error
    // path while id still holds the id that was being sought.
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

      // The argument order must follow the private constructor's parameter list; each argument is
      // a view shown non-null above.
      return new LayoutCheckInUserUnknownDialogBinding((LinearLayout) rootView, adContainer,
          dialogBg, iconDiamonds, llGem, reward, tvCancel, tvDes, tvExchangeDollar, tvGem);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, for a
    // layout missing ll_gem, the message ends in id/ll_gem after three successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
