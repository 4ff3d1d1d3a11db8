/*
 * Runnable singleton that hands a fixed runnable to the shared application executor unless the
 * crash guard flags the model manager class. The hand-off happens while holding the
 * suggested-events manager's class lock, and only if that class is not flagged either. Throwables
 * go to the guard under the lock class inside the lock, or under the model manager class outside
 * it.
 */
package app.analytics2;

import com.facebook.appevents.ml.ModelManager;

import crash.ExceptionGuard;

import sdk.AppContextProvider;

import suggestions.SuggestedEventsManager;

public final class ModelManagerInitTask implements Runnable {
	public static final ModelManagerInitTask instance = new ModelManagerInitTask();

	@Override
	public final void run() {
		ModelManager modelManager = ModelManager.INSTANCE;
		if (!ExceptionGuard.isObjectCrashing(ModelManager.class)) {
			try {
				SuggestedEventsManager suggestedEventsManager = SuggestedEventsManager.INSTANCE;
				// The same class object serves as both the lock and the guard key.
				Class<SuggestedEventsManager> lockClass = SuggestedEventsManager.class;
				// Guarded by the manager's class lock.
				synchronized (lockClass) {
					if (!ExceptionGuard.isObjectCrashing(lockClass)) {
						try {
							AppContextProvider appContextProvider = AppContextProvider.INSTANCE;
							AppContextProvider.getExecutor().execute(com.facebook.appevents.f_2.c);
						} catch (Throwable th) {
							ExceptionGuard.handleThrowable(th, lockClass);
						}
					}
				}
			} catch (Throwable th2) {
				ExceptionGuard.handleThrowable(th2, ModelManager.class);
			}
		}
	}
}
