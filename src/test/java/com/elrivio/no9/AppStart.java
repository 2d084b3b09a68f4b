/*
 * Drives the app's launch path under Robolectric with native graphics: the start screen and its
 * consent dialog, then the guide pager, then the home screen once its list has loaded from the web
 * service. Each step checks that the expected next activity was started and builds it from that
 * intent, so a broken flow fails at the step where it goes wrong.
 */
package com.elrivio.no9;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivio.no9.view.activity.login.GuideActivity;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.view.activity.main.StartAppActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): launches StartAppActivity as Android does, agrees to the consent
 * dialog, pages through the guide to MainActivity, prints what each screen shows and saves a
 * screenshot of the home screen to target/start.png. Run it with
 * {@code mvn test -Dtest=AppStart}.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        StartAppActivity start = Robolectric.buildActivity(StartAppActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        System.out.println("StartAppActivity consent dialog: " + shown(consent.getWindow().getDecorView()));
        ((TextView) consent.findViewById(R.id.ok)).performClick();
        // Sleeps in real time first; waitUntil then runs the main looper until the start screen is
        // finishing.
        Thread.sleep(2100);
        waitUntil(start::isFinishing);

        GuideActivity guide = next(start, GuideActivity.class);
        ViewPager pages = guide.findViewById(R.id.guide_view_page);
        // Sets each page in turn, 1 to 3, instead of jumping straight to the last one.
        for (int i = 1; i <= 3; i++) {
            pages.setCurrentItem(i);
        }
        System.out.println("GuideActivity: 4 pages, paged to the last");

        MainActivity main = next(guide, MainActivity.class);
        RecyclerView works = main.findViewById(R.id.main_recylerView);
        waitUntil(() -> works.getAdapter() != null && works.getAdapter().getItemCount() > 1);
        View root = main.getWindow().getDecorView();
        System.out.println("MainActivity shows: " + shown(root));
        save(main, "target/start.png");
        System.out.println("Screenshot: target/start.png");
    }

    private static void save(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Sized to the laid-out decor view, so the view must have been measured; a width or height
        // of zero would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Glide cross-fades loaded pictures in: the first draw starts the fades, the second shows them done.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory of the test run.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
