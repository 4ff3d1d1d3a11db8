/*
 * Callable that acts only when forced. It builds a settings task for the reporter and provider and
 * hands it to the reporter's background executor, paired with a new completion source. Either way,
 * call() returns null right after scheduling and never waits for the task to run.
 */
package app.analytics;

import com.google.android.gms.tasks.TaskCompletionSource;

import crash.CrashReporter;
import crash.SettingsTask;
import crash.TaskRunnable;
import crash.TaskUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class SettingsLoadCallable implements Callable<Void> {
    /**
     * When false, call() does nothing and returns null.
     */
    public final boolean force;
    public final CrashReporter reporter;
    public final com.google.firebase.crashlytics.internal.settings.a_2 settingsProvider;

    public SettingsLoadCallable(
        boolean force,
        CrashReporter reporter,
        com.google.firebase.crashlytics.internal.settings.a_2 settingsProvider
    ) {
        this.force = force;
        this.reporter = reporter;
        this.settingsProvider = settingsProvider;
    }

    // When forced, schedules the settings task on the reporter's executor.
    @Override
    public Void call() throws Exception {
        if (this.force) {
            CrashReporter reporter = this.reporter;
            com.google.firebase.crashlytics.internal.settings.a_2 settingsProvider = this.settingsProvider;
            Executor executor = reporter.backgroundExecutor;
            SettingsTask task = new SettingsTask(reporter, settingsProvider);
            ExecutorService defaultExecutor = TaskUtils.EXECUTOR;
            TaskCompletionSource source = new TaskCompletionSource<>();
            // The runnable receives both the task and the source; the source's task is fetched but
            // not kept or awaited.
            executor.execute(new TaskRunnable(task, source));
            source.getTask();
        }
        // Returns without waiting, so a caller only learns that scheduling happened, not its
        // outcome.
        return null;
    }
}
