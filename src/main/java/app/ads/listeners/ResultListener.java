/*
 * Two-way outcome callback: success with no data, or failure carrying an error object.
 */
package app.ads.listeners;

public interface ResultListener {
    void onSuccess();

    void onFail(com.ironsource.sdk.data.e_2 error);
}
