/*
 * Gives typed access to the views of the tp_native_banner_ad_unit layout: title, text, icon,
 * call-to-action button, ad-choice containers and a star rating with its score text. Callers
 * inflate the layout or bind an existing root. bind resolves eleven children by id, in a fixed
 * order, before it builds the binding. If any child is absent, it throws a NullPointerException
 * naming that child's id, and no binding is returned.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

/**
 * Holds only references found at bind time. It never looks views up again, so views added or
 * replaced later are not reflected in these fields.
 */
public final class TpNativeBannerAdUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout tpAdChoicesContainer;

  @NonNull
  public final LinearLayout tpLlAdChoices;

  @NonNull
  public final LinearLayout tpLlNativebanner;

  @NonNull
  public final ImageView tpNativeAdChoice;

  @NonNull
  public final Button tpNativeCtaBtn;

  @NonNull
  public final ImageView tpNativeIconImage;

  /**
   * Looked up with the RatingBar type, so the layout must use that class or a subclass under
   * tp_native_star, or bind throws ClassCastException.
   */
  @NonNull
  public final RatingBar tpNativeStar;

  @NonNull
  public final TextView tpNativeText;

  @NonNull
  public final TextView tpNativeTitle;

  @NonNull
  public final LinearLayout tpStarContainer;

  @NonNull
  public final TextView tpStarScore;

  /**
   * Private and called from bind only after every lookup returned non-null, so none of these
   * arguments is ever null.
   */
  private TpNativeBannerAdUnitBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout tpAdChoicesContainer, @NonNull LinearLayout tpLlAdChoices,
      @NonNull LinearLayout tpLlNativebanner, @NonNull ImageView tpNativeAdChoice,
      @NonNull Button tpNativeCtaBtn, @NonNull ImageView tpNativeIconImage,
      @NonNull RatingBar tpNativeStar, @NonNull TextView tpNativeText,
      @NonNull TextView tpNativeTitle, @NonNull LinearLayout tpStarContainer,
      @NonNull TextView tpStarScore) {
    this.rootView = rootView;
    this.tpAdChoicesContainer = tpAdChoicesContainer;
    this.tpLlAdChoices = tpLlAdChoices;
    this.tpLlNativebanner = tpLlNativebanner;
    this.tpNativeAdChoice = tpNativeAdChoice;
    this.tpNativeCtaBtn = tpNativeCtaBtn;
    this.tpNativeIconImage = tpNativeIconImage;
    this.tpNativeStar = tpNativeStar;
    this.tpNativeText = tpNativeText;
    this.tpNativeTitle = tpNativeTitle;
    this.tpStarContainer = tpStarContainer;
    this.tpStarScore = tpStarScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpNativeBannerAdUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpNativeBannerAdUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation instead of inside inflate. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.tp_native_banner_ad_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpNativeBannerAdUnitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one shared exit for all eleven failed lookups. The id variable is
    // updated before each lookup, so on exit it names the one that failed.
    missingId: {
      // The first lookup, so a missing tp_ad_choices_container is reported even if later views are
      // missing too.
      id = R.id.tp_ad_choices_container;
      FrameLayout tpAdChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (tpAdChoicesContainer == null) {
        break missingId;
      }

      id = R.id.tp_ll_ad_choices;
      LinearLayout tpLlAdChoices = ViewBindings.findChildViewById(rootView, id);
      if (tpLlAdChoices == null) {
        break missingId;
      }

      id = R.id.tp_ll_nativebanner;
      LinearLayout tpLlNativebanner = ViewBindings.findChildViewById(rootView, id);
      if (tpLlNativebanner == null) {
        break missingId;
      }

      id = R.id.tp_native_ad_choice;
      ImageView tpNativeAdChoice = ViewBindings.findChildViewById(rootView, id);
      if (tpNativeAdChoice == null) {
        break missingId;
      }

      id = R.id.tp_native_cta_btn;
      Button tpNativeCtaBtn = ViewBindings.findChildViewById(rootView, id);
      if (tpNativeCtaBtn == null) {
        break missingId;
      }

      id = R.id.tp_native_icon_image;
      ImageView tpNativeIconImage = ViewBindings.findChildViewById(rootView, id);
      if (tpNativeIconImage == null) {
        break missingId;
      }

      id = R.id.tp_native_star;
      RatingBar tpNativeStar = ViewBindings.findChildViewById(rootView, id);
      if (tpNativeStar == null) {
        break missingId;
      }

      id = R.id.tp_native_text;
      TextView tpNativeText = ViewBindings.findChildViewById(rootView, id);
      if (tpNativeText == null) {
        break missingId;
      }

      id = R.id.tp_native_title;
      TextView tpNativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tpNativeTitle == null) {
        break missingId;
      }

      id = R.id.tp_star_container;
      LinearLayout tpStarContainer = ViewBindings.findChildViewById(rootView, id);
      if (tpStarContainer == null) {
        break missingId;
      }

      id = R.id.tp_star_score;
      TextView tpStarScore = ViewBindings.findChildViewById(rootView, id);
      if (tpStarScore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a missing child is
      // reported before a wrong root type would raise ClassCastException.
      return new TpNativeBannerAdUnitBinding((LinearLayout) rootView, tpAdChoicesContainer,
          tpLlAdChoices, tpLlNativebanner, tpNativeAdChoice, tpNativeCtaBtn, tpNativeIconImage,
          tpNativeStar, tpNativeText, tpNativeTitle, tpStarContainer, tpStarScore);
    }
    // Converts the id saved before the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
