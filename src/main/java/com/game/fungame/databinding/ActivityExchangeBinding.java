/*
 * Maps the activity_exchange layout into typed fields: image and text views, a top area, two
 * RecyclerViews, a scroll container and the shared title bar. inflate creates the tree and hands
 * it to bind. bind finds every required view by id in a fixed order, and the private constructor
 * stores them only when all ten are found. One missing view stops binding with an exception
 * instead of returning a partly filled object.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class ActivityExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exchangeImgDiamond;

  @NonNull
  public final NestedScrollView exchangeParentLl;

  @NonNull
  public final RecyclerView exchangeRv;

  @NonNull
  public final ConstraintLayout exchangeTopAreaLl;

  @NonNull
  public final TextView exchangeTv;

  @NonNull
  public final TextView exchangeTvDiamond;

  @NonNull
  public final TextView exchangeTvMyDiamond;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView taskRv;

  /**
   * The title bar is held as its own binding object, built from the found view, so callers reach
   * it through that nested binding rather than as a raw View.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  private ActivityExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView exchangeImgDiamond, @NonNull NestedScrollView exchangeParentLl,
      @NonNull RecyclerView exchangeRv, @NonNull ConstraintLayout exchangeTopAreaLl,
      @NonNull TextView exchangeTv, @NonNull TextView exchangeTvDiamond,
      @NonNull TextView exchangeTvMyDiamond, @NonNull ImageView imageView,
      @NonNull RecyclerView taskRv, @NonNull CommonTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.exchangeImgDiamond = exchangeImgDiamond;
    this.exchangeParentLl = exchangeParentLl;
    this.exchangeRv = exchangeRv;
    this.exchangeTopAreaLl = exchangeTopAreaLl;
    this.exchangeTv = exchangeTv;
    this.exchangeTvDiamond = exchangeTvDiamond;
    this.exchangeTvMyDiamond = exchangeTvMyDiamond;
    this.imageView = imageView;
    this.taskRv = taskRv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for parent without adding it. The
    // addView below does the attaching, and it needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed, and id is updated before each one. For example, if
    // exchange_rv and task_rv were both absent, the break at exchange_rv leaves id set to it, so
    // the exception names only exchange_rv.
    missingId: {
      id = R.id.exchange_img_diamond;
      ImageView exchangeImgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (exchangeImgDiamond == null) {
        break missingId;
      }

      id = R.id.exchange_parent_ll;
      NestedScrollView exchangeParentLl = ViewBindings.findChildViewById(rootView, id);
      if (exchangeParentLl == null) {
        break missingId;
      }

      id = R.id.exchange_rv;
      RecyclerView exchangeRv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRv == null) {
        break missingId;
      }

      id = R.id.exchange_top_area_ll;
      ConstraintLayout exchangeTopAreaLl = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTopAreaLl == null) {
        break missingId;
      }

      id = R.id.exchange_tv;
      TextView exchangeTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTv == null) {
        break missingId;
      }

      id = R.id.exchange_tv_diamond;
      TextView exchangeTvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTvDiamond == null) {
        break missingId;
      }

      id = R.id.exchange_tv_my_diamond;
      TextView exchangeTvMyDiamond = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTvMyDiamond == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.task_rv;
      RecyclerView taskRv = ViewBindings.findChildViewById(rootView, id);
      if (taskRv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      // The cast of rootView to ConstraintLayout is reached only after all ten children were
      // found. A root of another type fails here with a ClassCastException rather than the
      // missing-view error.
      return new ActivityExchangeBinding((ConstraintLayout) rootView, exchangeImgDiamond,
          exchangeParentLl, exchangeRv, exchangeTopAreaLl, exchangeTv, exchangeTvDiamond,
          exchangeTvMyDiamond, imageView, taskRv, binding_titleBar);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
