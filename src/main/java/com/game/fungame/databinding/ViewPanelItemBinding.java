/*
 * Binds a panel item layout with a FrameLayout root, exposing a RelativeLayout background and an
 * overlay view of any type. inflate creates the view and passes it to bind, which finds both
 * children in order and throws if either is absent, so every field of a built instance is set.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPanelItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final View overlay;

  private ViewPanelItemBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout itemBg,
      @NonNull View overlay) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching happens next
    // only when it is requested, and then parent must be non-null.
    View root = inflater.inflate(2131558813, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPanelItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A miss on itemBg skips the overlay lookup entirely, because the first break jumps straight
    // to the error path with id still set to itemBg's id.
    missingId: {
      id = 2131362408;
      RelativeLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = 2131362820;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // overlay is typed only as View, so any view class under that id is accepted; the root must
      // be a FrameLayout or the cast fails.
      return new ViewPanelItemBinding((FrameLayout) rootView, itemBg, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
