/*
 * Wraps the fragment_myapp layout in typed fields. inflate builds the view tree and passes its
 * root to bind, which finds each required child by id and either returns a binding or throws when
 * a child is absent. The root must be a CoordinatorLayout, and parentSl points at that same root
 * object, not at a separate child. Callers read the public final fields, which are never
 * reassigned after construction.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyappBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same object that parentSl holds.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final CoordinatorLayout parentSl;

  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  private FragmentMyappBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView historyRv, @NonNull CoordinatorLayout parentSl,
      @NonNull SmartRefreshLayout smartFreshLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.appBarLayout = appBarLayout;
    this.historyRv = historyRv;
    this.parentSl = parentSl;
    this.smartFreshLayout = smartFreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so parent only supplies
    // layout parameters here; the view is added by hand below, before bind runs.
    View root = inflater.inflate(R.layout.fragment_myapp, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyappBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that the code after the labeled block can name the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.history_rv;
      RecyclerView historyRv = ViewBindings.findChildViewById(rootView, R.id.history_rv);
      if (historyRv == null) {
        break missingId;
      }

      // parentSl comes from the root itself, so it needs no lookup and cannot fail; the cast
      // throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout parentSl = (CoordinatorLayout) rootView;

      id = R.id.smartFreshLayout;
      SmartRefreshLayout smartFreshLayout = ViewBindings.findChildViewById(rootView, R.id.smartFreshLayout);
      if (smartFreshLayout == null) {
        break missingId;
      }

      return new FragmentMyappBinding((CoordinatorLayout) rootView, adContainer, appBarLayout,
          historyRv, parentSl, smartFreshLayout);
    }
    // Reached only through a break. For example, if ad_container and app_bar_layout are found but
    // history_rv is not, id still holds R.id.history_rv and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
