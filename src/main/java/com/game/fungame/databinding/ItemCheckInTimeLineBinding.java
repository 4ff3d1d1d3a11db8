/*
 * Binds the item_check_in_time_line layout to four child views under a LinearLayout root: two
 * TextViews, an ImageView and a plain View at time_line. inflate builds the tree and hands the
 * root to bind. bind looks up the four ids in a fixed order and either returns the binding or
 * throws a NullPointerException naming the first id not found.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class ItemCheckInTimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCheckInDate;

  @NonNull
  public final ImageView itemCheckInDiamond;

  @NonNull
  public final TextView itemCheckInReward;

  /**
   * Declared as a plain View, so whatever view class sits at time_line is accepted with no cast
   * risk.
   */
  @NonNull
  public final View timeLine;

  /**
   * Private, so instances come only from bind, which calls it only after all four lookups return
   * non-null views.
   */
  private ItemCheckInTimeLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCheckInDate, @NonNull ImageView itemCheckInDiamond,
      @NonNull TextView itemCheckInReward, @NonNull View timeLine) {
    this.rootView = rootView;
    this.itemCheckInDate = itemCheckInDate;
    this.itemCheckInDiamond = itemCheckInDiamond;
    this.itemCheckInReward = itemCheckInReward;
    this.timeLine = timeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here because attachToRoot is false; a true
    // attachToParent with a null parent fails in addView below.
    View root = inflater.inflate(R.layout.item_check_in_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInTimeLineBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still identifies the view that failed.
    int id;
    missingId: {
      id = R.id.item_check_in_date;
      TextView itemCheckInDate = ViewBindings.findChildViewById(rootView, R.id.item_check_in_date);
      if (itemCheckInDate == null) {
        break missingId;
      }

      id = R.id.item_check_in_diamond;
      ImageView itemCheckInDiamond = ViewBindings.findChildViewById(rootView, R.id.item_check_in_diamond);
      if (itemCheckInDiamond == null) {
        break missingId;
      }

      id = R.id.item_check_in_reward;
      TextView itemCheckInReward = ViewBindings.findChildViewById(rootView, R.id.item_check_in_reward);
      if (itemCheckInReward == null) {
        break missingId;
      }

      id = R.id.time_line;
      View timeLine = ViewBindings.findChildViewById(rootView, R.id.time_line);
      if (timeLine == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException only
      // after all four children were found.
      return new ItemCheckInTimeLineBinding((LinearLayout) rootView, itemCheckInDate,
          itemCheckInDiamond, itemCheckInReward, timeLine);
    }
    // For example, with item_check_in_date present but item_check_in_diamond absent, id equals
    // R.id.item_check_in_diamond, the message names it, and the reward and time_line ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
