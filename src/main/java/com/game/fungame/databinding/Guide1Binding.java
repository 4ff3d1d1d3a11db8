/*
 * Wraps the guide1 layout, whose root must be a LinearLayout. No child views are bound, so the
 * binding only exposes that root through getRoot. Both inflate overloads end in bind, which
 * rejects a null view and casts it.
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

public final class Guide1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private Guide1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Guide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Guide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false in this call, so addView below is the only place the root joins
    // parent.
    View root = inflater.inflate(R.layout.guide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Guide1Binding bind(@NonNull View rootView) {
    // A null root is rejected here because the cast below would let null through. A root that is
    // not a LinearLayout throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Guide1Binding((LinearLayout) rootView);
  }
}
