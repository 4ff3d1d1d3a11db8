/*
 * Wraps the main drawer layout as typed fields: it inflates R.layout.layout_main_drawer, or takes
 * a view that is already inflated, and resolves eight child views by id under a RelativeLayout
 * root. Both inflate overloads hand their tree to bind, and the private constructor only stores
 * what bind found, so an instance either holds all eight views or is never created. Callers read
 * the public final fields directly and use getRoot to place the tree.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutMainDrawerBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind casts the given view to RelativeLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView drawerIcon;

  @NonNull
  public final LinearLayout drawerLeft;

  @NonNull
  public final RecyclerView drawerRv;

  @NonNull
  public final TextView lanEn;

  @NonNull
  public final TextView lanRu;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView version;

  private LayoutMainDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView drawerIcon, @NonNull LinearLayout drawerLeft,
      @NonNull RecyclerView drawerRv, @NonNull TextView lanEn, @NonNull TextView lanRu,
      @NonNull TextView tvEdit, @NonNull TextView tvUserId, @NonNull TextView version) {
    this.rootView = rootView;
    this.drawerIcon = drawerIcon;
    this.drawerLeft = drawerLeft;
    this.drawerRv = drawerRv;
    this.lanEn = lanEn;
    this.lanRu = lanRu;
    this.tvEdit = tvEdit;
    this.tvUserId = tvUserId;
    this.version = version;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // happens by hand below; passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_main_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainDrawerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was just
    // searched, so the code after the block knows which view was absent.
    missingId: {
      id = R.id.drawer_icon;
      CircleImageView drawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerIcon == null) {
        break missingId;
      }

      id = R.id.drawer_left;
      LinearLayout drawerLeft = ViewBindings.findChildViewById(rootView, id);
      if (drawerLeft == null) {
        break missingId;
      }

      id = R.id.drawer_rv;
      RecyclerView drawerRv = ViewBindings.findChildViewById(rootView, id);
      if (drawerRv == null) {
        break missingId;
      }

      id = R.id.lan_en;
      TextView lanEn = ViewBindings.findChildViewById(rootView, id);
      if (lanEn == null) {
        break missingId;
      }

      id = R.id.lan_ru;
      TextView lanRu = ViewBindings.findChildViewById(rootView, id);
      if (lanRu == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast runs last, after every child
      // was found.
      return new LayoutMainDrawerBinding((RelativeLayout) rootView, drawerIcon, drawerLeft,
          drawerRv, lanEn, lanRu, tvEdit, tvUserId, version);
    }
    // Turns the numeric id into its resource name: if tv_edit is absent, id equals R.id.tv_edit
    // and the message ends with that name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
