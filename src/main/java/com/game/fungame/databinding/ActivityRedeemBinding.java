/*
 * Binds the activity_redeem layout's views to typed fields so callers reach them without repeated
 * lookups. Either inflate overload builds the tree and hands its root to bind. bind finds each
 * required child by ID and returns a filled holder, or throws on the first one that is absent. The
 * nested title bar gets its own CommonTitleBarBinding, reached through titleBar.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class ActivityRedeemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView diamond;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView redeem;

  /**
   * Holds the title bar's own binding, not its root view. It is built by
   * CommonTitleBarBinding.bind on the child found under title_bar.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  private ActivityRedeemBinding(@NonNull LinearLayout rootView, @NonNull TextView des, @NonNull TextView diamond, @NonNull ImageView icon, @NonNull ProgressBar loading, @NonNull TextView name, @NonNull TextView price, @NonNull TextView redeem, @NonNull CommonTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.des = des;
    this.diamond = diamond;
    this.icon = icon;
    this.loading = loading;
    this.name = name;
    this.price = price;
    this.redeem = redeem;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself: the parent only supplies layout parameters, and
    // the root is added by hand below when asked. bind runs on the inflated root either way.
    View root = inflater.inflate(R.layout.activity_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. The first missing view breaks out of this labeled block with
    // id still naming it, so the exception below reports that view; for example, a layout without
    // redeem fails with that ID's resource name.
    missingId: {
      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.diamond;
      TextView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.redeem;
      TextView redeem = ViewBindings.findChildViewById(rootView, id);
      if (redeem == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar child is bound in turn, and that call throws the same kind of exception if
      // one of its own views is missing.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      return new ActivityRedeemBinding((LinearLayout) rootView, des, diamond, icon, loading, name, price, redeem, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
