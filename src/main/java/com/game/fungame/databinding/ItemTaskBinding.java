/*
 * Gives typed access to the views of the item_task layout. inflate builds the view tree from that
 * layout and hands its root to bind. bind finds eight required descendants by resource ID and
 * passes them, with the root, to the private constructor. bind throws rather than return a partly
 * filled binding, so every final reference is non-null once an instance exists. bind can also be
 * called directly on a tree inflated elsewhere, provided its root is a ConstraintLayout.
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
import com.skydoves.progressview.ProgressView;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTaskDes;

  @NonNull
  public final TextView itemTaskDiamond;

  @NonNull
  public final ImageView itemTaskIconStatus;

  @NonNull
  public final ProgressView itemTaskProgress;

  /**
   * Declared only as View, so any view class carrying item_task_timeline passes the lookup in
   * bind.
   */
  @NonNull
  public final View itemTaskTimeline;

  @NonNull
  public final TextView itemTaskTitle;

  @NonNull
  public final TextView itemTaskTvStatus;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check.
   */
  private ItemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTaskDes,
      @NonNull TextView itemTaskDiamond, @NonNull ImageView itemTaskIconStatus,
      @NonNull ProgressView itemTaskProgress, @NonNull View itemTaskTimeline,
      @NonNull TextView itemTaskTitle, @NonNull TextView itemTaskTvStatus, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.itemTaskDes = itemTaskDes;
    this.itemTaskDiamond = itemTaskDiamond;
    this.itemTaskIconStatus = itemTaskIconStatus;
    this.itemTaskProgress = itemTaskProgress;
    this.itemTaskTimeline = itemTaskTimeline;
    this.itemTaskTitle = itemTaskTitle;
    this.itemTaskTvStatus = itemTaskTvStatus;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters and the returned
    // root is the inflated view rather than the parent; attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. For example, if item_task_progress is absent, the four earlier lookups succeed,
    // id is R.id.item_task_progress when the break runs, and the later lookups are never tried.
    missingId: {
      id = R.id.item_task_des;
      TextView itemTaskDes = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskDes == null) {
        break missingId;
      }

      id = R.id.item_task_diamond;
      TextView itemTaskDiamond = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskDiamond == null) {
        break missingId;
      }

      id = R.id.item_task_icon_status;
      ImageView itemTaskIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskIconStatus == null) {
        break missingId;
      }

      id = R.id.item_task_progress;
      ProgressView itemTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskProgress == null) {
        break missingId;
      }

      id = R.id.item_task_timeline;
      View itemTaskTimeline = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskTimeline == null) {
        break missingId;
      }

      id = R.id.item_task_title;
      TextView itemTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskTitle == null) {
        break missingId;
      }

      id = R.id.item_task_tv_status;
      TextView itemTaskTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskTvStatus == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout throws ClassCastException
      // here even when every child was found.
      return new ItemTaskBinding((ConstraintLayout) rootView, itemTaskDes, itemTaskDiamond,
          itemTaskIconStatus, itemTaskProgress, itemTaskTimeline, itemTaskTitle, itemTaskTvStatus,
          tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
