/*
 * Binds the activity_game_detail layout, rooted at a CoordinatorLayout, into typed fields. These
 * are an ad container, an app bar with a collapsing toolbar and a toolbar, game images and texts,
 * a task RecyclerView and the shared title bar. inflate builds the tree, and bind resolves each
 * child id in order before passing all fourteen views to the private constructor. A single absent
 * id stops binding with an exception. The root view itself is exposed twice, as getRoot and as the
 * coorLl field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.game.fungame.R;

public final class ActivityGameDetailBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot; coorLl below holds the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bg;

  /**
   * Refers to the root itself rather than a child, so this field and getRoot give the same view.
   */
  @NonNull
  public final CoordinatorLayout coorLl;

  @NonNull
  public final TextView gameDes;

  @NonNull
  public final TextView gameDiamond;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView startPlay;

  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityGameDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull AppBarLayout appBarLayout, @NonNull ImageView bg,
      @NonNull CoordinatorLayout coorLl, @NonNull TextView gameDes, @NonNull TextView gameDiamond,
      @NonNull ImageView gameIcon, @NonNull TextView gameTitle, @NonNull ImageView imgTip,
      @NonNull RecyclerView rvTask, @NonNull TextView startPlay,
      @NonNull CommonTitleBarBinding titleBar, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.appBarLayout = appBarLayout;
    this.bg = bg;
    this.coorLl = coorLl;
    this.gameDes = gameDes;
    this.gameDiamond = gameDiamond;
    this.gameIcon = gameIcon;
    this.gameTitle = gameTitle;
    this.imgTip = imgTip;
    this.rvTask = rvTask;
    this.startPlay = startPlay;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching, leaving the caller to install getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which makes it return the CoordinatorLayout root
    // instead of parent. Attaching is then done by addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id in id, so a break leaves id on the first view not found in
    // this order. The code after the block reports only that one.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the root is taken
      // directly by a cast. This step has no null check and cannot reach the missing-id path. The
      // cast throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coorLl = (CoordinatorLayout) rootView;

      id = R.id.game_des;
      TextView gameDes = ViewBindings.findChildViewById(rootView, id);
      if (gameDes == null) {
        break missingId;
      }

      id = R.id.game_diamond;
      TextView gameDiamond = ViewBindings.findChildViewById(rootView, id);
      if (gameDiamond == null) {
        break missingId;
      }

      id = R.id.game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_title;
      TextView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.start_play;
      TextView startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped in its own binding as soon as it is found, before the toolbar
      // lookups. Any failure inside that nested bind happens before toolbar and toolbar_layout are
      // checked.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // rootView was already cast once for coorLl, so this second cast cannot fail.
      return new ActivityGameDetailBinding((CoordinatorLayout) rootView, adContainer, appBarLayout,
          bg, coorLl, gameDes, gameDiamond, gameIcon, gameTitle, imgTip, rvTask, startPlay,
          binding_titleBar, toolbar, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
