/*
 * Binds the wheel game layout's views to typed final fields. Either inflate overload inflates the
 * layout and hands its root to bind, and bind can also be called on a view inflated elsewhere.
 * bind resolves seven required descendants in order and throws on the first one missing, so a
 * constructed instance never holds a null field. The spinning view is typed as
 * SpinGameViewContainer, so the layout must declare a view of that type under the wheel id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;
import com.game.fungame.widget.CommonTitleBar;
import com.game.fungame.widget.SpinGameViewContainer;
import com.google.android.material.card.MaterialCardView;

/**
 * 转盘游戏界面
 */
public final class ActivityGameWheelBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivPuzzle;

  @NonNull
  public final MaterialCardView llPlay;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView textaaa;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final SpinGameViewContainer wheel;

  private ActivityGameWheelBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView ivPuzzle,
      @NonNull MaterialCardView llPlay, @NonNull TextView start, @NonNull TextView textaaa,
      @NonNull CommonTitleBar titleBar, @NonNull SpinGameViewContainer wheel) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivPuzzle = ivPuzzle;
    this.llPlay = llPlay;
    this.start = start;
    this.textaaa = textaaa;
    this.titleBar = titleBar;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which produces a detached root with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand afterwards, so
    // bind always receives the inflated layout root. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_game_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameWheelBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, and a break leaves the missing one there.
    // For instance, if every view up to title_bar resolves but wheel does not, the message names
    // id/wheel.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_puzzle;
      ImageView ivPuzzle = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzle == null) {
        break missingId;
      }

      id = R.id.ll_play;
      MaterialCardView llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.textaaa;
      TextView textaaa = ViewBindings.findChildViewById(rootView, id);
      if (textaaa == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wheel;
      SpinGameViewContainer wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView, or this cast throws ClassCastException after
      // all lookups have passed.
      return new ActivityGameWheelBinding((NestedScrollView) rootView, adContainer, ivPuzzle,
          llPlay, start, textaaa, titleBar, wheel);
    }
    // Converts the failed id into its "package:id/name" resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
