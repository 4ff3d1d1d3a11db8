/*
 * Maps the main screen layout to typed fields. The inflate overloads inflate the layout and pass
 * its root to bind, which resolves the required children in a fixed order and throws on the first
 * one absent. The layout root is a DrawerLayout that is also exposed as drawerLayoutMain, so that
 * field and getRoot return the same object. The four LottieAnimationView fields, the RecyclerView,
 * title bar, drawer, bottom navigation and ViewPager2 are all non-null once an instance exists.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.game.fungame.R;
import com.game.fungame.widget.CommonTitleBar;
import com.game.fungame.widget.GameBottomNavi;
import com.game.fungame.widget.GameMainDrawer;

/**
 * 主界面
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LottieAnimationView animationSlot;

  @NonNull
  public final LottieAnimationView animationTreasureChest;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationWheel;

  /**
   * The same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final DrawerLayout drawerLayoutMain;

  @NonNull
  public final RecyclerView rvNavi;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final GameMainDrawer viewMainDrawer;

  @NonNull
  public final GameBottomNavi viewNavi;

  @NonNull
  public final ViewPager2 vp;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull LottieAnimationView animationSlot,
      @NonNull LottieAnimationView animationTreasureChest, @NonNull LottieAnimationView animationView,
      @NonNull LottieAnimationView animationWheel, @NonNull DrawerLayout drawerLayoutMain,
      @NonNull RecyclerView rvNavi, @NonNull CommonTitleBar titleBar,
      @NonNull GameMainDrawer viewMainDrawer, @NonNull GameBottomNavi viewNavi,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.animationSlot = animationSlot;
    this.animationTreasureChest = animationTreasureChest;
    this.animationView = animationView;
    this.animationWheel = animationWheel;
    this.drawerLayoutMain = drawerLayoutMain;
    this.rvNavi = rvNavi;
    this.titleBar = titleBar;
    this.viewMainDrawer = viewMainDrawer;
    this.viewNavi = viewNavi;
    this.vp = vp;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it when asked, which keeps root as the
    // layout's own top view for bind. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break reports the first missing view. If
    // animation_slot is absent, nothing else is searched and the message names id/animation_slot.
    missingId: {
      id = R.id.animation_slot;
      LottieAnimationView animationSlot = ViewBindings.findChildViewById(rootView, id);
      if (animationSlot == null) {
        break missingId;
      }

      id = R.id.animation_treasure_chest;
      LottieAnimationView animationTreasureChest = ViewBindings.findChildViewById(rootView, id);
      if (animationTreasureChest == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.animation_wheel;
      LottieAnimationView animationWheel = ViewBindings.findChildViewById(rootView, id);
      if (animationWheel == null) {
        break missingId;
      }

      // The root is the drawer itself, so no lookup is needed. Because this cast runs before the
      // rv_navi lookup and those after it, a root that is not a DrawerLayout throws
      // ClassCastException even when later views are also missing.
      DrawerLayout drawerLayoutMain = (DrawerLayout) rootView;

      id = R.id.rv_navi;
      RecyclerView rvNavi = ViewBindings.findChildViewById(rootView, id);
      if (rvNavi == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_main_drawer;
      GameMainDrawer viewMainDrawer = ViewBindings.findChildViewById(rootView, id);
      if (viewMainDrawer == null) {
        break missingId;
      }

      id = R.id.view_navi;
      GameBottomNavi viewNavi = ViewBindings.findChildViewById(rootView, id);
      if (viewNavi == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast again here and passed alongside drawerLayoutMain, so two fields end up
      // pointing at one view.
      return new ActivityMainBinding((DrawerLayout) rootView, animationSlot, animationTreasureChest,
          animationView, animationWheel, drawerLayoutMain, rvNavi, titleBar, viewMainDrawer,
          viewNavi, vp);
    }
    // id still holds the failed lookup, and getResourceName renders it as "package:id/name" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
