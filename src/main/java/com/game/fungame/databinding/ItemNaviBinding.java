/*
 * Holds typed references to the image and text view of the item_navi layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind, which
 * looks up both children by id and builds the binding only when both are found; otherwise it
 * throws an exception naming the missing id.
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

public final class ItemNaviBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView naviImg;

  @NonNull
  public final TextView naviTv;

  private ItemNaviBinding(@NonNull LinearLayout rootView, @NonNull ImageView naviImg,
      @NonNull TextView naviTv) {
    this.rootView = rootView;
    this.naviImg = naviImg;
    this.naviTv = naviTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNaviBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not resolved against any container
    // and nothing is attached, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the item_navi root rather
    // than the parent, which bind needs; the parent still supplies layout params, and addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNaviBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.navi_img;
      ImageView naviImg = ViewBindings.findChildViewById(rootView, id);
      if (naviImg == null) {
        break missingId;
      }

      id = R.id.navi_tv;
      TextView naviTv = ViewBindings.findChildViewById(rootView, id);
      if (naviTv == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, so any other root type throws
      // ClassCastException even when both children were found.
      return new ItemNaviBinding((LinearLayout) rootView, naviImg, naviTv);
    }
    // getResourceName turns the int id into its full package:type/entry name, so if only the
    // second lookup failed the message ends with id/navi_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
