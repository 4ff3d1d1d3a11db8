/*
 * Theme color helpers: resolve a color attribute from a context with a fallback, or from a view
 * with an error on failure; test whether a color is light; and blend an overlay onto a background
 * at a fraction of the overlay's own alpha.
 */
package app.color;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

public class ThemeColors {
    @ColorInt
    public static int resolveColor(@NonNull Context context, @AttrRes int attrResId, @ColorInt int defaultColor) {
        TypedValue themeAttr = MaterialAttributes.resolve(context, attrResId);
        // Returns the raw data of the resolved value, which is the packed color when the attribute
        // holds a color.
        return themeAttr != null ? themeAttr.data : defaultColor;
    }

    @ColorInt
    public static int resolveViewColor(@NonNull View view, @AttrRes int attrResId) {
        // Throws rather than defaulting when the attribute cannot be resolved; the view's class
        // name is passed for the error text.
        return MaterialAttributes.resolveOrThrow(
            view.getContext(),
            attrResId,
            view.getClass().getCanonicalName()
        );
    }

    public static boolean isLight(@ColorInt int color) {
        // 0, fully transparent black, counts as not light without computing luminance; any other
        // color must have luminance above 0.5.
        return color != 0 && ColorUtils.calculateLuminance(color) > 0.5d;
    }

    @ColorInt
    public static int blendColors(
        @ColorInt int background,
        @ColorInt int overlay,
        @FloatRange(from = 0.0d, to = 1.0d) float percentage
    ) {
        // Scales the overlay's alpha by percentage before compositing: an opaque overlay (alpha
        // 255) at 0.5 gets alpha 128, because Math.round rounds 127.5 up.
        return ColorUtils.compositeColors(
            ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * percentage)),
            background
        );
    }
}
