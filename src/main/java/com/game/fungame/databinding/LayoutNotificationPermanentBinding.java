/*
 * Gives typed access to the views of the layout_notification_permanent layout, so callers can
 * reach its image, text and container views without searching for them again. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each required child by ID
 * in a fixed order and passes the results to the single private constructor. If any child is
 * absent, binding stops with an exception naming that ID, so a returned instance has all twelve
 * public view fields set. The root LinearLayout is both getRoot's result and the itemView field.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class LayoutNotificationPermanentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, because bind casts the root itself instead of searching for a
     * child. Both references therefore point at one LinearLayout.
     */
    @NonNull
    public final LinearLayout itemView;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ImageView ivSlot;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final ImageView ivWheel;

    @NonNull
    public final LinearLayout llGift;

    @NonNull
    public final LinearLayout llSlot;

    @NonNull
    public final LinearLayout llVideo;

    /**
     * Typed as RelativeLayout, the same type as rlWheel, but bind finds the two under different
     * IDs, so they are separate views.
     */
    @NonNull
    public final RelativeLayout llWheel;

    @NonNull
    public final RelativeLayout rlWheel;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final TextView tvWheel;

    private LayoutNotificationPermanentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemView, @NonNull ImageView ivGift,
            @NonNull ImageView ivSlot, @NonNull ImageView ivVideo, @NonNull ImageView ivWheel,
            @NonNull LinearLayout llGift, @NonNull LinearLayout llSlot,
            @NonNull LinearLayout llVideo, @NonNull RelativeLayout llWheel,
            @NonNull RelativeLayout rlWheel, @NonNull TextView tvGift, @NonNull TextView tvWheel) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.ivGift = ivGift;
        this.ivSlot = ivSlot;
        this.ivVideo = ivVideo;
        this.ivWheel = ivWheel;
        this.llGift = llGift;
        this.llSlot = llSlot;
        this.llVideo = llVideo;
        this.llWheel = llWheel;
        this.rlWheel = rlWheel;
        this.tvGift = tvGift;
        this.tvWheel = tvWheel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNotificationPermanentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to build LayoutParams for the
        // root's layout attributes. The returned root is also left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNotificationPermanentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout's own root rather
        // than parent, which bind needs for its cast. Attaching is then done by hand with addView.
        View root = inflater.inflate(R.layout.layout_notification_permanent, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNotificationPermanentBinding bind(@NonNull View rootView) {
        // The cast runs before any child lookup, so a root that is not a LinearLayout fails at
        // once with ClassCastException, not with the missing-view message.
        LinearLayout itemView = (LinearLayout) rootView;

        int id;
        // This labeled block is the only way to reach the throw below. Each failed lookup breaks
        // out while id still holds the ID just searched. Lookups run in declaration order, so only
        // the first missing view is reported. For example, if ivGift is found but ivSlot is not,
        // the message names ivSlot's resource and the remaining nine views are never searched.
        missingId: {
            id = R.id.ivGift;
            // ViewBindings.findChildViewById searches below rootView and returns null, rather than
            // throwing, when nothing has the ID. The generic result is cast to the declared type,
            // so a view of another class with this ID throws ClassCastException.
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.ivSlot;
            ImageView ivSlot = ViewBindings.findChildViewById(rootView, id);
            if (ivSlot == null) {
                break missingId;
            }

            id = R.id.ivVideo;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.ivWheel;
            ImageView ivWheel = ViewBindings.findChildViewById(rootView, id);
            if (ivWheel == null) {
                break missingId;
            }

            id = R.id.llGift;
            LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
            if (llGift == null) {
                break missingId;
            }

            id = R.id.llSlot;
            LinearLayout llSlot = ViewBindings.findChildViewById(rootView, id);
            if (llSlot == null) {
                break missingId;
            }

            id = R.id.llVideo;
            LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
            if (llVideo == null) {
                break missingId;
            }

            id = R.id.llWheel;
            RelativeLayout llWheel = ViewBindings.findChildViewById(rootView, id);
            if (llWheel == null) {
                break missingId;
            }

            id = R.id.rlWheel;
            RelativeLayout rlWheel = ViewBindings.findChildViewById(rootView, id);
            if (rlWheel == null) {
                break missingId;
            }

            id = R.id.tvGift;
            TextView tvGift = ViewBindings.findChildViewById(rootView, id);
            if (tvGift == null) {
                break missingId;
            }

            id = R.id.tvWheel;
            TextView tvWheel = ViewBindings.findChildViewById(rootView, id);
            if (tvWheel == null) {
                break missingId;
            }

            // Reached only when all eleven searched lookups succeed. rootView is cast again
            // because the constructor takes its root as a LinearLayout.
            return new LayoutNotificationPermanentBinding((LinearLayout) rootView, itemView, ivGift,
                    ivSlot, ivVideo, ivWheel, llGift, llSlot, llVideo, llWheel, rlWheel, tvGift,
                    tvWheel);
        }
        // Turns the numeric ID of the failed lookup into its full resource name for the message.
        // getResourceName throws Resources.NotFoundException if these resources do not know the
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
