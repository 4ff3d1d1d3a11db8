package com.game.fungame;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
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
    /** Each screen started, in order. */
    private final List<Class<?>> history = new ArrayList<>();
    private static Application running;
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
    public void turnOffThePhone() throws InterruptedException {
        leaveApp();
        server.stop();
        System.clearProperty(BackendServer.SERVER_PROPERTY);
    }

    /** Leaves the app: its screens end as the system ends them, and it goes to the background. */
    protected void leaveApp() throws InterruptedException {
        while (!stack.isEmpty()) {
            end(topScreen());
        }
        idle(1000);
    }

    /** The screens started so far, in order. */
    protected List<Class<?>> screens() {
        return history;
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
        history.add(type);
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
            // The screens started are kept for the whole app, in order; the one on top started them.
            Screen top = topScreen();
            ShadowActivity.IntentForResult next = top == null ? null
                    : shadowOf(top.controller.get()).getNextStartedActivityForResult();
            if (next != null) {
                open(top.controller.get(), next.intent, next.requestCode);
                changed = true;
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
            screen = settle();
        }
        assertTrue("the main screen shows", screen instanceof MainActivity);
        idle(500);
        return (MainActivity) screen;
    }

    /** Turns the phone: the top screen is destroyed and made again from its saved state, as the system does. */
    protected Activity turnThePhone() {
        topScreen().controller.recreate();
        return topScreen().controller.get();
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

    /** Waits out the app's taps guard (500 ms of real time), then taps. */
    protected static void press(Activity screen, int id) throws InterruptedException {
        Thread.sleep(600);
        tap(screen, id);
    }

    /** Runs the looper until the condition holds, giving threads that sleep in real time the time they need. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int step = 0; step < 200 && !condition.getAsBoolean(); step++) {
            idle(100);
            Thread.sleep(50);
        }
        assertTrue("the awaited state was reached", condition.getAsBoolean());
    }

    /** Waits for the reward dialog, returns the amount it shows ("+ 500" shows 500), and closes it. */
    protected static int shownReward(Activity screen) throws InterruptedException {
        await(() -> find(screen, R.id.income_wallet) != null);
        View dialog = find(screen, R.id.income_wallet);
        while (dialog.findViewById(R.id.reward) == null) {
            dialog = (View) dialog.getParent();
        }
        int shown = Integer.parseInt(((TextView) dialog.findViewById(R.id.reward)).getText().toString().replace("+", "").trim());
        dialog.findViewById(R.id.close).performClick();
        idle(500);
        return shown;
    }

    /** Starts one play of the wheel or the slot and returns what its reward dialog shows, closed. */
    protected int play(Activity game) throws Exception {
        press(game, R.id.start);
        idle(2500);
        settle();
        return shownReward(game);
    }

    /** Types a name, an e-mail and the e-mail again into the account dialog, and confirms it. */
    protected static void giveAccount(Dialog account, String name, String email, String emailAgain) {
        ((TextView) account.findViewById(R.id.name)).setText(name);
        ((TextView) account.findViewById(R.id.emial)).setText(email);
        ((TextView) account.findViewById(R.id.emial_comfirm)).setText(emailAgain);
        account.findViewById(R.id.sure).performClick();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The user swipes the drawer open (Robolectric draws no frames, so the slide isn't animated). */
    protected static void openDrawer(MainActivity main) throws InterruptedException {
        main.getBinding().drawerLayoutMain.openDrawer(GravityCompat.START, false);
        idle(200);
    }

    /** The gallery the app opened hands back the photo the user picked. */
    protected static void pickPhoto() throws Exception {
        LocalMedia photo = new LocalMedia();
        photo.setRealPath(File.createTempFile("photo", ".png").getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(photo);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        idle(2000);
    }

    /** Taps the main screen's bottom-bar tab at this position, as a user would. */
    protected static void tapTab(MainActivity main, int position) throws InterruptedException {
        RecyclerView tabs = main.findViewById(R.id.rv_navi);
        tabs.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(500);
    }

    /** Scrolls the screen until the view shows, as a user's swipe would. */
    protected static void scrollTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
    }

    /** The row of a list (a tab, a drawer entry, a task ...) that shows this text, scrolled into sight as a user would, or null. */
    protected static View row(Activity screen, int listId, String text) throws InterruptedException {
        ViewGroup list = screen.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, text)) {
                row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
                idle(100);
                return row;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The backend's user of this phone (the first user it knows). */
    protected BackendServer.User user() {
        return server.users.values().iterator().next();
    }

    /** The backend's reward config of a type; a test may change it before the app starts. */
    protected JsonObject config(int type) {
        for (JsonElement config : server.configs) {
            if (config.getAsJsonObject().get("type").getAsInt() == type) {
                return config.getAsJsonObject();
            }
        }
        throw new AssertionError("no config " + type);
    }

    /** Waits until the view with this id shows, then taps it. */
    protected static void tapWhenShown(Activity screen, int id) throws InterruptedException {
        until(() -> find(screen, id) != null);
        tap(screen, id);
    }
}
