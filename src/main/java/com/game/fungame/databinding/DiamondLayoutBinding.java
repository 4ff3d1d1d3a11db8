/*
 * Binds the diamond_layout views under a LinearLayout root: the diamond text, an add icon, an
 * avatar image with a decoration image, and the userLever text. inflate builds the tree and passes
 * it to bind. bind resolves each child by ID in declaration order, then either returns the filled
 * holder or throws naming the first absent ID.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DiamondLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diamond;

  @NonNull
  public final ImageView diamondLlAdd;

  @NonNull
  public final ImageView ivAvatarDec;

  /**
   * The layout's user_avatar must be a CircleImageView. The lookup result is assigned to that
   * type, so any other view class throws ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userLever;

  private DiamondLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView diamond, @NonNull ImageView diamondLlAdd, @NonNull ImageView ivAvatarDec, @NonNull CircleImageView userAvatar, @NonNull TextView userLever) {
    this.rootView = rootView;
    this.diamond = diamond;
    this.diamondLlAdd = diamondLlAdd;
    this.ivAvatarDec = ivAvatarDec;
    this.userAvatar = userAvatar;
    this.userLever = userLever;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiamondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiamondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attaching is done
    // separately below, when requested.
    View root = inflater.inflate(R.layout.diamond_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiamondLayoutBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block covers all five lookups. A null result breaks to the shared failure path,
    // with id set to the missing view's ID.
    missingId: {
      id = R.id.diamond;
      TextView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.diamond_ll_add;
      ImageView diamondLlAdd = ViewBindings.findChildViewById(rootView, id);
      if (diamondLlAdd == null) {
        break missingId;
      }

      id = R.id.iv_avatar_dec;
      ImageView ivAvatarDec = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarDec == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_lever;
      TextView userLever = ViewBindings.findChildViewById(rootView, id);
      if (userLever == null) {
        break missingId;
      }

      return new DiamondLayoutBinding((LinearLayout) rootView, diamond, diamondLlAdd, ivAvatarDec, userAvatar, userLever);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name; for example, a layout lacking diamond_ll_add
    // reports that ID's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
