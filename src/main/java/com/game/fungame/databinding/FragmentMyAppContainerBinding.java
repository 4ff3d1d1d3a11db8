/*
 * Wraps the fragment_my_app_container layout, whose root FrameLayout is itself the frContainer
 * view, so bind does no id lookups and only checks and casts the root.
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

public final class FragmentMyAppContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frContainer;

  private FragmentMyAppContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frContainer) {
    this.rootView = rootView;
    this.frContainer = frContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAppContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAppContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_app_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAppContainerBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not enforced at runtime, so this check rejects a null
    // root with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frContainer is the root view itself, so both fields refer to the same FrameLayout object. A
    // root of any other type fails this cast with a ClassCastException.
    FrameLayout frContainer = (FrameLayout) rootView;

    return new FragmentMyAppContainerBinding((FrameLayout) rootView, frContainer);
  }
}
