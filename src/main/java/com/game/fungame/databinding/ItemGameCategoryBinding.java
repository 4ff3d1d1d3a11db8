/*
 * Binds the item_game_category layout to seven typed fields. inflate builds the tree and passes
 * its root to bind. bind finds five TextViews, an ImageView and a LinearLayout by id, then wraps
 * them with the FrameLayout root. Both diamond and the ll_diamond container are bound, so code can
 * change the text alone or the whole container holding it.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class ItemGameCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by its own id, separately from llDiamond. Its place in the hierarchy is not checked
   * here.
   */
  @NonNull
  public final TextView diamond;

  @NonNull
  public final TextView itemCategoryGamedes;

  @NonNull
  public final TextView itemCategoryGamename;

  @NonNull
  public final ImageView itemCategoryImg;

  @NonNull
  public final TextView lastTime;

  /**
   * A LinearLayout found by id. Its lookup comes after last_time and before play, so a missing
   * ll_diamond hides whether play exists.
   */
  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final TextView play;

  private ItemGameCategoryBinding(@NonNull FrameLayout rootView, @NonNull TextView diamond,
      @NonNull TextView itemCategoryGamedes, @NonNull TextView itemCategoryGamename,
      @NonNull ImageView itemCategoryImg, @NonNull TextView lastTime,
      @NonNull LinearLayout llDiamond, @NonNull TextView play) {
    this.rootView = rootView;
    this.diamond = diamond;
    this.itemCategoryGamedes = itemCategoryGamedes;
    this.itemCategoryGamename = itemCategoryGamename;
    this.itemCategoryImg = itemCategoryImg;
    this.lastTime = lastTime;
    this.llDiamond = llDiamond;
    this.play = play;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater build layout params from it. The attach step waits
    // for addView so bind gets the root view itself.
    View root = inflater.inflate(R.layout.item_game_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    // Seven lookups run in field order, and id is set before each one. For example, if
    // item_category_img is absent, diamond and both text views were found, the search breaks
    // there, and the message names item_category_img.
    missingId: {
      id = R.id.diamond;
      TextView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.item_category_gamedes;
      TextView itemCategoryGamedes = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryGamedes == null) {
        break missingId;
      }

      id = R.id.item_category_gamename;
      TextView itemCategoryGamename = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryGamename == null) {
        break missingId;
      }

      id = R.id.item_category_img;
      ImageView itemCategoryImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryImg == null) {
        break missingId;
      }

      id = R.id.last_time;
      TextView lastTime = ViewBindings.findChildViewById(rootView, id);
      if (lastTime == null) {
        break missingId;
      }

      id = R.id.ll_diamond;
      // The cast to LinearLayout happens on this assignment. A view with this id of another type
      // throws ClassCastException instead of breaking out.
      LinearLayout llDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llDiamond == null) {
        break missingId;
      }

      id = R.id.play;
      TextView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // All seven children were found. The root must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new ItemGameCategoryBinding((FrameLayout) rootView, diamond, itemCategoryGamedes,
          itemCategoryGamename, itemCategoryImg, lastTime, llDiamond, play);
    }
    // Gives the failing id's package:type/name form to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
