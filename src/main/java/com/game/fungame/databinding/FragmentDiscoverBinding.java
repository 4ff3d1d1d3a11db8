/*
 * Binds the fragment_discover layout. Its CoordinatorLayout root holds an ad container, an app
 * bar, a FloatGoldDiamonds widget, the more2 text, the popular_rv list and a SmartRefreshLayout.
 * inflate builds and binds the tree. bind looks up each of the six children in a fixed order and
 * stops at the first missing one, throwing with its resource name; otherwise it returns a holder
 * whose fields are all non-null.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;
import com.game.fungame.widget.FloatGoldDiamonds;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDiscoverBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed as CoordinatorLayout because bind casts the given
   * root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatGoldDiamonds floatGoldDiamonds;

  @NonNull
  public final TextView more2;

  @NonNull
  public final RecyclerView popularRv;

  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  private FragmentDiscoverBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout adContainer, @NonNull AppBarLayout appBarLayout, @NonNull FloatGoldDiamonds floatGoldDiamonds, @NonNull TextView more2, @NonNull RecyclerView popularRv, @NonNull SmartRefreshLayout smartFreshLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.appBarLayout = appBarLayout;
    this.floatGoldDiamonds = floatGoldDiamonds;
    this.more2 = more2;
    this.popularRv = popularRv;
    this.smartFreshLayout = smartFreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up the parent's layout parameters
    // without being added to it. The root is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block serves as the single failure exit. Each null lookup breaks out with id
    // holding the ID just tried; for example, a layout without popular_rv reports that name once
    // the adContainer, appBarLayout, floatGoldDiamonds and more2 lookups have succeeded.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.float_gold_diamonds;
      FloatGoldDiamonds floatGoldDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (floatGoldDiamonds == null) {
        break missingId;
      }

      id = R.id.more2;
      TextView more2 = ViewBindings.findChildViewById(rootView, id);
      if (more2 == null) {
        break missingId;
      }

      id = R.id.popular_rv;
      RecyclerView popularRv = ViewBindings.findChildViewById(rootView, id);
      if (popularRv == null) {
        break missingId;
      }

      id = R.id.smartFreshLayout;
      SmartRefreshLayout smartFreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartFreshLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast assumes the root is a
      // CoordinatorLayout.
      return new FragmentDiscoverBinding((CoordinatorLayout) rootView, adContainer, appBarLayout, floatGoldDiamonds, more2, popularRv, smartFreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
