/*
 * Gives typed access to the item_withdrawal_new layout: a FrameLayout root containing another
 * FrameLayout, two ImageViews and a TextView. inflate creates the tree and hands it to bind. bind
 * finds the four children by ID in the order they are declared and passes them to the private
 * constructor. If any is absent, it throws NullPointerException with the resource name of the
 * first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class ItemWithdrawalNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested FrameLayout, separate from the root that getRoot returns.
   */
  @NonNull
  public final FrameLayout itemWithdrawlNewBg;

  @NonNull
  public final ImageView itemWithdrawlNewImg;

  /**
   * Separate from itemWithdrawlNewImg; both must exist for bind to succeed.
   */
  @NonNull
  public final ImageView itemWithdrawlNewSelectedImg;

  @NonNull
  public final TextView itemWithdrawlNewTv;

  private ItemWithdrawalNewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemWithdrawlNewBg, @NonNull ImageView itemWithdrawlNewImg,
      @NonNull ImageView itemWithdrawlNewSelectedImg, @NonNull TextView itemWithdrawlNewTv) {
    this.rootView = rootView;
    this.itemWithdrawlNewBg = itemWithdrawlNewBg;
    this.itemWithdrawlNewImg = itemWithdrawlNewImg;
    this.itemWithdrawlNewSelectedImg = itemWithdrawlNewSelectedImg;
    this.itemWithdrawlNewTv = itemWithdrawlNewTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout parameters and bind receives the
    // inflated root; addView below does any attaching.
    View root = inflater.inflate(R.layout.item_withdrawal_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalNewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // If only item_withdrawl_new_tv is missing, the first three lookups succeed and the break
    // leaves id as R.id.item_withdrawl_new_tv, the last ID tried.
    missingId: {
      id = R.id.item_withdrawl_new_bg;
      FrameLayout itemWithdrawlNewBg = ViewBindings.findChildViewById(rootView, id);
      if (itemWithdrawlNewBg == null) {
        break missingId;
      }

      id = R.id.item_withdrawl_new_img;
      ImageView itemWithdrawlNewImg = ViewBindings.findChildViewById(rootView, id);
      if (itemWithdrawlNewImg == null) {
        break missingId;
      }

      id = R.id.item_withdrawl_new_selected_img;
      ImageView itemWithdrawlNewSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (itemWithdrawlNewSelectedImg == null) {
        break missingId;
      }

      id = R.id.item_withdrawl_new_tv;
      TextView itemWithdrawlNewTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWithdrawlNewTv == null) {
        break missingId;
      }

      // Unchecked cast: a root of any other type throws ClassCastException even when all four
      // children were found.
      return new ItemWithdrawalNewBinding((FrameLayout) rootView, itemWithdrawlNewBg,
          itemWithdrawlNewImg, itemWithdrawlNewSelectedImg, itemWithdrawlNewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
