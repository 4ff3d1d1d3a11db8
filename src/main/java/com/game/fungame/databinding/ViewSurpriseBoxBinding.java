/*
 * Binds a layout with a LinearLayout root that holds two images and one text view, named bgLight1,
 * img and get1. Inflation runs through inflate into bind, which checks all three children in order
 * and throws a NullPointerException naming the first one not found.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class ViewSurpriseBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgLight1;

  @NonNull
  public final TextView get1;

  @NonNull
  public final ImageView img;

  private ViewSurpriseBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgLight1,
      @NonNull TextView get1, @NonNull ImageView img) {
    this.rootView = rootView;
    this.bgLight1 = bgLight1;
    this.get1 = get1;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSurpriseBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSurpriseBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so inflate returns the new root rather than parent; bind then
    // searches for children under that root.
    View root = inflater.inflate(2131558814, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSurpriseBoxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = 2131361998;
      ImageView bgLight1 = ViewBindings.findChildViewById(rootView, id);
      if (bgLight1 == null) {
        break missingId;
      }

      id = 2131362280;
      TextView get1 = ViewBindings.findChildViewById(rootView, id);
      if (get1 == null) {
        break missingId;
      }

      // This lookup uses the R.id.img constant rather than a literal, and the error path resolves
      // either kind of id the same way through getResourceName.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Runs only once all three lookups succeed; a root that is not a LinearLayout fails the cast
      // here.
      return new ViewSurpriseBoxBinding((LinearLayout) rootView, bgLight1, get1, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
