/*
 * Binds the item_rank layout to final fields: a ConstraintLayout root, three text views, three
 * image views and a CircleImageView from the de.hdodenhof library. inflate creates the tree and
 * passes its root to bind. bind resolves seven children by id and stores the root itself a second
 * time as rankLl. A returned binding has every field set, while the first missing child instead
 * produces an exception naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rankBrand;

  @NonNull
  public final ImageView rankCountry;

  @NonNull
  public final TextView rankDiamond;

  @NonNull
  public final CircleImageView rankIcon;

  /**
   * Same object as rootView and getRoot(); bind assigns it from the root instead of looking it up
   * among the children.
   */
  @NonNull
  public final ConstraintLayout rankLl;

  @NonNull
  public final TextView rankName;

  @NonNull
  public final TextView rankNum;

  @NonNull
  public final ImageView rankNumIcon;

  private ItemRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rankBrand,
      @NonNull ImageView rankCountry, @NonNull TextView rankDiamond,
      @NonNull CircleImageView rankIcon, @NonNull ConstraintLayout rankLl,
      @NonNull TextView rankName, @NonNull TextView rankNum, @NonNull ImageView rankNumIcon) {
    this.rootView = rootView;
    this.rankBrand = rankBrand;
    this.rankCountry = rankCountry;
    this.rankDiamond = rankDiamond;
    this.rankIcon = rankIcon;
    this.rankLl = rankLl;
    this.rankName = rankName;
    this.rankNum = rankNum;
    this.rankNumIcon = rankNumIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the inflated ConstraintLayout, not the parent;
    // the optional addView then attaches it.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rank_brand;
      ImageView rankBrand = ViewBindings.findChildViewById(rootView, id);
      if (rankBrand == null) {
        break missingId;
      }

      id = R.id.rank_country;
      ImageView rankCountry = ViewBindings.findChildViewById(rootView, id);
      if (rankCountry == null) {
        break missingId;
      }

      id = R.id.rank_diamond;
      TextView rankDiamond = ViewBindings.findChildViewById(rootView, id);
      if (rankDiamond == null) {
        break missingId;
      }

      id = R.id.rank_icon;
      // findChildViewById returns a type inferred from this variable, so a view of another class
      // under rank_icon fails here with ClassCastException instead of yielding null.
      CircleImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      // This step needs no lookup and cannot fail, so id is left unchanged; the next lookup
      // reassigns id before searching, so a failure there still reports rank_name.
      ConstraintLayout rankLl = (ConstraintLayout) rootView;

      id = R.id.rank_name;
      TextView rankName = ViewBindings.findChildViewById(rootView, id);
      if (rankName == null) {
        break missingId;
      }

      id = R.id.rank_num;
      TextView rankNum = ViewBindings.findChildViewById(rootView, id);
      if (rankNum == null) {
        break missingId;
      }

      id = R.id.rank_num_icon;
      ImageView rankNumIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankNumIcon == null) {
        break missingId;
      }

      // rankLl and the first argument are the same root, cast twice; both casts fail together if
      // the root is not a ConstraintLayout.
      return new ItemRankBinding((ConstraintLayout) rootView, rankBrand, rankCountry, rankDiamond,
          rankIcon, rankLl, rankName, rankNum, rankNumIcon);
    }
    // Reaching this point means one of the seven lookups returned null, and id holds that lookup's
    // id, which getResourceName converts to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
