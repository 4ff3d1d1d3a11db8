/*
 * Binds the activity_tasks_h5 layout: a LinearLayout root holding a title bar, a FrameLayout
 * container, a CountDownReward view and a LinearLayout web container. inflate builds the tree and
 * calls bind. bind finds every required child by ID in a fixed order and throws on the first one
 * that is absent. The title bar is wrapped in its nested CommonTitleBarBinding.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;
import com.game.fungame.widget.CountDownReward;

public final class ActivityTasksH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final CountDownReward viewCountDown;

  @NonNull
  public final LinearLayout webContainer;

  private ActivityTasksH5Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull CommonTitleBarBinding titleBar, @NonNull CountDownReward viewCountDown, @NonNull LinearLayout webContainer) {
    this.rootView = rootView;
    this.container = container;
    this.titleBar = titleBar;
    this.viewCountDown = viewCountDown;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasksH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasksH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tasks_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasksH5Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps the last ID tried in id. Any null lookup breaks out, so the code
    // after the block names that ID in its exception.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Bound right after its lookup, before the countdown and web container are checked, so a
      // title bar missing one of its own views throws from CommonTitleBarBinding.bind first.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.view_count_down;
      CountDownReward viewCountDown = ViewBindings.findChildViewById(rootView, id);
      if (viewCountDown == null) {
        break missingId;
      }

      id = R.id.web_container;
      LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTasksH5Binding((LinearLayout) rootView, container, binding_titleBar, viewCountDown, webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
