/*
 * Wraps the guide3 layout, whose root must be a LinearLayout. No child view is looked up, so the
 * binding holds only the root and returns it from getRoot. Both inflate overloads finish in bind,
 * which rejects null before casting.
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

public final class Guide3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private Guide3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Guide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Guide3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached by this call; when attachToParent is true, addView below attaches
    // it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.guide3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Guide3Binding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what keeps a null root out. A root of another
    // type throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Guide3Binding((LinearLayout) rootView);
  }
}
