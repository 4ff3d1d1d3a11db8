/*
 * Binds the activity_game_detail2 layout into typed fields under a ConstraintLayout root:
 * background and icon images, title, description and diamond text, a task RecyclerView, a start
 * label and the shared title bar. inflate creates the tree, and bind resolves the eight views by
 * id in field order before the private constructor stores them. A returned binding therefore has
 * every field set.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class ActivityGameDetail2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView gameDes;

  @NonNull
  public final TextView gameDiamond;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final RecyclerView rvTask;

  /**
   * startPlay is bound as a TextView, so the element carrying start_play in the layout must be a
   * TextView or a subclass for the lookup to succeed.
   */
  @NonNull
  public final TextView startPlay;

  @NonNull
  public final CommonTitleBarBinding titleBar;

  private ActivityGameDetail2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull TextView gameDes, @NonNull TextView gameDiamond, @NonNull ImageView gameIcon,
      @NonNull TextView gameTitle, @NonNull RecyclerView rvTask, @NonNull TextView startPlay,
      @NonNull CommonTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.bg = bg;
    this.gameDes = gameDes;
    this.gameDiamond = gameDiamond;
    this.gameIcon = gameIcon;
    this.gameTitle = gameTitle;
    this.rvTask = rvTask;
    this.startPlay = startPlay;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater returns the layout root rather than
    // parent. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_game_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameDetail2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the current id before searching. If, say, game_title is missing, the break
    // leaves id at R.id.game_title and the error below names it, even if later ids are missing
    // too.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.game_des;
      TextView gameDes = ViewBindings.findChildViewById(rootView, id);
      if (gameDes == null) {
        break missingId;
      }

      id = R.id.game_diamond;
      TextView gameDiamond = ViewBindings.findChildViewById(rootView, id);
      if (gameDiamond == null) {
        break missingId;
      }

      id = R.id.game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_title;
      TextView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.start_play;
      TextView startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar view is wrapped in its own binding before the constructor call, so the field
      // holds a CommonTitleBarBinding rather than the raw View.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      return new ActivityGameDetail2Binding((ConstraintLayout) rootView, bg, gameDes, gameDiamond,
          gameIcon, gameTitle, rvTask, startPlay, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
