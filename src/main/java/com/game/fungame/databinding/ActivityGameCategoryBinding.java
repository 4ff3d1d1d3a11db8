/*
 * Binds the activity_game_category layout, whose root is a LinearLayout, into typed fields. These
 * are a category label, a drawer layout with its left panel, two RecyclerViews, a
 * SmartRefreshLayout wrapper and the shared title bar. The static inflate methods produce the view
 * tree and pass it to bind. bind resolves each id in turn and either builds the binding from all
 * seven views or throws an exception naming the first absent one.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGameCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final DrawerLayout categoryDrawer;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvGame;

  /**
   * Typed as SmartRefreshLayout, so the element with this id in the layout must be that class, or
   * assigning the lookup's generic result fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartFreshLayout;

  @NonNull
  public final CommonTitleBarBinding titleBar;

  private ActivityGameCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView category,
      @NonNull DrawerLayout categoryDrawer, @NonNull LinearLayout llLeft,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvGame,
      @NonNull SmartRefreshLayout smartFreshLayout, @NonNull CommonTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.category = category;
    this.categoryDrawer = categoryDrawer;
    this.llLeft = llLeft;
    this.rvCategory = rvCategory;
    this.rvGame = rvGame;
    this.smartFreshLayout = smartFreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no parent layout parameters are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here and the view is added below. This keeps the returned
    // root equal to the inflated layout itself, which bind then casts to LinearLayout. parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being looked up at each step, so a break exits with it naming the view that
    // was not found. Views found before that point are dropped.
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_drawer;
      DrawerLayout categoryDrawer = ViewBindings.findChildViewById(rootView, id);
      if (categoryDrawer == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_game;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.smartFreshLayout;
      SmartRefreshLayout smartFreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartFreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      // The LinearLayout cast is checked only here, after all seven lookups have succeeded.
      return new ActivityGameCategoryBinding((LinearLayout) rootView, category, categoryDrawer,
          llLeft, rvCategory, rvGame, smartFreshLayout, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
