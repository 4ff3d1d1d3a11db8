/*
 * Gives typed access to the views of the view_home_float_gold_diamonds layout: two diamond images,
 * two gold images and a RegularPolygonView logo under a ConstraintLayout root. Callers either
 * inflate the layout through the inflate methods or bind an already inflated root. bind resolves
 * the five children by id in a fixed order. It returns a binding only when all five are found, and
 * otherwise throws a NullPointerException naming the first absent id.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorraren.regularpolygonview.RegularPolygonView;
import com.game.fungame.R;

/**
 * Holds references only. It does not position or move the images, so whatever uses them works
 * through these fields.
 */
public final class ViewHomeFloatGoldDiamondsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView floatViewDiamonds1;

  @NonNull
  public final ImageView floatViewDiamonds2;

  @NonNull
  public final ImageView floatViewGold1;

  @NonNull
  public final ImageView floatViewGold2;

  /**
   * Typed as the library's RegularPolygonView, so the layout must use that class under
   * float_view_logo, or bind fails with ClassCastException.
   */
  @NonNull
  public final RegularPolygonView floatViewLogo;

  private ViewHomeFloatGoldDiamondsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView floatViewDiamonds1, @NonNull ImageView floatViewDiamonds2,
      @NonNull ImageView floatViewGold1, @NonNull ImageView floatViewGold2,
      @NonNull RegularPolygonView floatViewLogo) {
    this.rootView = rootView;
    this.floatViewDiamonds1 = floatViewDiamonds1;
    this.floatViewDiamonds2 = floatViewDiamonds2;
    this.floatViewGold1 = floatViewGold1;
    this.floatViewGold2 = floatViewGold2;
    this.floatViewLogo = floatViewLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFloatGoldDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFloatGoldDiamondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The explicit addView below does that when asked, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_home_float_gold_diamonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFloatGoldDiamondsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block funnels all five failed lookups to one throw. id is assigned before each
    // lookup, so it always names the view that was not found.
    missingId: {
      id = R.id.float_view_diamonds_1;
      ImageView floatViewDiamonds1 = ViewBindings.findChildViewById(rootView, id);
      if (floatViewDiamonds1 == null) {
        break missingId;
      }

      id = R.id.float_view_diamonds_2;
      ImageView floatViewDiamonds2 = ViewBindings.findChildViewById(rootView, id);
      if (floatViewDiamonds2 == null) {
        break missingId;
      }

      id = R.id.float_view_gold_1;
      ImageView floatViewGold1 = ViewBindings.findChildViewById(rootView, id);
      if (floatViewGold1 == null) {
        break missingId;
      }

      id = R.id.float_view_gold_2;
      ImageView floatViewGold2 = ViewBindings.findChildViewById(rootView, id);
      if (floatViewGold2 == null) {
        break missingId;
      }

      id = R.id.float_view_logo;
      // The last lookup, so a missing logo is reported only when all four images were found.
      RegularPolygonView floatViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (floatViewLogo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found, so a missing child
      // is reported before a wrong root type.
      return new ViewHomeFloatGoldDiamondsBinding((ConstraintLayout) rootView, floatViewDiamonds1,
          floatViewDiamonds2, floatViewGold1, floatViewGold2, floatViewLogo);
    }
    // Turns the saved id into its full resource name, so the message names the missing view
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
