/*
 * Binds the fragment_tasks layout to seven typed child views beneath a ConstraintLayout root,
 * including a Lottie animation view, a skydoves ProgressView, a RecyclerView, and AppCompat image
 * and text views. inflate builds the tree and passes it to bind. bind looks up each id in
 * declaration order and either returns a binding holding all seven views or throws a
 * NullPointerException naming the first one not found.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.game.fungame.R;
import com.google.android.material.card.MaterialCardView;
import com.skydoves.progressview.ProgressView;

public final class FragmentTasksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view at animation_view must be that class; any other
   * class fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView ivRewardChest;

  @NonNull
  public final MaterialCardView mcTask;

  @NonNull
  public final ProgressView proTask;

  @NonNull
  public final RelativeLayout rlTask;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final AppCompatTextView tvPro;

  /**
   * Private, so instances only come from bind, after every lookup has returned a non-null view.
   */
  private FragmentTasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView ivRewardChest,
      @NonNull MaterialCardView mcTask, @NonNull ProgressView proTask,
      @NonNull RelativeLayout rlTask, @NonNull RecyclerView rvTask,
      @NonNull AppCompatTextView tvPro) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivRewardChest = ivRewardChest;
    this.mcTask = mcTask;
    this.proTask = proTask;
    this.rlTask = rlTask;
    this.rvTask = rvTask;
    this.tvPro = tvPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers with no container; it behaves exactly like passing a null parent and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters because attachToRoot is false; attaching happens
    // below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasksBinding bind(@NonNull View rootView) {
    // id holds the resource currently being looked up, so the failure path after the block knows
    // which one to report.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animation_view);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.iv_reward_chest;
      AppCompatImageView ivRewardChest = ViewBindings.findChildViewById(rootView, R.id.iv_reward_chest);
      if (ivRewardChest == null) {
        break missingId;
      }

      id = R.id.mc_task;
      MaterialCardView mcTask = ViewBindings.findChildViewById(rootView, R.id.mc_task);
      if (mcTask == null) {
        break missingId;
      }

      id = R.id.pro_task;
      ProgressView proTask = ViewBindings.findChildViewById(rootView, R.id.pro_task);
      if (proTask == null) {
        break missingId;
      }

      id = R.id.rl_task;
      RelativeLayout rlTask = ViewBindings.findChildViewById(rootView, R.id.rl_task);
      if (rlTask == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, R.id.rv_task);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      AppCompatTextView tvPro = ViewBindings.findChildViewById(rootView, R.id.tv_pro);
      if (tvPro == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentTasksBinding((ConstraintLayout) rootView, animationView, ivRewardChest,
          mcTask, proTask, rlTask, rvTask, tvPro);
    }
    // If every lookup through rl_task succeeds but rv_task is absent, id is R.id.rv_task here. The
    // exception names rv_task, and tv_pro is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
