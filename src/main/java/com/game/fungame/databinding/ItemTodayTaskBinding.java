/*
 * Gives typed access to the item_today_task layout, whose ConstraintLayout root holds five
 * required views. Callers either call inflate, which creates the tree from the layout and passes
 * its root to bind, or call bind on an existing tree. bind resolves the five IDs in a fixed order
 * and builds the instance only when all are present. Otherwise it throws NullPointerException
 * naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class ItemTodayTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under item_task_badge.
   */
  @NonNull
  public final View itemTaskBadge;

  @NonNull
  public final TextView itemTaskBtn;

  @NonNull
  public final ImageView itemTaskImg;

  @NonNull
  public final TextView itemTaskName;

  @NonNull
  public final TextView itemTaskReward;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ItemTodayTaskBinding(@NonNull ConstraintLayout rootView, @NonNull View itemTaskBadge,
      @NonNull TextView itemTaskBtn, @NonNull ImageView itemTaskImg, @NonNull TextView itemTaskName,
      @NonNull TextView itemTaskReward) {
    this.rootView = rootView;
    this.itemTaskBadge = itemTaskBadge;
    this.itemTaskBtn = itemTaskBtn;
    this.itemTaskImg = itemTaskImg;
    this.itemTaskName = itemTaskName;
    this.itemTaskReward = itemTaskReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root even when a
    // parent is given; attaching, if asked for, is done separately by addView.
    View root = inflater.inflate(R.layout.item_today_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayTaskBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Order decides the error message. With both item_task_img and item_task_reward missing, the
    // break happens at item_task_img, the third lookup, so only that ID is reported.
    missingId: {
      id = R.id.item_task_badge;
      View itemTaskBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskBadge == null) {
        break missingId;
      }

      id = R.id.item_task_btn;
      TextView itemTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskBtn == null) {
        break missingId;
      }

      id = R.id.item_task_img;
      ImageView itemTaskImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskImg == null) {
        break missingId;
      }

      id = R.id.item_task_name;
      TextView itemTaskName = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskName == null) {
        break missingId;
      }

      id = R.id.item_task_reward;
      TextView itemTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskReward == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemTodayTaskBinding((ConstraintLayout) rootView, itemTaskBadge, itemTaskBtn,
          itemTaskImg, itemTaskName, itemTaskReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
