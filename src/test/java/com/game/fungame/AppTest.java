package com.game.fungame;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.startup.AppInitializer;
import androidx.viewpager2.widget.ViewPager2;
import app.ads.HiveAdsConfig;
import attribution.AttributionResult;
import attribution.AttributionSdk;
import common.AppPreferences;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.BackendServer;

/**
 * Plays the phone for a test: the backend stand-in runs and the device has an ANDROID_ID before
 * the Application is created (the app is created lazily, at the first screen); screens are started
 * as the system would start them, and the main looper runs while the app's background calls go on.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppTest {
    static final String ANDROID_ID = "5e1f0c2a9b7d3e64";
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    protected BackendServer server;
    private static Application running;

    /**
     * The phone before the app starts: its backend is up, it has an ANDROID_ID and the app is a new
     * install in a new process (androidx.startup runs its initializers again, Kochava has no
     * attribution yet and answers "not attributed").
     */
    static BackendServer turnOn() throws Exception {
        BackendServer backend = BackendServer.start();
        Field startup = AppInitializer.class.getDeclaredField("sInstance");
        startup.setAccessible(true);
        startup.set(null, null);
        HiveAdsConfig.instance = null;
        AppPreferences.instance = null;
        AttributionSdk.getInstance().tracker = null;
        AttributionSdk.getInstance().answer = new AttributionResult(false, new JSONObject());
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, ANDROID_ID);
        Settings.System.putString(null, Settings.Secure.ANDROID_ID, ANDROID_ID);
        return backend;
    }

    @Before
    public void turnOnThePhone() throws Exception {
        server = turnOn();
    }

    /** Ends the screens and the backend. */
    @After
    public void turnOffThePhone() throws InterruptedException {
        leaveApp();
        server.stop();
        System.clearProperty(BackendServer.SERVER_PROPERTY);
    }

    /** Leaves the app: its screens end as the system ends them, and it goes to the background. */
    protected void leaveApp() throws InterruptedException {
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = started.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        idle(1000);
    }

    /** The screens started so far, in order. */
    protected List<Class<?>> screens() {
        List<Class<?>> screens = new ArrayList<>();
        started.forEach(controller -> screens.add(controller.get().getClass()));
        return screens;
    }

    /**
     * Starts the app's process unless it runs (the Application, then the content providers that the
     * manifest declares, as the system creates them) and gives the launcher icon's intent.
     */
    static Intent launcher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (app != running) {
            running = app;
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        }
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Starts the activity an intent names, as the system would. */
    protected Activity start(Intent intent) throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        started.add(controller);
        return controller.get();
    }

    /**
     * Taps the launcher icon and follows the screens the app starts until the main screen, walking
     * the guide if it shows.
     */
    protected MainActivity startApp() throws Exception {
        Activity screen = start(launcher());
        for (int step = 0; step < 600 && !(screen instanceof MainActivity); step++) {
            idle(100);
            if (screen instanceof GuideActivity) {
                walkTheGuide((GuideActivity) screen);
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = start(next);
            }
        }
        assertTrue("the main screen shows", screen instanceof MainActivity);
        idle(500);
        return (MainActivity) screen;
    }

    /** Swipes the guide's pages to the last one, where Enter shows, and taps Enter. */
    static void walkTheGuide(GuideActivity guide) throws InterruptedException {
        ViewPager2 pages = guide.getBinding().guideVp;
        for (int page = 1; page < pages.getAdapter().getItemCount(); page++) {
            pages.setCurrentItem(page);
            idle(300);
        }
        tap(guide, R.id.enter);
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

    /** The screen the activity started last, started as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started from " + from.getClass().getSimpleName(), next);
        return (T) start(next);
    }

    /** The top shown view with this id on the screen, dialogs included, or null. */
    protected static View find(Activity screen, int id) {
        return find(screen.getWindow().getDecorView(), id);
    }

    private static View find(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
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
}
