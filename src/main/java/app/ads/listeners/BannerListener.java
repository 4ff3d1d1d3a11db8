/*
 * Callbacks a banner ad reports: init, click, load success with its view and layout parameters,
 * load failure, show.
 */
package app.ads.listeners;

public interface BannerListener extends AdListener {
    void onBannerInitSuccess();

    void onBannerClick();

    void onBannerLoadSuccess(com.ironsource.sdk.b_2 adView, com.ironsource.sdk.WPAD.b_2 layoutParams);

    void onBannerLoadFail(String errorMessage);

    void onBannerShowSuccess();
}
