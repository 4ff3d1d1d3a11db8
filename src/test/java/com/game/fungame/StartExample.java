package com.game.fungame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.BackendServer;

/**
 * Starts the app as a phone would: the backend stand-in runs on this machine before the app is
 * created, the device has an ANDROID_ID, the launcher activity named by the manifest is started,
 * the main looper runs until the main screen shows (the guide of a first start is swiped through
 * and its Enter tapped), and each screen reached is written as a PNG under target/screens/.
 * Run: mvn -B test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartExample {
    @Test
    public void start() throws Exception {
        // The phone before the app starts: the backend is up and the device has an ANDROID_ID.
        BackendServer server = AppTest.turnOn();
        try {
            Intent launch = AppTest.launcher();
            Activity screen = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            for (int step = 0; step < 600 && !(screen instanceof MainActivity); step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                if (screen instanceof GuideActivity) {
                    AppTest.walkTheGuide((GuideActivity) screen);
                }
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next != null) {
                    save(screen);
                    screen = Robolectric.buildActivity(
                            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            save(screen);
        } finally {
            server.stop();
        }
    }

    private static void save(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
