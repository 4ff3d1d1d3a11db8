/*
 * Binds the item_game_rate_desc layout to typed fields. inflate builds the tree and passes its
 * root to bind. bind resolves a LinearLayout, two AppCompatTextViews and a plain View by id, then
 * wraps them with the LinearLayout root. The root and llGameRateReward are both LinearLayouts, but
 * they are different objects: one is returned by getRoot, the other is found among the root's
 * descendants.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class ItemGameRateDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGameRateReward;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view found under tv_game_rate must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvGameRate;

  @NonNull
  public final AppCompatTextView tvGameRateReward;

  /**
   * Bound as a plain View, so any view type under the id view is accepted.
   */
  @NonNull
  public final View view;

  private ItemGameRateDescBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGameRateReward, @NonNull AppCompatTextView tvGameRate,
      @NonNull AppCompatTextView tvGameRateReward, @NonNull View view) {
    this.rootView = rootView;
    this.llGameRateReward = llGameRateReward;
    this.tvGameRate = tvGameRate;
    this.tvGameRateReward = tvGameRateReward;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameRateDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and layout params on the root stay
    // unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameRateDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by addView below, and only
    // when requested.
    View root = inflater.inflate(R.layout.item_game_rate_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameRateDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    // The four lookups run in constructor order and stop at the first null. If tv_game_rate_reward
    // is missing, id names it, and the view lookup is never tried.
    missingId: {
      id = R.id.ll_game_rate_reward;
      LinearLayout llGameRateReward = ViewBindings.findChildViewById(rootView, id);
      if (llGameRateReward == null) {
        break missingId;
      }

      id = R.id.tv_game_rate;
      // The AppCompatTextView cast happens on this assignment. A plain TextView with this id would
      // throw ClassCastException rather than reach the missing-id message.
      AppCompatTextView tvGameRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRate == null) {
        break missingId;
      }

      id = R.id.tv_game_rate_reward;
      AppCompatTextView tvGameRateReward = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRateReward == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or this cast throws ClassCastException.
      return new ItemGameRateDescBinding((LinearLayout) rootView, llGameRateReward, tvGameRate,
          tvGameRateReward, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so callers catching that type
    // see which required view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
