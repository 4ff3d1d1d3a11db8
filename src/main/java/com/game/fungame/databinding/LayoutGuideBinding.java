/*
 * Wraps the layout_guide layout, a LinearLayout root with no child views held as fields, and
 * exposes it through getRoot after inflation or binding.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.fungame.R;

public final class LayoutGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutGuideBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView. Without this
    // check the cast would pass null through, since casting null succeeds in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGuideBinding((LinearLayout) rootView);
  }
}
