/*
 * Binds the layout_game_rate_desc_dialog layout, a MaterialCardView root with a single
 * RecyclerView, rvGameRate. inflate always delegates to bind. bind looks the list up by id and
 * throws a NullPointerException naming the id if it is absent, so the field is never null on a
 * built instance.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutGameRateDescDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView rvGameRate;

  private LayoutGameRateDescDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView rvGameRate) {
    this.rootView = rootView;
    this.rvGameRate = rvGameRate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameRateDescDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameRateDescDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from parent's layout
    // parameters. The attach step is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_game_rate_desc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameRateDescDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_game_rate;
      RecyclerView rvGameRate = ViewBindings.findChildViewById(rootView, id);
      if (rvGameRate == null) {
        break missingId;
      }

      // The cast requires the bound view to be a MaterialCardView; any other root type throws
      // ClassCastException.
      return new LayoutGameRateDescDialogBinding((MaterialCardView) rootView, rvGameRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
