/*
 * Gives typed access to the layout_notification_view layout: a LinearLayout root holding a claim
 * button and a content text view. The inflate overloads build the tree and pass it to bind, which
 * requires both children. bind throws with the name of the first child it cannot find, so a
 * returned instance never holds a null view.
 */
package com.game.fungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.fungame.R;

public final class LayoutNotificationViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnClaim;

    @NonNull
    public final TextView tvContent;

    private LayoutNotificationViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnClaim,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnClaim = btnClaim;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root rather than parent. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_notification_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNotificationViewBinding bind(@NonNull View rootView) {
        int id;
        // A missing btnClaim breaks out before tvContent is searched, so if both are absent the
        // error names only btnClaim.
        missingId: {
            id = R.id.btnClaim;
            Button btnClaim = ViewBindings.findChildViewById(rootView, id);
            if (btnClaim == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed. A root that is not a LinearLayout
            // then fails with ClassCastException instead of the missing-view error.
            return new LayoutNotificationViewBinding((LinearLayout) rootView, btnClaim, tvContent);
        }
        // id still holds the ID of the lookup that broke out of the block. Its resource name is
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
