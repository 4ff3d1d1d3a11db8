/*
 * Gives typed access to the layout_task_dialog layout: a LinearLayout root holding an ad
 * FrameLayout, ImageViews for close, background, reward and splash, a nested LinearLayout and two
 * TextViews. Either inflate overload produces the view tree and calls bind. bind searches for
 * eight children one after another and builds the binding only if every search succeeds. Its field
 * set and lookup order match LayoutRewardDialogBinding; the layout resource is the only
 * difference.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class LayoutTaskDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView dialogBg;

    /**
     * A separate LinearLayout found by ID, not the root view.
     */
    @NonNull
    public final LinearLayout dialogLlClaim;

    @NonNull
    public final ImageView dialogReward;

    /**
     * Declared as TextView, like getDouble. bind's cast fails with ClassCastException if the XML
     * view under this ID is of another class.
     */
    @NonNull
    public final TextView diamond;

    @NonNull
    public final TextView getDouble;

    @NonNull
    public final ImageView splash;

    private LayoutTaskDialogBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull ImageView close,
            @NonNull ImageView dialogBg, @NonNull LinearLayout dialogLlClaim,
            @NonNull ImageView dialogReward, @NonNull TextView diamond, @NonNull TextView getDouble,
            @NonNull ImageView splash) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.close = close;
        this.dialogBg = dialogBg;
        this.dialogLlClaim = dialogLlClaim;
        this.dialogReward = dialogReward;
        this.diamond = diamond;
        this.getDouble = getDouble;
        this.splash = splash;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the task dialog's root rather than parent. addView runs only when
        // asked, and parent must not be null in that case.
        View root = inflater.inflate(R.layout.layout_task_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTaskDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it identifies exactly the view
        // that was missing. Views later in the order are never searched.
        missingId: {
            // The ID here is ad_container, though the field is named adContainer. The remaining
            // IDs match their field names.
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.dialogBg;
            ImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
            if (dialogBg == null) {
                break missingId;
            }

            id = R.id.dialogLlClaim;
            LinearLayout dialogLlClaim = ViewBindings.findChildViewById(rootView, id);
            if (dialogLlClaim == null) {
                break missingId;
            }

            id = R.id.dialogReward;
            ImageView dialogReward = ViewBindings.findChildViewById(rootView, id);
            if (dialogReward == null) {
                break missingId;
            }

            id = R.id.diamond;
            TextView diamond = ViewBindings.findChildViewById(rootView, id);
            if (diamond == null) {
                break missingId;
            }

            id = R.id.getDouble;
            TextView getDouble = ViewBindings.findChildViewById(rootView, id);
            if (getDouble == null) {
                break missingId;
            }

            // splash is the last lookup. If everything else is present and only it is missing, the
            // exception names splash.
            id = R.id.splash;
            ImageView splash = ViewBindings.findChildViewById(rootView, id);
            if (splash == null) {
                break missingId;
            }

            // All eight children were found. The root is cast to LinearLayout only at this point.
            return new LayoutTaskDialogBinding((LinearLayout) rootView, adContainer, close, dialogBg,
                    dialogLlClaim, dialogReward, diamond, getDouble, splash);
        }
        // Builds the exception text from the resource name of the ID that failed. The thrown type
        // is NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
