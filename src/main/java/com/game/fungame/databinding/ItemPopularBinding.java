/*
 * Binds the item_popular layout, a FrameLayout root with three text views, three image views, a
 * LinearLayout and two progress bars, to final typed fields. inflate builds the view tree and
 * passes its root to bind. bind resolves the ten children in a fixed order and returns a binding
 * holding all of them, or throws an exception naming the first id it could not resolve. No field
 * of a returned binding is null, because the constructor is private and only bind calls it after
 * every lookup has succeeded.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class ItemPopularBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView diamond;

  @NonNull
  public final TextView itemPopularGamedes;

  @NonNull
  public final TextView itemPopularGamename;

  @NonNull
  public final ImageView itemPopularImg;

  /**
   * The field name follows the id item_popuplar_big_img used in bind, which differs from the
   * item_popular prefix of the other image; the R.id name must match the layout exactly for the
   * lookup to succeed.
   */
  @NonNull
  public final ImageView itemPopuplarBigImg;

  @NonNull
  public final ImageView ivChest;

  @NonNull
  public final LinearLayout llDiamond;

  /**
   * Both progress bars are required; bind throws if either loading or loading2 is absent from the
   * layout.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ProgressBar loading2;

  @NonNull
  public final TextView play;

  /**
   * Private, so callers can only get an instance through bind or inflate, which pass non-null
   * views for every argument.
   */
  private ItemPopularBinding(@NonNull FrameLayout rootView, @NonNull TextView diamond,
      @NonNull TextView itemPopularGamedes, @NonNull TextView itemPopularGamename,
      @NonNull ImageView itemPopularImg, @NonNull ImageView itemPopuplarBigImg,
      @NonNull ImageView ivChest, @NonNull LinearLayout llDiamond, @NonNull ProgressBar loading,
      @NonNull ProgressBar loading2, @NonNull TextView play) {
    this.rootView = rootView;
    this.diamond = diamond;
    this.itemPopularGamedes = itemPopularGamedes;
    this.itemPopularGamename = itemPopularGamename;
    this.itemPopularImg = itemPopularImg;
    this.itemPopuplarBigImg = itemPopuplarBigImg;
    this.ivChest = ivChest;
    this.llDiamond = llDiamond;
    this.loading = loading;
    this.loading2 = loading2;
    this.play = play;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout attributes from item_popular are not
    // applied until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here makes root the inflated FrameLayout itself and not the parent, so
    // bind receives the right tree; attachment happens through addView afterwards.
    View root = inflater.inflate(R.layout.item_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing id; reaching the return means all ten lookups succeeded. Because lookups
    // run in declaration order, if both diamond and play were absent the message would name
    // diamond.
    missingId: {
      id = R.id.diamond;
      TextView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.item_popular_gamedes;
      TextView itemPopularGamedes = ViewBindings.findChildViewById(rootView, id);
      if (itemPopularGamedes == null) {
        break missingId;
      }

      id = R.id.item_popular_gamename;
      TextView itemPopularGamename = ViewBindings.findChildViewById(rootView, id);
      if (itemPopularGamename == null) {
        break missingId;
      }

      id = R.id.item_popular_img;
      ImageView itemPopularImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPopularImg == null) {
        break missingId;
      }

      id = R.id.item_popuplar_big_img;
      ImageView itemPopuplarBigImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPopuplarBigImg == null) {
        break missingId;
      }

      id = R.id.iv_chest;
      ImageView ivChest = ViewBindings.findChildViewById(rootView, id);
      if (ivChest == null) {
        break missingId;
      }

      id = R.id.ll_diamond;
      LinearLayout llDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llDiamond == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading2;
      ProgressBar loading2 = ViewBindings.findChildViewById(rootView, id);
      if (loading2 == null) {
        break missingId;
      }

      id = R.id.play;
      TextView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all lookups
      // have already passed.
      return new ItemPopularBinding((FrameLayout) rootView, diamond, itemPopularGamedes,
          itemPopularGamename, itemPopularImg, itemPopuplarBigImg, ivChest, llDiamond, loading,
          loading2, play);
    }
    // The exception message carries the full resource name of the failing id, for example one
    // ending in id/loading2 when only the second progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
