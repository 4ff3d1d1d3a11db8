/*
 * Binds the item_exchange layout to typed fields. inflate creates the view tree and passes its
 * root to bind. bind resolves four required children by id, three TextViews and one ImageView, and
 * keeps them beside the MaterialCardView root. ItemExchangeGiftBinding looks up the same first
 * three ids in its own layout, so code that fills them can work on either binding's fields.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemExchangeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cardDiamond;

  @NonNull
  public final TextView cardDollar;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final TextView exchangeGet;

  private ItemExchangeBinding(@NonNull MaterialCardView rootView, @NonNull TextView cardDiamond,
      @NonNull TextView cardDollar, @NonNull ImageView cardImg, @NonNull TextView exchangeGet) {
    this.rootView = rootView;
    this.cardDiamond = cardDiamond;
    this.cardDollar = cardDollar;
    this.cardImg = cardImg;
    this.exchangeGet = exchangeGet;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent: layout params declared on the root are not applied, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, not by the inflater. Asking to attach needs a
    // non-null parent for that call.
    View root = inflater.inflate(R.layout.item_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    // The order of lookups sets which id is reported. If card_img and exchange_get are both
    // absent, only card_img is named, because the search stops there.
    missingId: {
      id = R.id.card_diamond;
      TextView cardDiamond = ViewBindings.findChildViewById(rootView, id);
      if (cardDiamond == null) {
        break missingId;
      }

      id = R.id.card_dollar;
      TextView cardDollar = ViewBindings.findChildViewById(rootView, id);
      if (cardDollar == null) {
        break missingId;
      }

      id = R.id.card_img;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.exchange_get;
      TextView exchangeGet = ViewBindings.findChildViewById(rootView, id);
      if (exchangeGet == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root. Any other root type throws ClassCastException
      // here.
      return new ItemExchangeBinding((MaterialCardView) rootView, cardDiamond, cardDollar, cardImg,
          exchangeGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id reaches this message. Fixing it can reveal the next missing one on
    // a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
