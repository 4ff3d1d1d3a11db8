/*
 * Binds the second expandable notification layout, R.layout.layout_notification_expand_2, whose
 * root is a LinearLayout. bind resolves ten children by id. llRoot is not looked up: it is taken
 * from the root view itself, so the llRoot field and getRoot return the same object. Both inflate
 * overloads pass the inflated tree to bind, and the constructor only stores what bind found, so
 * any instance carries every view. A missing child ends bind with a NullPointerException that
 * names the first id not found.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class LayoutNotificationExpand2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final RelativeLayout llOk;

  /**
   * Same instance as rootView; bind assigns it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llRoot2;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMyCoins;

  @NonNull
  public final TextView tvReceive;

  private LayoutNotificationExpand2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCoins, @NonNull ImageView ivIcon, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout llBottom, @NonNull RelativeLayout llOk,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llRoot2, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvContent, @NonNull TextView tvMyCoins, @NonNull TextView tvReceive) {
    this.rootView = rootView;
    this.ivCoins = ivCoins;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.llBottom = llBottom;
    this.llOk = llOk;
    this.llRoot = llRoot;
    this.llRoot2 = llRoot2;
    this.rlTop = rlTop;
    this.tvContent = tvContent;
    this.tvMyCoins = tvMyCoins;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationExpand2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationExpand2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout params come from the parent while the attach step
    // stays explicit; attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_notification_expand_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationExpand2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // On any null lookup, control leaves this block with id set to the missing view's id and falls
    // through to the throw.
    missingId: {
      id = R.id.ivCoins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llBottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llOk;
      RelativeLayout llOk = ViewBindings.findChildViewById(rootView, id);
      if (llOk == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, before llRoot2 and the later views are checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llRoot2;
      LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot2 == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMyCoins;
      TextView tvMyCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCoins == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llRoot, which keeps the two fields
      // identical.
      return new LayoutNotificationExpand2Binding((LinearLayout) rootView, ivCoins, ivIcon, ivLogo,
          llBottom, llOk, llRoot, llRoot2, rlTop, tvContent, tvMyCoins, tvReceive);
    }
    // Example: if llRoot2 is absent, lookups stop at it, id equals R.id.llRoot2, and the message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
