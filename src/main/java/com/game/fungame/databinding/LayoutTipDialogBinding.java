/*
 * Binds the views of the layout_tip_dialog layout, whose root is a MaterialCardView, to typed
 * fields. inflate creates the tree and passes it to bind. bind requires five children by id and
 * builds the binding only when each is found; otherwise it throws with the missing id's resource
 * name.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutTipDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout dialogLlClaim;

  @NonNull
  public final TextView tipConfirm;

  @NonNull
  public final TextView tipFeedback;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Private; bind is the only path that creates an instance, so the five fields are never null.
   */
  private LayoutTipDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout dialogLlClaim, @NonNull TextView tipConfirm,
      @NonNull TextView tipFeedback, @NonNull TextView tvTipContent, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.dialogLlClaim = dialogLlClaim;
    this.tipConfirm = tipConfirm;
    this.tipFeedback = tipFeedback;
    this.tvTipContent = tvTipContent;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the card root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params here; it is attached by addView below when
    // requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each id is assigned before its lookup, so a break reports the first missing one in this
    // order, starting with dialog_ll_claim.
    missingId: {
      id = R.id.dialog_ll_claim;
      LinearLayout dialogLlClaim = ViewBindings.findChildViewById(rootView, id);
      if (dialogLlClaim == null) {
        break missingId;
      }

      id = R.id.tip_confirm;
      TextView tipConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tipConfirm == null) {
        break missingId;
      }

      id = R.id.tip_feedback;
      TextView tipFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tipFeedback == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast; otherwise ClassCastException replaces
      // the missing-view error.
      return new LayoutTipDialogBinding((MaterialCardView) rootView, dialogLlClaim, tipConfirm,
          tipFeedback, tvTipContent, tvTipTitle);
    }
    // getResourceName converts the failing int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
