/*
 * Stateless singleton continuation that turns a stored-defaults task into a Void task.
 */
package handlers;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import cache.ConfigContainer;

/** Ends the "set defaults" task once the defaults are stored. */
public final class DefaultsSuccessHandler implements SuccessContinuation<ConfigContainer, Void> {
    public static final DefaultsSuccessHandler INSTANCE = new DefaultsSuccessHandler();

    private DefaultsSuccessHandler() {
    }

    @Override
    public Task<Void> then(ConfigContainer container) {
        // The container is ignored; an already completed task lets the chained task succeed at
        // once.
        return Tasks.forResult(null);
    }
}
