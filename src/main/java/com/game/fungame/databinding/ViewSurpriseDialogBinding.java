/*
 * Binds a dialog layout with a ConstraintLayout root containing an ad container, a banner image, a
 * close image and three SurpriseBoxReward views named llLeast, llLess and llLittle. inflate
 * produces the root and passes it to bind, which finds the six children in a fixed order. A
 * missing child stops the search at that point and raises a NullPointerException naming its
 * resource, so a partially bound dialog is never returned.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.widget.SurpriseBoxReward;
import com.game.fungame.R;

public final class ViewSurpriseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout host named adContainer; this class only finds it and puts nothing into it.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView close;

  @NonNull
  public final SurpriseBoxReward llLeast;

  @NonNull
  public final SurpriseBoxReward llLess;

  @NonNull
  public final SurpriseBoxReward llLittle;

  private ViewSurpriseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView banner, @NonNull ImageView close,
      @NonNull SurpriseBoxReward llLeast, @NonNull SurpriseBoxReward llLess,
      @NonNull SurpriseBoxReward llLittle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.banner = banner;
    this.close = close;
    this.llLeast = llLeast;
    this.llLess = llLess;
    this.llLittle = llLittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSurpriseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSurpriseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the dialog layout itself; passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(2131558815, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSurpriseDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is ad container, banner, close, then the three reward views, and the first view
    // that is absent decides which name the exception reports.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = 2131361984;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = 2131362505;
      // findChildViewById is generic, so if a view of another class has this id, the assignment
      // raises ClassCastException here.
      SurpriseBoxReward llLeast = ViewBindings.findChildViewById(rootView, id);
      if (llLeast == null) {
        break missingId;
      }

      id = 2131362507;
      SurpriseBoxReward llLess = ViewBindings.findChildViewById(rootView, id);
      if (llLess == null) {
        break missingId;
      }

      id = 2131362508;
      SurpriseBoxReward llLittle = ViewBindings.findChildViewById(rootView, id);
      if (llLittle == null) {
        break missingId;
      }

      // Every argument is non-null at this point; a root other than a ConstraintLayout fails this
      // cast.
      return new ViewSurpriseDialogBinding((ConstraintLayout) rootView, adContainer, banner, close,
          llLeast, llLess, llLittle);
    }
    // For example, if the ad container, banner and close are found but llLeast is not, id holds
    // llLeast's id and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
