/*
 * Binds the item_recommend layout, a MaterialCardView root holding two text views, an image view
 * and a progress bar, to final typed fields. inflate creates the tree and passes its root to bind.
 * bind resolves the four children in order and exposes the card root twice, as rootView and as
 * itemRecommendLl. If a child is missing, bind throws an exception naming the first id it could
 * not resolve.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView itemRecomendDiamond;

  @NonNull
  public final ImageView itemRecommendImg;

  /**
   * Refers to the root card itself, so changes made through it and through getRoot() affect the
   * same view.
   */
  @NonNull
  public final MaterialCardView itemRecommendLl;

  @NonNull
  public final TextView itemRecommendName;

  @NonNull
  public final ProgressBar loading;

  private ItemRecommendBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView itemRecomendDiamond, @NonNull ImageView itemRecommendImg,
      @NonNull MaterialCardView itemRecommendLl, @NonNull TextView itemRecommendName,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.itemRecomendDiamond = itemRecomendDiamond;
    this.itemRecommendImg = itemRecommendImg;
    this.itemRecommendLl = itemRecommendLl;
    this.itemRecommendName = itemRecommendName;
    this.loading = loading;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the inflated card and not the parent; the parent only supplies
    // layout params until addView attaches the card.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_recomend_diamond;
      TextView itemRecomendDiamond = ViewBindings.findChildViewById(rootView, id);
      if (itemRecomendDiamond == null) {
        break missingId;
      }

      id = R.id.item_recommend_img;
      ImageView itemRecommendImg = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendImg == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never be the reported missing id; id still
      // holds item_recommend_img here but is reassigned before the next search.
      MaterialCardView itemRecommendLl = (MaterialCardView) rootView;

      id = R.id.item_recommend_name;
      TextView itemRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendName == null) {
        break missingId;
      }

      // The search covers only this card's subtree, so another layout that uses an id named
      // loading does not affect the result.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Requires the root to be a MaterialCardView; another root type throws ClassCastException
      // even when all four children were found.
      return new ItemRecommendBinding((MaterialCardView) rootView, itemRecomendDiamond,
          itemRecommendImg, itemRecommendLl, itemRecommendName, loading);
    }
    // If, for example, only item_recommend_name was absent, id holds that id here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
