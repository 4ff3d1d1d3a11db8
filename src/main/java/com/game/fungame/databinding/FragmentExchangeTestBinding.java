/*
 * Gives typed access to the views of the fragment_exchange_test layout through the same eighteen
 * fields as the fragment_exchange binding, with a CoordinatorLayout root. inflate builds the view
 * tree and delegates to bind. bind resolves each required view by id in a fixed order, then either
 * hands them all to the private constructor or throws, naming the first one absent. A returned
 * instance therefore has every field non-null, and since the fields are final the binding is fixed
 * once created.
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

public final class FragmentExchangeTestBinding implements ViewBinding {
  /**
   * The root keeps its concrete CoordinatorLayout type and is reachable only through getRoot.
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
   * Only bind calls this, after every lookup has succeeded, so no argument arriving here is null.
   */
  private FragmentExchangeTestBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentExchangeTestBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the inflated root carries no container layout parameters
    // and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, while a
    // non-null parent still lets the inflater fit the layout parameters to that container.
    View root = inflater.inflate(R.layout.fragment_exchange_test, parent, false);
    // The attach is done by hand and parent is dereferenced here, so callers passing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is attached before bind checks it, so on a missing view the root has already been
    // added to parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeTestBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // This labeled block serves as a forward jump: each failed lookup breaks here, and the
    // statements after the block read id to build the error. For that reason id must be assigned
    // before every lookup.
    missingId: {
      // Order matters for diagnostics. If exchange_tv_dol and imageView are both absent, the break
      // happens at exchange_tv_dol and only that id is reported.
      id = R.id.ad_container;
      // A null result means no view with this id sits below rootView. A match of an unrelated
      // class would instead fail with a ClassCastException on this assignment.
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

      // Reached only when all eighteen lookups returned views; the cast then requires the root
      // itself to be a CoordinatorLayout.
      return new FragmentExchangeTestBinding((CoordinatorLayout) rootView, adContainer,
          exchangeDailyTask, exchangeGameRv, exchangeImgDiamond, exchangeImgGolden,
          exchangeTodayTask, exchangeTopAreaLl, exchangeTvDiamond, exchangeTvDol, exchangeTvMyDiamond,
          exchangeWithdraw, exhangeRvDailyTask, exhangeRvSignIn, exhangeRvTask, imageView,
          llDailyTask, sl, userGoldenCount);
    }
    // Only breaks reach this point, so id is the first missing view's id, which is turned into its
    // resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees callers never see a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
