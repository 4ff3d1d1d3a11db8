/*
 * Runnable that reloads SettingsStore from the queried app settings' rawAamRules and then sets
 * AdGate.fetched, unless tracking is limited. It exits at once while ExceptionGuard.isCrashing is
 * true for AdGate. Throwables go to ExceptionGuard, tagged with the AdGate instance for the query
 * and with the AdGate class for the outer block.
 */
package app.settings;

import com.facebook.internal.AttributionIdentifiers;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

import crashguard.ExceptionGuard;

import sdk.AppContextProvider;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsFetchRunnable implements Runnable {
  public static final SettingsFetchRunnable INSTANCE = new SettingsFetchRunnable();

  @Override
  public final void run() {
    if (ExceptionGuard.isCrashing(AdGate.class)) return;
    try {
      boolean limitTracking = false;
      AttributionIdentifiers advInfo = AttributionIdentifiers.getAttributionIdentifiers(AppContextProvider.getContext());
      // Null identifiers count as not limited; limited tracking skips all the work and leaves
      // fetched unchanged.
      if (advInfo != null && advInfo.isTrackingLimited) limitTracking = true;
      if (!limitTracking) {
        AdGate gate = AdGate.INSTANCE;
        if (!ExceptionGuard.isCrashing(gate)) {
          try {
            FetchedAppSettings settings =
                FetchedAppSettingsManager.queryAppSettings(AppContextProvider.getAppId(), false);
            if (settings != null && settings.rawAamRules != null) {
              try {
                // The store is cleared before the rules are parsed, so malformed rules leave it
                // empty instead of keeping the old entries.
                SettingsStore.getEntries().clear();
                SettingsStore.loadEntries(new JSONObject(settings.rawAamRules));
              } catch (JSONException e) {
                // malformed rules are ignored
              }
            }
          } catch (Throwable e) {
            ExceptionGuard.handleThrowable(e, gate);
          }
        }
        // Set whenever tracking is not limited, even if the query failed or returned no rules.
        AdGate.fetched = true;
      }
    } catch (Throwable e) {
      ExceptionGuard.handleThrowable(e, AdGate.class);
    }
  }
}
