/*
 * Gives typed access to the layout_account_confirm_dialog layout: a FrameLayout root with three
 * AppCompatEditText inputs, three TextViews and an ImageView. inflate creates the tree from that
 * layout and passes the root to bind. bind looks the seven children up in a fixed order and builds
 * the instance only when every one exists. Nothing here reads or checks what is typed into the
 * inputs.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class LayoutAccountConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView des;

  /**
   * emial and emialComfirm are two separate inputs; bind requires both, and nothing in this class
   * compares their contents.
   */
  @NonNull
  public final AppCompatEditText emial;

  @NonNull
  public final AppCompatEditText emialComfirm;

  @NonNull
  public final ImageView img;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final TextView sure;

  /**
   * Private, so bind is the only path to an instance, and every argument has passed its null check
   * first.
   */
  private LayoutAccountConfirmDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull TextView des, @NonNull AppCompatEditText emial,
      @NonNull AppCompatEditText emialComfirm, @NonNull ImageView img,
      @NonNull AppCompatEditText name, @NonNull TextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.des = des;
    this.emial = emial;
    this.emialComfirm = emialComfirm;
    this.img = img;
    this.name = name;
    this.sure = sure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root; the parent,
    // if any, supplies only layout parameters until addView attaches it.
    View root = inflater.inflate(R.layout.layout_account_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountConfirmDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run cancel, des, emial, emial_comfirm, img, name, sure. A layout lacking both name
    // and sure therefore fails at name, the sixth, and the message reports that ID alone.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.emial;
      AppCompatEditText emial = ViewBindings.findChildViewById(rootView, id);
      if (emial == null) {
        break missingId;
      }

      id = R.id.emial_comfirm;
      AppCompatEditText emialComfirm = ViewBindings.findChildViewById(rootView, id);
      if (emialComfirm == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a FrameLayout throws ClassCastException here.
      return new LayoutAccountConfirmDialogBinding((FrameLayout) rootView, cancel, des, emial,
          emialComfirm, img, name, sure);
    }
    // Reached only through a break; getResourceName maps the failed ID back to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
