/*
 * Gives typed access to the views of the fragment_exchange layout, whose root is a
 * CoordinatorLayout. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up eighteen required child views by id and feeds them to the private constructor.
 * Because bind either returns a fully filled binding or throws, no public field of an instance is
 * ever null. The fields are final and assigned once, so the binding only holds references and does
 * no further work after it is built.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentExchangeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the root is returned with its concrete
   * CoordinatorLayout type rather than as a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView exchangeDailyTask;

  @NonNull
  public final RecyclerView exchangeGameRv;

  @NonNull
  public final ImageView exchangeImgDiamond;

  @NonNull
  public final ImageView exchangeImgGolden;

  @NonNull
  public final TextView exchangeTodayTask;

  @NonNull
  public final ConstraintLayout exchangeTopAreaLl;

  @NonNull
  public final TextView exchangeTvDiamond;

  @NonNull
  public final TextView exchangeTvDol;

  @NonNull
  public final TextView exchangeTvMyDiamond;

  @NonNull
  public final MaterialCardView exchangeWithdraw;

  @NonNull
  public final RecyclerView exhangeRvDailyTask;

  @NonNull
  public final RecyclerView exhangeRvSignIn;

  @NonNull
  public final RecyclerView exhangeRvTask;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llDailyTask;

  @NonNull
  public final NestedScrollView sl;

  @NonNull
  public final AppCompatTextView userGoldenCount;

  /**
   * Stores each view unchanged and performs no checks of its own; it relies on bind having
   * rejected every missing view first.
   */
  private FragmentExchangeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView exchangeDailyTask,
      @NonNull RecyclerView exchangeGameRv, @NonNull ImageView exchangeImgDiamond,
      @NonNull ImageView exchangeImgGolden, @NonNull TextView exchangeTodayTask,
      @NonNull ConstraintLayout exchangeTopAreaLl, @NonNull TextView exchangeTvDiamond,
      @NonNull TextView exchangeTvDol, @NonNull TextView exchangeTvMyDiamond,
      @NonNull MaterialCardView exchangeWithdraw, @NonNull RecyclerView exhangeRvDailyTask,
      @NonNull RecyclerView exhangeRvSignIn, @NonNull RecyclerView exhangeRvTask,
      @NonNull ImageView imageView, @NonNull LinearLayout llDailyTask, @NonNull NestedScrollView sl,
      @NonNull AppCompatTextView userGoldenCount) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.exchangeDailyTask = exchangeDailyTask;
    this.exchangeGameRv = exchangeGameRv;
    this.exchangeImgDiamond = exchangeImgDiamond;
    this.exchangeImgGolden = exchangeImgGolden;
    this.exchangeTodayTask = exchangeTodayTask;
    this.exchangeTopAreaLl = exchangeTopAreaLl;
    this.exchangeTvDiamond = exchangeTvDiamond;
    this.exchangeTvDol = exchangeTvDol;
    this.exchangeTvMyDiamond = exchangeTvMyDiamond;
    this.exchangeWithdraw = exchangeWithdraw;
    this.exhangeRvDailyTask = exhangeRvDailyTask;
    this.exhangeRvSignIn = exhangeRvSignIn;
    this.exhangeRvTask = exhangeRvTask;
    this.imageView = imageView;
    this.llDailyTask = llDailyTask;
    this.sl = sl;
    this.userGoldenCount = userGoldenCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it. Attaching
    // is kept false and done by hand below, so the returned View is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_exchange, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Each lookup below writes its id to id before searching, then breaks out of this labeled
    // block on the first null. Leaving the block therefore leaves id naming exactly the view that
    // was missing, and no later lookups run.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // the sequence is reported. For example, if both ad_container and user_golden_count are
      // absent, the message names ad_container.
      id = R.id.ad_container;
      // A null result means no view with this id was found below rootView. A view with the right
      // id but an incompatible class fails with a ClassCastException on this assignment instead.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.exchange_daily_task;
      TextView exchangeDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDailyTask == null) {
        break missingId;
      }

      id = R.id.exchange_game_rv;
      RecyclerView exchangeGameRv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeGameRv == null) {
        break missingId;
      }

      id = R.id.exchange_img_diamond;
      ImageView exchangeImgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (exchangeImgDiamond == null) {
        break missingId;
      }

      id = R.id.exchange_img_golden;
      ImageView exchangeImgGolden = ViewBindings.findChildViewById(rootView, id);
      if (exchangeImgGolden == null) {
        break missingId;
      }

      id = R.id.exchange_today_task;
      TextView exchangeTodayTask = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTodayTask == null) {
        break missingId;
      }

      id = R.id.exchange_top_area_ll;
      ConstraintLayout exchangeTopAreaLl = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTopAreaLl == null) {
        break missingId;
      }

      id = R.id.exchange_tv_diamond;
      TextView exchangeTvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTvDiamond == null) {
        break missingId;
      }

      id = R.id.exchange_tv_dol;
      TextView exchangeTvDol = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTvDol == null) {
        break missingId;
      }

      id = R.id.exchange_tv_my_diamond;
      TextView exchangeTvMyDiamond = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTvMyDiamond == null) {
        break missingId;
      }

      id = R.id.exchange_withdraw;
      MaterialCardView exchangeWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (exchangeWithdraw == null) {
        break missingId;
      }

      id = R.id.exhange_rv_daily_task;
      RecyclerView exhangeRvDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (exhangeRvDailyTask == null) {
        break missingId;
      }

      id = R.id.exhange_rv_sign_in;
      RecyclerView exhangeRvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (exhangeRvSignIn == null) {
        break missingId;
      }

      id = R.id.exhange_rv_task;
      RecyclerView exhangeRvTask = ViewBindings.findChildViewById(rootView, id);
      if (exhangeRvTask == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_daily_task;
      LinearLayout llDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (llDailyTask == null) {
        break missingId;
      }

      id = R.id.sl;
      NestedScrollView sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.user_golden_count;
      AppCompatTextView userGoldenCount = ViewBindings.findChildViewById(rootView, id);
      if (userGoldenCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type fails here
      // with a ClassCastException, after all child lookups have succeeded.
      return new FragmentExchangeBinding((CoordinatorLayout) rootView, adContainer,
          exchangeDailyTask, exchangeGameRv, exchangeImgDiamond, exchangeImgGolden,
          exchangeTodayTask, exchangeTopAreaLl, exchangeTvDiamond, exchangeTvDol, exchangeTvMyDiamond,
          exchangeWithdraw, exhangeRvDailyTask, exhangeRvSignIn, exhangeRvTask, imageView,
          llDailyTask, sl, userGoldenCount);
    }
    // Reached only through a break, so id holds the missing view's id; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
