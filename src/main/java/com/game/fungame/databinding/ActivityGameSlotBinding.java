/*
 * Holds typed references to the views of the slot game layout so callers can reach them without
 * repeated lookups. Callers get an instance from either inflate overload, which inflates the
 * layout and passes its root to bind, or by calling bind directly on a view that is already
 * inflated. bind looks up nine required views beneath the root in a fixed order and fails on the
 * first one that is absent. As a result, every public field is non-null once an instance exists,
 * and all fields are final and set once in the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;
import com.game.fungame.widget.CommonTitleBar;
import com.game.fungame.widget.slotGame.LuckyMonkeyPanelView;
import com.google.android.material.card.MaterialCardView;

/**
 * slot游戏界面
 */
public final class ActivityGameSlotBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to NestedScrollView in bind and returned by getRoot. A root
   * of any other type makes bind throw ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final ImageView ivPuzzle;

  @NonNull
  public final MaterialCardView llPlay;

  @NonNull
  public final RelativeLayout llSlot;

  @NonNull
  public final LuckyMonkeyPanelView luckyPanel;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView textaaa;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityGameSlotBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView btnAction, @NonNull ImageView ivPuzzle,
      @NonNull MaterialCardView llPlay, @NonNull RelativeLayout llSlot,
      @NonNull LuckyMonkeyPanelView luckyPanel, @NonNull TextView start,
      @NonNull TextView textaaa, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnAction = btnAction;
    this.ivPuzzle = ivPuzzle;
    this.llPlay = llPlay;
    this.llSlot = llSlot;
    this.luckyPanel = luckyPanel;
    this.start = start;
    this.textaaa = textaaa;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by hand below. The parent
    // therefore only supplies layout params, and bind receives the inflated layout root rather
    // than the parent. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_game_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameSlotBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so any break leaves it on the first missing view and the
    // code after the block reports that one. Example: if ad_container, btn_action and iv_puzzle
    // are found but ll_play is not, id is R.id.ll_play, the remaining five are never searched, and
    // the message reads "Missing required view with ID: <package>:id/ll_play".
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_action;
      ImageView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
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

      id = R.id.ll_slot;
      RelativeLayout llSlot = ViewBindings.findChildViewById(rootView, id);
      if (llSlot == null) {
        break missingId;
      }

      id = R.id.luckyPanel;
      LuckyMonkeyPanelView luckyPanel = ViewBindings.findChildViewById(rootView, id);
      if (luckyPanel == null) {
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

      // Reached only when all nine lookups succeed. The cast requires the layout root itself to be
      // a NestedScrollView.
      return new ActivityGameSlotBinding((NestedScrollView) rootView, adContainer, btnAction,
          ivPuzzle, llPlay, llSlot, luckyPanel, start, textaaa, titleBar);
    }
    // getResourceName turns the numeric id into its "package:id/name" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
