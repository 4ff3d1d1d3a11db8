/*
 * Gives typed access to the layout_rank_dialog layout. Its ConstraintLayout root contains a Lottie
 * animation view, a CircleImageView icon, three ImageViews and two TextViews. inflate builds the
 * tree and hands it to bind, which locates seven children by ID and then reuses the root as
 * rankDialogParent. The resulting binding exposes the root twice, through getRoot and through
 * rankDialogParent. Construction fails with an exception naming the first child ID not found.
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

import com.airbnb.lottie.LottieAnimationView;
import com.game.fungame.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutRankDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView rankDialogBg;

    @NonNull
    public final ImageView rankDialogBrand;

    @NonNull
    public final ImageView rankDialogCountry;

    @NonNull
    public final TextView rankDialogDiamond;

    @NonNull
    public final CircleImageView rankDialogIcon;

    @NonNull
    public final TextView rankDialogName;

    /**
     * Not a searched child: bind assigns the root view itself, so this is the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rankDialogParent;

    private LayoutRankDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull ImageView rankDialogBg,
            @NonNull ImageView rankDialogBrand, @NonNull ImageView rankDialogCountry,
            @NonNull TextView rankDialogDiamond, @NonNull CircleImageView rankDialogIcon,
            @NonNull TextView rankDialogName, @NonNull ConstraintLayout rankDialogParent) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.rankDialogBg = rankDialogBg;
        this.rankDialogBrand = rankDialogBrand;
        this.rankDialogCountry = rankDialogCountry;
        this.rankDialogDiamond = rankDialogDiamond;
        this.rankDialogIcon = rankDialogIcon;
        this.rankDialogName = rankDialogName;
        this.rankDialogParent = rankDialogParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRankDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRankDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the dialog's own root. When attachToParent is
        // true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.layout_rank_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRankDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, from animationView to rankDialogName. The first null breaks
        // out with id set to that view's ID. For example, a layout lacking only rankDialogIcon
        // throws after five successful lookups and never searches rankDialogName.
        missingId: {
            id = R.id.animationView;
            // The lookup's generic type is taken from the assignment. A view with this ID that is
            // not a LottieAnimationView throws ClassCastException here rather than breaking out.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.rankDialogBg;
            ImageView rankDialogBg = ViewBindings.findChildViewById(rootView, id);
            if (rankDialogBg == null) {
                break missingId;
            }

            id = R.id.rankDialogBrand;
            ImageView rankDialogBrand = ViewBindings.findChildViewById(rootView, id);
            if (rankDialogBrand == null) {
                break missingId;
            }

            id = R.id.rankDialogCountry;
            ImageView rankDialogCountry = ViewBindings.findChildViewById(rootView, id);
            if (rankDialogCountry == null) {
                break missingId;
            }

            id = R.id.rankDialogDiamond;
            TextView rankDialogDiamond = ViewBindings.findChildViewById(rootView, id);
            if (rankDialogDiamond == null) {
                break missingId;
            }

            id = R.id.rankDialogIcon;
            // The icon must be the CircleImageView class from the hdodenhof library. An ordinary
            // ImageView with this ID would fail the cast.
            CircleImageView rankDialogIcon = ViewBindings.findChildViewById(rootView, id);
            if (rankDialogIcon == null) {
                break missingId;
            }

            id = R.id.rankDialogName;
            TextView rankDialogName = ViewBindings.findChildViewById(rootView, id);
            if (rankDialogName == null) {
                break missingId;
            }

            // No lookup happens here, so this step can never reach the missing-view path. The cast
            // throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout rankDialogParent = (ConstraintLayout) rootView;

            // rootView and rankDialogParent are passed as the same object cast twice. The
            // constructor stores them in separate fields.
            return new LayoutRankDialogBinding((ConstraintLayout) rootView, animationView,
                    rankDialogBg, rankDialogBrand, rankDialogCountry, rankDialogDiamond,
                    rankDialogIcon, rankDialogName, rankDialogParent);
        }
        // Reached only through a break. The message carries the full resource name of the last ID
        // tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
