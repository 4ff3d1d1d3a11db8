/*
 * Binds the item_record_gift layout, a MaterialCardView root with name, status and time text
 * views, to final fields. inflate creates the tree and passes its root to bind. bind resolves the
 * three views in that order and returns a binding only when all are present; otherwise it throws
 * an exception naming the first missing id.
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

public final class ItemRecordGiftBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView coinRecordGiftName;

  @NonNull
  public final TextView coinRecordGiftStatus;

  @NonNull
  public final TextView coinRecordGiftTime;

  /**
   * Only bind calls this, after all three lookups have succeeded, so no field is null.
   */
  private ItemRecordGiftBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView coinRecordGiftName, @NonNull TextView coinRecordGiftStatus,
      @NonNull TextView coinRecordGiftTime) {
    this.rootView = rootView;
    this.coinRecordGiftName = coinRecordGiftName;
    this.coinRecordGiftStatus = coinRecordGiftStatus;
    this.coinRecordGiftTime = coinRecordGiftTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout attributes are not applied
    // to any container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the gift record card rather than the parent, which bind
    // needs; attaching happens through addView when requested.
    View root = inflater.inflate(R.layout.item_record_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordGiftBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: name, then status, then time. If both status and time were
    // absent, the thrown message would name the status id.
    missingId: {
      id = R.id.coin_record_gift_name;
      TextView coinRecordGiftName = ViewBindings.findChildViewById(rootView, id);
      if (coinRecordGiftName == null) {
        break missingId;
      }

      id = R.id.coin_record_gift_status;
      TextView coinRecordGiftStatus = ViewBindings.findChildViewById(rootView, id);
      if (coinRecordGiftStatus == null) {
        break missingId;
      }

      id = R.id.coin_record_gift_time;
      TextView coinRecordGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (coinRecordGiftTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a MaterialCardView, even after
      // all three lookups succeed.
      return new ItemRecordGiftBinding((MaterialCardView) rootView, coinRecordGiftName,
          coinRecordGiftStatus, coinRecordGiftTime);
    }
    // id still holds the lookup that returned null, and its full resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
