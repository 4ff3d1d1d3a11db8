/*
 * Binds the views of the activity_exchange_2 layout into typed fields. inflate builds the view
 * tree, bind looks up a tab strip, a title bar and a ViewPager by id, and the private constructor
 * stores them. Callers keep the returned object and reach the views through its fields, with
 * getRoot giving the view to install as content.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.game.fungame.R;

public final class ActivityExchange2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final ViewPager vp;

  private ActivityExchange2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tablayout, @NonNull CommonTitleBarBinding titleBar,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchange2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchange2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only supplies layout parameters.
    // Attaching is done below by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exchange_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchange2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this block therefore
    // leaves id holding the first view not found, and the code after the block turns it into an
    // error naming that resource.
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityExchange2Binding((ConstraintLayout) rootView, tablayout,
          binding_titleBar, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
