/*
 * Gives typed access to the item_withdrawal_task layout, a ConstraintLayout holding four
 * TextViews. inflate builds the tree and always ends in bind. bind resolves item_tv_task_btn and
 * then item_tv_task_des1 through des3. Only when all four are found does it call the private
 * constructor, so a returned binding never has a null field.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class ItemWithdrawalTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTvTaskBtn;

  /**
   * The three des fields are separate views; each must be present, and bind checks them in
   * ascending order.
   */
  @NonNull
  public final TextView itemTvTaskDes1;

  @NonNull
  public final TextView itemTvTaskDes2;

  @NonNull
  public final TextView itemTvTaskDes3;

  private ItemWithdrawalTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTvTaskBtn, @NonNull TextView itemTvTaskDes1,
      @NonNull TextView itemTvTaskDes2, @NonNull TextView itemTvTaskDes3) {
    this.rootView = rootView;
    this.itemTvTaskBtn = itemTvTaskBtn;
    this.itemTvTaskDes1 = itemTvTaskDes1;
    this.itemTvTaskDes2 = itemTvTaskDes2;
    this.itemTvTaskDes3 = itemTvTaskDes3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters built against a parent at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view stays the layout's root; attaching is done by
    // addView when requested.
    View root = inflater.inflate(R.layout.item_withdrawal_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalTaskBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // If item_tv_task_des2 and des3 are both absent, the break fires at des2 and the message names
    // only that ID.
    missingId: {
      id = R.id.item_tv_task_btn;
      TextView itemTvTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTaskBtn == null) {
        break missingId;
      }

      id = R.id.item_tv_task_des1;
      TextView itemTvTaskDes1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTaskDes1 == null) {
        break missingId;
      }

      id = R.id.item_tv_task_des2;
      TextView itemTvTaskDes2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTaskDes2 == null) {
        break missingId;
      }

      id = R.id.item_tv_task_des3;
      TextView itemTvTaskDes3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTaskDes3 == null) {
        break missingId;
      }

      // Unchecked cast: a non-ConstraintLayout root throws ClassCastException here.
      return new ItemWithdrawalTaskBinding((ConstraintLayout) rootView, itemTvTaskBtn,
          itemTvTaskDes1, itemTvTaskDes2, itemTvTaskDes3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
