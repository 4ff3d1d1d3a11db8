package config;

import java.util.concurrent.Callable;

/** Applies fetch settings to the remote config on its executor. */
public final class FetchTask implements Callable<Void> {
    public final ConfigManager manager;
    public final FetchSettings settings;

    public FetchTask(ConfigManager manager, FetchSettings settings) {
        this.manager = manager;
        this.settings = settings;
    }

    @Override
    public Void call() {
        manager.settings = settings;
        return null;
    }
}
