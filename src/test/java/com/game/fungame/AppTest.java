package com.game.fungame;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;

/**
 * Plays the phone for a test: the backend stand-in runs and the device has an ANDROID_ID before
 * the Application is created (the app is created lazily, at the first screen); the screens the app
 * starts and finishes are started, resumed, stopped and ended as the system would, and the main
 * looper runs while the app's background calls go on.
 */
@RunWith(AppTest.Phone.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppTest {
    /** Runs each test in a process of its own, as a phone starts the app: no state of another test is left. */
    public static final class Phone extends RobolectricTestRunner {
        public Phone(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquireClass("process." + method.getDeclaringClass().getName() + "." + method.getName())
                    .build();
        }
    }

    static final String ANDROID_ID = "5e1f0c2a9b7d3e64";
    /** The task's screens, the top one last. */
    private final List<Screen> stack = new ArrayList<>();
    protected BackendServer server;

    /** A screen of the task and, if it was started for a result, who waits for it. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Activity caller;
        final Intent request;

        Screen(ActivityController<? extends Activity> controller, Activity caller, Intent request) {
            this.controller = controller;
            this.caller = caller;
            this.request = request;
        }
    }

    /** The phone before the app starts: its backend is up and it has an ANDROID_ID. */
    static BackendServer turnOn() throws Exception {
        BackendServer backend = BackendServer.start();
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, ANDROID_ID);
        Settings.System.putString(null, Settings.Secure.ANDROID_ID, ANDROID_ID);
        return backend;
    }

    @Before
    public void turnOnThePhone() throws Exception {
        server = turnOn();
    }

    /** Ends the screens as the system would, then the backend. */
    @After
    public void turnOffThePhone() {
        while (!stack.isEmpty()) {
            end(stack.get(stack.size() - 1));
        }
        server.stop();
        System.clearProperty(BackendServer.SERVER_PROPERTY);
    }

    private static Lifecycle.State state(Activity activity) {
        return ((LifecycleOwner) activity).getLifecycle().getCurrentState();
    }

    private Screen topScreen() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Ends a screen: paused, stopped, destroyed, its result handed to the screen waiting for it. */
    private void end(Screen screen) {
        Activity activity = screen.controller.get();
        if (state(activity).isAtLeast(Lifecycle.State.RESUMED)) {
            screen.controller.pause();
        }
        if (state(activity).isAtLeast(Lifecycle.State.STARTED)) {
            screen.controller.stop();
        }
        if (!activity.isDestroyed()) {
            screen.controller.destroy();
        }
        stack.remove(screen);
        if (screen.caller != null && !screen.caller.isDestroyed()) {
            ShadowActivity finished = shadowOf(activity);
            shadowOf(screen.caller).receiveResult(screen.request, finished.getResultCode(), finished.getResultIntent());
        }
    }

    /** Starts the screen an intent names as the system would: the one below is paused and stopped. */
    protected Activity start(Intent intent) throws Exception {
        return open(null, intent, -1);
    }

    private Activity open(Activity caller, Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                end(topScreen());
            }
        }
        int launchMode = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(intent.getComponent(), 0).launchMode;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen existing = stack.get(i);
            boolean reuse = launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                    || (launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && existing == topScreen());
            if (existing.controller.get().getClass() == type && reuse) {
                while (topScreen() != existing) {
                    end(topScreen());
                }
                existing.controller.newIntent(intent);
                resumeTop();
                return existing.controller.get();
            }
        }
        Screen below = topScreen();
        if (below != null && state(below.controller.get()).isAtLeast(Lifecycle.State.RESUMED)) {
            below.controller.pause();
        }
        Screen screen = new Screen(Robolectric.buildActivity(type, intent).setup(),
                requestCode >= 0 ? caller : null, intent);
        stack.add(screen);
        if (below != null && state(below.controller.get()).isAtLeast(Lifecycle.State.STARTED)) {
            below.controller.stop();
        }
        return screen.controller.get();
    }

    private void resumeTop() {
        Screen top = topScreen();
        if (top == null) {
            return;
        }
        Lifecycle.State now = state(top.controller.get());
        if (!now.isAtLeast(Lifecycle.State.STARTED)) {
            top.controller.restart();
        }
        if (!state(top.controller.get()).isAtLeast(Lifecycle.State.RESUMED)) {
            top.controller.resume();
        }
    }

    /**
     * Does what the system does with what the app asked since: starts the screens it started, ends
     * the ones it finished, resumes the one on top. Returns the top screen.
     */
    protected Activity settle() throws Exception {
        for (boolean changed = true; changed; ) {
            changed = false;
            for (Screen screen : new ArrayList<>(stack)) {
                Activity activity = screen.controller.get();
                if (stack.contains(screen) && !activity.isDestroyed()) {
                    ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
                    if (next != null) {
                        open(activity, next.intent, next.requestCode);
                        changed = true;
                    }
                }
            }
            for (Screen screen : new ArrayList<>(stack)) {
                if (screen.controller.get().isFinishing()) {
                    end(screen);
                    changed = true;
                }
            }
        }
        resumeTop();
        return topScreen() == null ? null : topScreen().controller.get();
    }

    /** Taps the launcher icon and follows the screens the app starts until the main screen. */
    protected MainActivity startApp() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = start(launch);
        for (int step = 0; step < 600 && !(screen instanceof MainActivity); step++) {
            idle(100);
            screen = settle();
        }
        assertTrue("the main screen shows", screen instanceof MainActivity);
        idle(500);
        return (MainActivity) screen;
    }

    /** Runs the main looper for this much of the app's time, letting background calls answer. */
    protected static void idle(long millis) throws InterruptedException {
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, millis - done)));
            Thread.sleep(5);
        }
    }

    /** Runs the main looper until the condition holds (at most 30 s of the app's time). */
    protected static void until(BooleanSupplier condition) throws InterruptedException {
        for (int step = 0; step < 300 && !condition.getAsBoolean(); step++) {
            idle(100);
        }
        assertTrue("the awaited state was reached", condition.getAsBoolean());
    }

    /** The screen on top once the system has done what the app asked, checked to be a new one. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from) throws Exception {
        Activity top = settle();
        assertTrue("a screen was started from " + from.getClass().getSimpleName(), top != from);
        return (T) top;
    }

    /** Presses the back key on the top screen, and lets the system and the app answer. */
    protected Activity back() throws Exception {
        topScreen().controller.get().onBackPressed();
        idle(500);
        return settle();
    }

    /** The top view with this id that the screen shows, dialogs included, or null. */
    protected static View find(Activity screen, int id) {
        return find(screen.getWindow().getDecorView(), id);
    }

    private static View find(View view, int id) {
        // A view hidden, or laid out off the screen (another page of a pager), is not seen.
        boolean laidOut = view.getWidth() > 0 && view.getHeight() > 0;
        if (view.getVisibility() != View.VISIBLE || (laidOut && !view.getGlobalVisibleRect(new Rect()))) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.getId() == id ? view : null;
    }

    /** Taps the top shown view with this id, as a user would, and lets the app answer. */
    protected static void tap(Activity screen, int id) throws InterruptedException {
        View view = find(screen, id);
        assertNotNull("a view to tap shows: " + screen.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle(200);
    }

    /**
     * The screen that caller started for a result, started as the system would, with its result to
     * go back to caller (settle() can't tell which screen started one).
     */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T startedFor(Activity caller) throws Exception {
        ShadowActivity.IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("a screen was started for a result", next);
        open(caller, next.intent, next.requestCode);
        return (T) settle();
    }
}
