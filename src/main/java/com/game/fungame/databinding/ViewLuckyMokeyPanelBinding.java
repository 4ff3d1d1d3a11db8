/*
 * Wraps an inflated panel layout whose root is a RelativeLayout, giving typed access to two
 * background images and eight PanelItemView cells. Callers either call inflate, which hands the
 * new root to bind, or call bind directly on a view that is already inflated. bind looks up each
 * child in a fixed order and either returns a fully populated instance or throws, so a constructed
 * binding never holds a null field.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.widget.slotGame.PanelItemView;

public final class ViewLuckyMokeyPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final PanelItemView item1;

  @NonNull
  public final PanelItemView item2;

  @NonNull
  public final PanelItemView item3;

  @NonNull
  public final PanelItemView item4;

  @NonNull
  public final PanelItemView item6;

  @NonNull
  public final PanelItemView item7;

  @NonNull
  public final PanelItemView item8;

  @NonNull
  public final PanelItemView item9;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded.
   */
  private ViewLuckyMokeyPanelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg1,
      @NonNull ImageView bg2, @NonNull PanelItemView item1, @NonNull PanelItemView item2,
      @NonNull PanelItemView item3, @NonNull PanelItemView item4, @NonNull PanelItemView item6,
      @NonNull PanelItemView item7, @NonNull PanelItemView item8, @NonNull PanelItemView item9) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuckyMokeyPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to anything; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLuckyMokeyPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, and bind needs that root to search beneath it.
    View root = inflater.inflate(2131558812, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLuckyMokeyPanelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before searching, and any miss breaks out of this block to the
    // error path below; the block returns only when all ten views are found.
    missingId: {
      id = 2131361995;
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = 2131361996;
      ImageView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = 2131362399;
      PanelItemView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = 2131362400;
      PanelItemView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = 2131362401;
      PanelItemView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = 2131362402;
      PanelItemView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = 2131362403;
      PanelItemView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = 2131362404;
      PanelItemView item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = 2131362405;
      PanelItemView item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      id = 2131362406;
      PanelItemView item9 = ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new ViewLuckyMokeyPanelBinding((RelativeLayout) rootView, bg1, bg2, item1, item2,
          item3, item4, item6, item7, item8, item9);
    }
    // This line is reached only through a break, with id still holding the failed lookup. For
    // example, if bg1 and bg2 are found but item1 is not, the message names item1's resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
