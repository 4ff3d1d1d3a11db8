/*
 * Binds the fragment_badge_store layout: a RecyclerView for the store list and two texts for the
 * user's diamond and gold counts, under a LinearLayout root. Callers either inflate it, which also
 * binds, or bind a root they already have. bind checks all three children in order and throws on
 * the first absent one.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class FragmentBadgeStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final TextView storeUserDiamond;

  @NonNull
  public final TextView storeUserGold;

  private FragmentBadgeStoreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvStore, @NonNull TextView storeUserDiamond, @NonNull TextView storeUserGold) {
    this.rootView = rootView;
    this.rvStore = rvStore;
    this.storeUserDiamond = storeUserDiamond;
    this.storeUserGold = storeUserGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadgeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadgeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root is bound before use. The parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_badge_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadgeStoreBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it names the view
    // that was not found.
    missingId: {
      id = R.id.rv_store;
      RecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.store_user_diamond;
      TextView storeUserDiamond = ViewBindings.findChildViewById(rootView, id);
      if (storeUserDiamond == null) {
        break missingId;
      }

      id = R.id.store_user_gold;
      TextView storeUserGold = ViewBindings.findChildViewById(rootView, id);
      if (storeUserGold == null) {
        break missingId;
      }

      // All three children were found, so the holder is built. The root is cast to LinearLayout,
      // the layout's top element.
      return new FragmentBadgeStoreBinding((LinearLayout) rootView, rvStore, storeUserDiamond, storeUserGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
