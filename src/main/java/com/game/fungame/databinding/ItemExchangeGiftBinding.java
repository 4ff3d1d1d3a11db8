/*
 * Binds the item_exchange_gift layout to typed fields. inflate creates the tree and passes its
 * root to bind. bind resolves three TextViews, an ImageView and a ProgressBar by id, then wraps
 * them with the FrameLayout root. The first three ids match those in ItemExchangeBinding, but this
 * binding has a ProgressBar where that one has a get label, and its root is a FrameLayout rather
 * than a card.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class ItemExchangeGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cardDiamond;

  @NonNull
  public final TextView cardDollar;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final ProgressBar cardProgress;

  private ItemExchangeGiftBinding(@NonNull FrameLayout rootView, @NonNull TextView cardDiamond,
      @NonNull TextView cardDollar, @NonNull ImageView cardImg, @NonNull ProgressBar cardProgress) {
    this.rootView = rootView;
    this.cardDiamond = cardDiamond;
    this.cardDollar = cardDollar;
    this.cardImg = cardImg;
    this.cardProgress = cardProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root proper layout params. The attach step is deferred to
    // addView so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_exchange_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    // Each lookup must succeed before the next runs. A null breaks out with id still set to the
    // failing resource, for example R.id.card_progress when the bar is absent.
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

      id = R.id.card_progress;
      // The result is cast to ProgressBar at this assignment. A view with this id but of another
      // type throws ClassCastException rather than breaking out.
      ProgressBar cardProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardProgress == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, or this cast throws ClassCastException.
      return new ItemExchangeGiftBinding((FrameLayout) rootView, cardDiamond, cardDollar, cardImg,
          cardProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
