/*
 * Binds the play-game screen layout to typed fields. inflate inflates the layout and forwards its
 * root to bind, which resolves seven required views in order and throws on the first one missing.
 * The title bar comes from an included layout, so instead of the raw view the class keeps a
 * CommonTitleBarBinding built from it. The root is held as a ConstraintLayout and returned by
 * getRoot.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.game.fungame.R;

/**
 * 游戏界面
 */
public final class ActivityPlayGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout gameAwardLl;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar taskProgress;

  /**
   * Holds the CommonTitleBarBinding that wraps the title_bar view, not the view itself.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final FrameLayout webviewContainer;

  private ActivityPlayGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView close,
      @NonNull RelativeLayout gameAwardLl, @NonNull ProgressBar progress,
      @NonNull ProgressBar taskProgress, @NonNull CommonTitleBarBinding titleBar,
      @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.close = close;
    this.gameAwardLl = gameAwardLl;
    this.progress = progress;
    this.taskProgress = taskProgress;
    this.titleBar = titleBar;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; addView attaches on
    // request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_play_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayGameBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the missing view. If progress resolves but task_progress does not, id
    // is R.id.task_progress, and the title bar is never looked up or bound.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.game_award_ll;
      RelativeLayout gameAwardLl = ViewBindings.findChildViewById(rootView, id);
      if (gameAwardLl == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.task_progress;
      ProgressBar taskProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskProgress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View, because here it only needs to exist before it is handed to the
      // nested binding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so CommonTitleBarBinding.bind never receives null. Any
      // exception it throws leaves this method directly, without the missing-view message below.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityPlayGameBinding((ConstraintLayout) rootView, animationView, close,
          gameAwardLl, progress, taskProgress, binding_titleBar, webviewContainer);
    }
    // Builds the message from the "package:id/name" form of the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
