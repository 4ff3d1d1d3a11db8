package config;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.core.AppUtils;
import cache.ConfigContainer;
import remotevalues.ParameterHandler;

/**
 * The app's remote config: the defaults read from the bundled XML and, once fetched, the active
 * values. No remote-config server is configured, so a fetch fails and reads fall back to the
 * defaults.
 */
public final class ConfigManager {
    public static final String TAG = "ConfigManager";
    private static ConfigManager instance;

    /** Holds one ConfigContainer. */
    public static final class Cache {
        private ConfigContainer container;

        public synchronized Task<ConfigContainer> put(ConfigContainer container) {
            this.container = container;
            return Tasks.forResult(container);
        }

        public synchronized ConfigContainer get() {
            return container;
        }
    }

    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final Cache defaultsCache = new Cache();
    public final Cache activeCache = new Cache();
    public final ParameterHandler parameterHandler = new ParameterHandler(activeCache, defaultsCache);
    public volatile FetchSettings settings = new FetchSettings(new FetchSettings.Builder());

    private ConfigManager(Context context) {
        this.context = context;
    }

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager(AppUtils.getApplication());
        }
        return instance;
    }

    /** Fetches the remote values on the executor; with no server the task fails. */
    public Task<Void> fetch() {
        return Tasks.call(executor, () -> {
            Log.w(TAG, "fetch: no remote config server, defaults stay in use");
            throw new IOException("remote config server unavailable");
        });
    }
}
