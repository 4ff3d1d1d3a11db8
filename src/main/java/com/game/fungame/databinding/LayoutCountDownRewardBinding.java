/*
 * Binds the countdown reward layout to four required views under a ConstraintLayout root: a
 * Material card, an AppCompat image, a ProgressView and an AppCompat text view. inflate loads
 * layout_count_down_reward, and bind resolves the four ids in order. bind builds the holder when
 * all four views exist and otherwise throws a NullPointerException that names the first missing
 * id.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;
import com.google.android.material.card.MaterialCardView;
import com.skydoves.progressview.ProgressView;

public final class LayoutCountDownRewardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind's cast requires the supplied root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bgCountDown;

  @NonNull
  public final AppCompatImageView ivDiamondCountDown;

  @NonNull
  public final ProgressView progressCountDown;

  @NonNull
  public final AppCompatTextView tvCountDown;

  private LayoutCountDownRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bgCountDown, @NonNull AppCompatImageView ivDiamondCountDown,
      @NonNull ProgressView progressCountDown, @NonNull AppCompatTextView tvCountDown) {
    this.rootView = rootView;
    this.bgCountDown = bgCountDown;
    this.ivDiamondCountDown = ivDiamondCountDown;
    this.progressCountDown = progressCountDown;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountDownRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountDownRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout parameters here. attachToRoot stays false so
    // the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_count_down_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountDownRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Because findChildViewById searches below rootView, a root whose own id matches one of these
    // ids is not counted as that child.
    missingId: {
      id = R.id.bg_count_down;
      MaterialCardView bgCountDown = ViewBindings.findChildViewById(rootView, id);
      if (bgCountDown == null) {
        break missingId;
      }

      id = R.id.iv_diamond_count_down;
      AppCompatImageView ivDiamondCountDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondCountDown == null) {
        break missingId;
      }

      id = R.id.progress_count_down;
      ProgressView progressCountDown = ViewBindings.findChildViewById(rootView, id);
      if (progressCountDown == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      AppCompatTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      return new LayoutCountDownRewardBinding((ConstraintLayout) rootView, bgCountDown,
          ivDiamondCountDown, progressCountDown, tvCountDown);
    }
    // Example: a layout lacking progress_count_down gets past the card and image lookups, breaks
    // with id set to R.id.progress_count_down, and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
