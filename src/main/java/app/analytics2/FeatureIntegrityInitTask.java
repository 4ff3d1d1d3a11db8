/*
 * Runnable singleton that switches feature integrity on and stores the gatekeeper value for the
 * current application id, with false as the default. Nested crash-guard checks run this only while
 * neither the model manager class nor the feature-integrity class is flagged. Each throwable goes
 * to the guard under the class whose block raised it.
 */
package app.analytics2;

import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppGateKeepersManager;

import crash.ExceptionGuard;

import sdk.AppContextProvider;

import integrity.FeatureIntegrity;

public final class FeatureIntegrityInitTask implements Runnable {
	public static final FeatureIntegrityInitTask instance = new FeatureIntegrityInitTask();

	@Override
	public final void run() {
		ModelManager modelManager = ModelManager.INSTANCE;
		if (!ExceptionGuard.isObjectCrashing(ModelManager.class)) {
			try {
				if (!ExceptionGuard.isObjectCrashing(FeatureIntegrity.class)) {
					try {
						// The flag is set before the lookup, so a failing lookup leaves it on and
						// the stored feature value unchanged.
						FeatureIntegrity.enabled = true;
						FetchedAppGateKeepersManager gateKeepersManager = FetchedAppGateKeepersManager.INSTANCE;
						AppContextProvider appContextProvider = AppContextProvider.INSTANCE;
						FeatureIntegrity.feature = FetchedAppGateKeepersManager.getGateKeeperForKey("FBSDKFeatureIntegritySample", AppContextProvider.getApplicationId(), false);
					} catch (Throwable th) {
						ExceptionGuard.handleThrowable(th, FeatureIntegrity.class);
					}
				}
			} catch (Throwable th2) {
				ExceptionGuard.handleThrowable(th2, ModelManager.class);
			}
		}
	}
}
