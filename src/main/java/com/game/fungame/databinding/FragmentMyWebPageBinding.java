/*
 * Wraps the fragment_my_web_page layout and exposes only its root FrameLayout, since the binding
 * declares no child view fields; inflate builds the tree and bind checks and casts the root.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.fungame.R;

public final class FragmentMyWebPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMyWebPageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWebPageBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the annotation alone does not stop it at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child views are looked up, so the only failure beyond null is a ClassCastException when
    // the root is not a FrameLayout.
    return new FragmentMyWebPageBinding((FrameLayout) rootView);
  }
}
