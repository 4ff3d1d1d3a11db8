/*
 * Binds the popup_withdrawlal_task layout, a RelativeLayout holding an ImageView and a
 * RecyclerView, to typed fields. inflate builds the tree and passes it to bind. bind checks the
 * two child ids, uses the root itself as llPopup, and throws with the resource name of the first
 * id it does not find.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class PopupWithdrawlalTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrowPurple;

  /**
   * The same object as rootView, so anything done through this field acts on the root.
   */
  @NonNull
  public final RelativeLayout llPopup;

  @NonNull
  public final RecyclerView rvWithdrawlTask;

  private PopupWithdrawlalTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrowPurple, @NonNull RelativeLayout llPopup,
      @NonNull RecyclerView rvWithdrawlTask) {
    this.rootView = rootView;
    this.imgArrowPurple = imgArrowPurple;
    this.llPopup = llPopup;
    this.rvWithdrawlTask = rvWithdrawlTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWithdrawlalTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWithdrawlalTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done by addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_withdrawlal_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWithdrawlalTaskBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_arrow_purple;
      ImageView imgArrowPurple = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowPurple == null) {
        break missingId;
      }

      // No lookup is needed because llPopup is the root itself, so it is cast rather than searched
      // for, and id keeps its previous value since this step cannot take the break.
      RelativeLayout llPopup = (RelativeLayout) rootView;

      id = R.id.rv_withdrawl_task;
      RecyclerView rvWithdrawlTask = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawlTask == null) {
        break missingId;
      }

      // Both casts need a RelativeLayout root; any other class throws ClassCastException before
      // construction.
      return new PopupWithdrawlalTaskBinding((RelativeLayout) rootView, imgArrowPurple, llPopup,
          rvWithdrawlTask);
    }
    // id holds whichever of the two lookups failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
