/*
 * Gives typed access to the views of the layout_task_reward_dialog2 layout, so callers can use
 * them without their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind checks eleven required child ids in a fixed order and either constructs the binding
 * or throws, naming the first id it did not find. The constructor only stores references, so each
 * public field is non-null once an instance exists, and getRoot returns the ConstraintLayout at
 * the top of the tree.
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

public final class LayoutTaskRewardDialog2Binding implements ViewBinding {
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

  @NonNull
  public final TextView tvPlayWebDesc;

  /**
   * Private, so instances come only from bind, after every view has been looked up and found
   * non-null.
   */
  private LayoutTaskRewardDialog2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView dialogBg, @NonNull ImageView iconDiamonds,
      @NonNull ImageView img, @NonNull ImageView imgAd, @NonNull RelativeLayout llGem,
      @NonNull TextView reward, @NonNull TextView tvCancel, @NonNull TextView tvExchangeDollar,
      @NonNull TextView tvGem, @NonNull TextView tvPlayWebDesc) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.dialogBg = dialogBg;
    this.iconDiamonds = iconDiamonds;
    this.img = img;
    this.imgAd = imgAd;
    this.llGem = llGem;
    this.reward = reward;
    this.tvCancel = tvCancel;
    this.tvExchangeDollar = tvExchangeDollar;
    this.tvGem = tvGem;
    this.tvPlayWebDesc = tvPlayWebDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskRewardDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout params from
    // a container and is not added anywhere; the caller has to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskRewardDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachment is wanted, so the parent only supplies layout
    // params; attaching happens in the next step, and the returned View stays the layout's own
    // root instead of the parent.
    View root = inflater.inflate(R.layout.layout_task_reward_dialog2, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but is dereferenced here, so attachToParent true needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskRewardDialog2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break leaves it holding exactly the id that failed; if
    // every lookup succeeds, the return inside the block skips the error path.
    missingId: {
      id = R.id.ad_container;
      // A null result means no view with this id exists under rootView, which ends the whole bind.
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

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.tv_play_web_desc;
      TextView tvPlayWebDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayWebDesc == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; a root of any other class throws ClassCastException
      // here rather than the missing-view error below.
      return new LayoutTaskRewardDialog2Binding((ConstraintLayout) rootView, adContainer, dialogBg,
          iconDiamonds, img, imgAd, llGem, reward, tvCancel, tvExchangeDollar, tvGem,
          tvPlayWebDesc);
    }
    // getResourceName turns the int id into its full resource name, such as
    // com.game.fungame:id/img, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks a required id surfaces at bind time
    // rather than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
