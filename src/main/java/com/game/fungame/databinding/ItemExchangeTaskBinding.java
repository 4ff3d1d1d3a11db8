/*
 * Binds the item_exchange_task layout to eleven typed fields. inflate builds the tree and passes
 * its root to bind. bind resolves each child by id in a fixed order and wraps them all with the
 * FrameLayout root. The children mix TextViews, an ImageView, a ProgressBar, a ConstraintLayout
 * and a MaterialCardView, so one root holds both text fields and nested containers. Like the other
 * exchange bindings, it reuses the card_diamond, card_dollar, card_img and card_progress ids.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemExchangeTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout child found by id. The root itself is a FrameLayout, not this view.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final TextView cardDes;

  @NonNull
  public final TextView cardDiamond;

  @NonNull
  public final TextView cardDollar;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final ProgressBar cardProgress;

  @NonNull
  public final TextView itemCashOut;

  @NonNull
  public final TextView status;

  /**
   * Typed as MaterialCardView, while the status field holds a TextView. A view found under
   * status_bg must be a MaterialCardView, or its assignment throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView statusBg;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvProgress;

  private ItemExchangeTaskBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout bg,
      @NonNull TextView cardDes, @NonNull TextView cardDiamond, @NonNull TextView cardDollar,
      @NonNull ImageView cardImg, @NonNull ProgressBar cardProgress, @NonNull TextView itemCashOut,
      @NonNull TextView status, @NonNull MaterialCardView statusBg, @NonNull TextView time,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.bg = bg;
    this.cardDes = cardDes;
    this.cardDiamond = cardDiamond;
    this.cardDollar = cardDollar;
    this.cardImg = cardImg;
    this.cardProgress = cardProgress;
    this.itemCashOut = itemCashOut;
    this.status = status;
    this.statusBg = statusBg;
    this.time = time;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached, and layout params on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. addView below attaches the root
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_exchange_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    // Eleven lookups run in the order of the constructor parameters, and each one updates id
    // first. If time is missing, the ten earlier lookups succeed, the search stops, and the
    // message names time. tv_progress is never tried.
    missingId: {
      id = R.id.bg;
      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment.
      // A view with this id of another type throws ClassCastException instead of breaking out.
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.card_des;
      TextView cardDes = ViewBindings.findChildViewById(rootView, id);
      if (cardDes == null) {
        break missingId;
      }

      id = R.id.card_diamond;
      TextView cardDiamond = ViewBindings.findChildViewById(rootView, id);
      if (cardDiamond == null) {
        break missingId;
      }

      id = R.id.card_dollar;
      TextView cardDollar = ViewBindings.findChildViewById(rootView, id);
      if (cardDollar == null) {
        break missingId;
      }

      id = R.id.card_img;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.card_progress;
      ProgressBar cardProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardProgress == null) {
        break missingId;
      }

      id = R.id.item_cash_out;
      TextView itemCashOut = ViewBindings.findChildViewById(rootView, id);
      if (itemCashOut == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_bg;
      MaterialCardView statusBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBg == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all eleven children were found. The root must also be a FrameLayout, or
      // the cast throws.
      return new ItemExchangeTaskBinding((FrameLayout) rootView, bg, cardDes, cardDiamond,
          cardDollar, cardImg, cardProgress, itemCashOut, status, statusBg, time, tvProgress);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
