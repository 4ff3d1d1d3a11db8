/*
 * Gives typed access to the layout_random_dialog layout: a LinearLayout root with a FrameLayout,
 * three ImageViews, a skydoves ProgressView, a nested LinearLayout and a TextView. inflate creates
 * the tree and passes it to bind. bind finds the seven children in a fixed order, then either
 * builds the binding or throws naming the first ID it could not find. Two fields take camelCase
 * names while bind looks them up under snake_case IDs: adContainer under ad_container and llBg
 * under ll_bg.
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
import com.skydoves.progressview.ProgressView;

public final class LayoutRandomDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView dialogBg;

    @NonNull
    public final ImageView imgSplash;

    /**
     * Declared as the library's ProgressView, so the cast after the lookup in bind succeeds only
     * for that class. A view of any other class with this ID throws ClassCastException instead of
     * taking the missing-view path.
     */
    @NonNull
    public final ProgressView incomeProgreeBar;

    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final TextView tvGet;

    private LayoutRandomDialogBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull ImageView close,
            @NonNull ImageView dialogBg, @NonNull ImageView imgSplash,
            @NonNull ProgressView incomeProgreeBar, @NonNull LinearLayout llBg,
            @NonNull TextView tvGet) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.close = close;
        this.dialogBg = dialogBg;
        this.imgSplash = imgSplash;
        this.incomeProgreeBar = incomeProgreeBar;
        this.llBg = llBg;
        this.tvGet = tvGet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRandomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRandomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the layout root comes back here. addView runs only when
        // asked, and parent must be non-null in that case.
        View root = inflater.inflate(R.layout.layout_random_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRandomDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves id at the ID just tried and jumps past the return. For
        // example, a layout missing both close and tvGet reports close, because close is searched
        // second and tvGet last.
        missingId: {
            // The lookup uses the XML ID ad_container, not the field name adContainer. Renaming
            // either one in isolation does not change the other.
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

            id = R.id.imgSplash;
            ImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
            if (imgSplash == null) {
                break missingId;
            }

            id = R.id.incomeProgreeBar;
            ProgressView incomeProgreeBar = ViewBindings.findChildViewById(rootView, id);
            if (incomeProgreeBar == null) {
                break missingId;
            }

            // As with adContainer, the field llBg is found under the snake_case ID ll_bg.
            id = R.id.ll_bg;
            LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
            if (llBg == null) {
                break missingId;
            }

            id = R.id.tvGet;
            TextView tvGet = ViewBindings.findChildViewById(rootView, id);
            if (tvGet == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every child has been found.
            return new LayoutRandomDialogBinding((LinearLayout) rootView, adContainer, close,
                    dialogBg, imgSplash, incomeProgreeBar, llBg, tvGet);
        }
        // Reports the first missing child by its full resource name, taken from the id left by the
        // failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
