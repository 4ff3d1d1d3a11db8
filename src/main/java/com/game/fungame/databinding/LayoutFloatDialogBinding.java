/*
 * Binds the layout_float_dialog layout: a ConstraintLayout root holding an ad container, get and
 * get-more buttons, a close icon, images, a nested ConstraintLayout and four reward text views.
 * Callers get an instance either by inflating, which always ends in bind, or by calling bind on a
 * view already inflated from this layout. bind resolves eleven child views by id and hands them to
 * the private constructor, so every public field is non-null once an instance exists. The fields
 * are final and exposed directly, and the class holds no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class LayoutFloatDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView floatBtnGet;

  /**
   * Declared as a LinearLayout, so the view with id float_btn_get_more must be a LinearLayout or a
   * subclass. The generic lookup result is cast on assignment, and a mismatch fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout floatBtnGetMore;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgg;

  @NonNull
  public final ConstraintLayout mainFloatDialog;

  @NonNull
  public final TextView tvGetMore;

  @NonNull
  public final TextView tvRewardDouble;

  @NonNull
  public final TextView tvRewardGold;

  @NonNull
  public final TextView tvRewardNormal;

  private LayoutFloatDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView floatBtnGet,
      @NonNull LinearLayout floatBtnGetMore, @NonNull ImageView iconClose,
      @NonNull ImageView imgArrow, @NonNull ImageView imgg,
      @NonNull ConstraintLayout mainFloatDialog, @NonNull TextView tvGetMore,
      @NonNull TextView tvRewardDouble, @NonNull TextView tvRewardGold,
      @NonNull TextView tvRewardNormal) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.floatBtnGet = floatBtnGet;
    this.floatBtnGetMore = floatBtnGetMore;
    this.iconClose = iconClose;
    this.imgArrow = imgArrow;
    this.imgg = imgg;
    this.mainFloatDialog = mainFloatDialog;
    this.tvGetMore = tvGetMore;
    this.tvRewardDouble = tvRewardDouble;
    this.tvRewardGold = tvRewardGold;
    this.tvRewardNormal = tvRewardNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With attachToParent true, the view is added by addView,
    // which requires parent to be non-null. A non-null parent is still used by the inflater to
    // build layout parameters.
    View root = inflater.inflate(R.layout.layout_float_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each step stores the id before searching, so on a null result the break leaves id pointing
    // at the missing view. Lookups stop at the first gap: if imgArrow were absent, imgg and the
    // five views after it would not be searched.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.float_btn_get;
      TextView floatBtnGet = ViewBindings.findChildViewById(rootView, id);
      if (floatBtnGet == null) {
        break missingId;
      }

      id = R.id.float_btn_get_more;
      LinearLayout floatBtnGetMore = ViewBindings.findChildViewById(rootView, id);
      if (floatBtnGetMore == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgg;
      ImageView imgg = ViewBindings.findChildViewById(rootView, id);
      if (imgg == null) {
        break missingId;
      }

      id = R.id.main_float_dialog;
      ConstraintLayout mainFloatDialog = ViewBindings.findChildViewById(rootView, id);
      if (mainFloatDialog == null) {
        break missingId;
      }

      id = R.id.tv_get_more;
      TextView tvGetMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMore == null) {
        break missingId;
      }

      id = R.id.tv_reward_double;
      TextView tvRewardDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDouble == null) {
        break missingId;
      }

      id = R.id.tv_reward_gold;
      TextView tvRewardGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGold == null) {
        break missingId;
      }

      id = R.id.tv_reward_normal;
      TextView tvRewardNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNormal == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root is cast to ConstraintLayout, so
      // binding a view with a different root type fails here with ClassCastException.
      return new LayoutFloatDialogBinding((ConstraintLayout) rootView, adContainer, floatBtnGet,
          floatBtnGetMore, iconClose, imgArrow, imgg, mainFloatDialog, tvGetMore, tvRewardDouble,
          tvRewardGold, tvRewardNormal);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.game.fungame:id/tv_reward_gold, so the error names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
