/*
 * Gives typed access to the views of the view_bigo_native_ad layout. Besides plain text views, a
 * label image and a call-to-action button, the layout holds the Bigo SDK's NativeAdView,
 * MediaView, AdIconView and AdOptionsView, so each must be found with its SDK type. inflate builds
 * the layout and defers to bind. bind resolves nine children by id and throws, naming the first
 * one missing, if any is absent.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

import sg.bigo.ads.api.AdIconView;
import sg.bigo.ads.api.AdOptionsView;
import sg.bigo.ads.api.MediaView;
import sg.bigo.ads.api.NativeAdView;

/**
 * Every field, including views that may be nested inside nativeAdView, is looked up from the
 * FrameLayout root, not from nativeAdView.
 */
public final class ViewBigoNativeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView nativeAdLabel;

  /**
   * The SDK container is found by the same id lookup as ordinary views. The binding only holds the
   * reference and does not register any of the other views with it.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final AppCompatButton nativeCta;

  @NonNull
  public final TextView nativeDescription;

  @NonNull
  public final AdIconView nativeIconView;

  @NonNull
  public final MediaView nativeMediaView;

  @NonNull
  public final AdOptionsView nativeOptionView;

  @NonNull
  public final TextView nativeTitle;

  @NonNull
  public final TextView nativeWarning;

  private ViewBigoNativeAdBinding(@NonNull FrameLayout rootView, @NonNull ImageView nativeAdLabel,
      @NonNull NativeAdView nativeAdView, @NonNull AppCompatButton nativeCta,
      @NonNull TextView nativeDescription, @NonNull AdIconView nativeIconView,
      @NonNull MediaView nativeMediaView, @NonNull AdOptionsView nativeOptionView,
      @NonNull TextView nativeTitle, @NonNull TextView nativeWarning) {
    this.rootView = rootView;
    this.nativeAdLabel = nativeAdLabel;
    this.nativeAdView = nativeAdView;
    this.nativeCta = nativeCta;
    this.nativeDescription = nativeDescription;
    this.nativeIconView = nativeIconView;
    this.nativeMediaView = nativeMediaView;
    this.nativeOptionView = nativeOptionView;
    this.nativeTitle = nativeTitle;
    this.nativeWarning = nativeWarning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBigoNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBigoNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, never during inflation. Parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_bigo_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBigoNativeAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any failed lookup, control jumps past the return to the throw below. id keeps the value
    // set just before the failing lookup, which is what makes the message accurate.
    missingId: {
      id = R.id.native_ad_label;
      ImageView nativeAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      // If the view under native_ad_view is not a NativeAdView, this assignment throws
      // ClassCastException instead of taking the missing-view path.
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.native_cta;
      AppCompatButton nativeCta = ViewBindings.findChildViewById(rootView, id);
      if (nativeCta == null) {
        break missingId;
      }

      id = R.id.native_description;
      TextView nativeDescription = ViewBindings.findChildViewById(rootView, id);
      if (nativeDescription == null) {
        break missingId;
      }

      id = R.id.native_icon_view;
      AdIconView nativeIconView = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconView == null) {
        break missingId;
      }

      id = R.id.native_media_view;
      MediaView nativeMediaView = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediaView == null) {
        break missingId;
      }

      id = R.id.native_option_view;
      AdOptionsView nativeOptionView = ViewBindings.findChildViewById(rootView, id);
      if (nativeOptionView == null) {
        break missingId;
      }

      id = R.id.native_title;
      TextView nativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeTitle == null) {
        break missingId;
      }

      id = R.id.native_warning;
      TextView nativeWarning = ViewBindings.findChildViewById(rootView, id);
      if (nativeWarning == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all nine lookups, so a missing child is
      // reported ahead of a wrong root type.
      return new ViewBigoNativeAdBinding((FrameLayout) rootView, nativeAdLabel, nativeAdView,
          nativeCta, nativeDescription, nativeIconView, nativeMediaView, nativeOptionView,
          nativeTitle, nativeWarning);
    }
    // Resolves the numeric id to its full resource name, so the exception message names the
    // missing view, such as native_warning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
