/*
 * Binds the item_record layout, a MaterialCardView root with three text views, to final fields.
 * inflate builds the tree and hands its root to bind. bind looks up the name, time and diamond
 * views in that order and either returns a binding with all three or throws an exception naming
 * the first missing id.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView coinRecordName;

  @NonNull
  public final TextView coinRecordTime;

  @NonNull
  public final TextView iconRecordDiamond;

  /**
   * Private, so every instance comes from bind and every field refers to a view that was actually
   * found.
   */
  private ItemRecordBinding(@NonNull MaterialCardView rootView, @NonNull TextView coinRecordName,
      @NonNull TextView coinRecordTime, @NonNull TextView iconRecordDiamond) {
    this.rootView = rootView;
    this.coinRecordName = coinRecordName;
    this.coinRecordTime = coinRecordTime;
    this.iconRecordDiamond = iconRecordDiamond;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left without a parent, so the caller decides where and when to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the record card; when attachToParent
    // is true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of the block with id set to the id being searched, so only a
    // full set of three views reaches the return.
    missingId: {
      id = R.id.coin_record_name;
      TextView coinRecordName = ViewBindings.findChildViewById(rootView, id);
      if (coinRecordName == null) {
        break missingId;
      }

      id = R.id.coin_record_time;
      TextView coinRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (coinRecordTime == null) {
        break missingId;
      }

      id = R.id.icon_record_diamond;
      TextView iconRecordDiamond = ViewBindings.findChildViewById(rootView, id);
      if (iconRecordDiamond == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast to succeed.
      return new ItemRecordBinding((MaterialCardView) rootView, coinRecordName, coinRecordTime,
          iconRecordDiamond);
    }
    // getResourceName turns the failing int id into a readable name, such as one ending in
    // id/coin_record_time when only the time view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
