/*
 * Drives the launch path under Robolectric with native graphics on a 360x640dp xhdpi screen. The
 * launcher activity resolved by the package manager is built and set up, a back press is shown not
 * to finish it, five seconds of main-looper time then pass, and the activity it started is built
 * in turn and must be WebActivity. That screen's decor view is drawn into a bitmap and saved as a
 * PNG, and both the screen's name and the file path are printed.
 */
package com.lanvedor.web.scanner.dual.app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lanvedor.web.scanner.dual.app.scan.common.AppState;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start, and README's start command: the manifest's launcher runs until the web screen
 * shows, whose name is printed and whose screenshot is written to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws Exception {
        // The intent must name a component; its class name is loaded and cast unchecked to an
        // activity class.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    @Test
    public void launcherShowsTheSplashThenTheWebScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent resolves the activity the manifest marks as launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        // A back press during the splash must leave it running.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        // idleFor moves the looper clock forward five seconds, running delayed work up to that
        // point, such as the splash's hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The splash is expected to have started the next screen and finished by now.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        assertTrue(AppState.splashFinished);
        // The intent the splash started is built and set up like a real launch, then the looper
        // runs its posted work.
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WebActivity.class, screen.getClass());
        System.out.println("Showing: " + screen.getClass().getName());

        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, 720x1280 pixels when it fills the
        // 360x640dp screen at xhdpi's factor of 2; createBitmap rejects zero sizes, so layout must
        // have happened.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File png = new File("target/start-screen.png");
        // target/ is created relative to the working directory when missing.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
