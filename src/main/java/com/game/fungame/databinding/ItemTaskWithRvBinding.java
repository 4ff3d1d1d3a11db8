/*
 * Gives typed access to the item_task_with_rv layout: a MaterialCardView root holding a TextView
 * and a RecyclerView. inflate delegates to bind, which requires both children and throws
 * NullPointerException naming the first one absent. The caller therefore gets either a full
 * binding or none.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTaskWithRvBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView itemTaskDay;

  /**
   * Only the RecyclerView itself is bound; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView itemTaskRv;

  private ItemTaskWithRvBinding(@NonNull MaterialCardView rootView, @NonNull TextView itemTaskDay,
      @NonNull RecyclerView itemTaskRv) {
    this.rootView = rootView;
    this.itemTaskDay = itemTaskDay;
    this.itemTaskRv = itemTaskRv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskWithRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskWithRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters; attaching happens via addView.
    View root = inflater.inflate(R.layout.item_task_with_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskWithRvBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // If item_task_day is missing, id is left as R.id.item_task_day and item_task_rv is never
    // checked.
    missingId: {
      id = R.id.item_task_day;
      TextView itemTaskDay = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskDay == null) {
        break missingId;
      }

      id = R.id.item_task_rv;
      RecyclerView itemTaskRv = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskRv == null) {
        break missingId;
      }

      // Unchecked cast: the layout's root element must be a MaterialCardView, or this throws
      // ClassCastException.
      return new ItemTaskWithRvBinding((MaterialCardView) rootView, itemTaskDay, itemTaskRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
