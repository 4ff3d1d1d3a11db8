/*
 * Binds the bottom navigation layout, whose only required child is a RecyclerView held in rvNavi
 * under a FrameLayout root. The inflate overloads load the layout and pass it to bind. bind looks
 * up that one child and either builds the holder or throws an exception naming the missing id.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class LayoutBottomNaviBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvNavi;

  private LayoutBottomNaviBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvNavi) {
    this.rootView = rootView;
    this.rvNavi = rvNavi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Adding the view to it is done separately,
    // so attachToParent decides whether it happens, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_bottom_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomNaviBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rv_navi;
      RecyclerView rvNavi = ViewBindings.findChildViewById(rootView, id);
      if (rvNavi == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LayoutBottomNaviBinding((FrameLayout) rootView, rvNavi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
