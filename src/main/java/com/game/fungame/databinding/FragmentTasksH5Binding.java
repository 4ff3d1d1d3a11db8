/*
 * Wraps the fragment_tasks_h5 layout, whose root is a FrameLayout with no child views bound by id,
 * so the binding holds only that root. inflate builds the tree and passes it to bind, which
 * rejects null and casts the root.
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

public final class FragmentTasksH5Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTasksH5Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasksH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasksH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the root joins parent only through addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tasks_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasksH5Binding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and be stored, because no child lookup
    // runs that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTasksH5Binding((FrameLayout) rootView);
  }
}
