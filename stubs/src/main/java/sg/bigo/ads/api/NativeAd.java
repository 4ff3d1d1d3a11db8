// Stand-in for the Bigo Ads SDK's NativeAd: it has no title, text, icon or media to give (there is
// no ad server), so its texts are empty. Once its views are registered it reports one impression,
// and a click on a clickable view reports a click, on the main thread.
package sg.bigo.ads.api;

import android.view.View;

import java.util.List;

public class NativeAd extends Ad {
    NativeAd(String slotId) {
        super(slotId);
    }

    public String getTitle() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public String getCallToAction() {
        return "";
    }

    public String getWarning() {
        return "";
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        interactionListener = listener;
    }

    public void registerViewForInteraction(NativeAdView adView, MediaView mediaView, AdIconView iconView,
                                           AdOptionsView optionsView, List<View> clickableViews) {
        for (View view : clickableViews) {
            if (view != null) {
                view.setOnClickListener(clicked -> {
                    if (interactionListener != null) {
                        interactionListener.onAdClicked();
                    }
                });
            }
        }
        handler.post(() -> {
            if (!isExpired() && interactionListener != null) {
                interactionListener.onAdImpression();
            }
        });
    }
}
