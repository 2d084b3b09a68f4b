/*
 * Base for Robolectric tests of the app against a local web service. Before each test, it resets
 * the shared server, counts every task the app hands to RxJava's schedulers, and collects
 * exceptions from the test thread. After each test, it runs the main looper until that count
 * reaches zero and asserts nothing crashed. The helpers let tests log in, call the service
 * directly, step through activities, and find, type into, click, drag and read views. Where
 * results arrive asynchronously, they run the looper through waitUntil.
 */
package com.elrivio.no9;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.StringUtils;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the app runs under Robolectric against the stand-in web service, which
 * starts once and goes back to its seed state before each test.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

    /** Seed users of stubs/server/standin/seed.json, all with password "123456". */
    protected static final int USER1 = 1, USER2 = 2;

    /**
     * The single server shared by all tests, reset to its seed data before each one.
     */
    protected StandInServer server;

    /** This test's steps of the app's requests (sent on RxJava's io threads, answered on the main thread) not yet run. */
    private static AtomicInteger steps;

    /** What was thrown on the main thread and would end the app. */
    private List<Throwable> crashes;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.shared();
        server.reset();
        steps = new AtomicInteger();
        crashes = new ArrayList<>();
        // Collects whatever reaches this thread's uncaught handler; answered checks the list.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // Every Runnable scheduled through RxJava passes through this hook: the count rises when a
        // task is scheduled and falls when the wrapped task ends, even if it throws.
        RxJavaPlugins.setScheduleHandler(step -> {
            // Captures this test's counter, so a task from an earlier test that finishes late
            // decrements its own counter and not the current one.
            AtomicInteger counted = steps;
            counted.incrementAndGet();
            return () -> {
                try {
                    step.run();
                } finally {
                    counted.decrementAndGet();
                }
            };
        });
    }

    /**
     * Runs the main looper until every request the app has sent has answered and its answer has been handled;
     * after each test too, so that no answer lands in the next test (or in its setup). Fails if the app crashed.
     */
    @After
    public void answered() {
        // Shares waitUntil's ten-second limit, so a request that never answers fails the test that
        // sent it.
        waitUntil(() -> steps.get() == 0);
        // Comparing with "[]" makes a failure print the collected exceptions themselves.
        assertEquals("[]", crashes.toString());
    }

    /** Logs a user in the way LoginActivity stores a login. */
    protected void loggedInAs(int uid) {
        SPUtils.setAccount(RuntimeEnvironment.getApplication(), uid);
    }

    /** Calls the stand-in service as the app does (name, value, ...) and returns its whole answer. */
    protected static JsonObject api(String action, String... params) throws IOException {
        // Each call is signed with the md5 of the current time in seconds followed by the key, and
        // that same time is sent along with it.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        StringBuilder url = new StringBuilder("http://127.0.0.1:8090/ServiceHandler.ashx?Action=").append(action)
                .append("&Timetamp=").append(time).append("&Sign=").append(StringUtils.md5(time + "YOUR_APP_DEV_KEY"));
        // params come as name, value pairs; only the values are URL-encoded, and an odd count
        // throws on the missing value.
        for (int i = 0; i < params.length; i += 2) {
            url.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        try (InputStream in = new URL(url.toString()).openStream()) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Registers a new user through the stand-in as RegisterActivity does; returns its id. */
    protected int register(String phone, String nick) throws IOException {
        // Requests a code first, so lastCode has one for this phone when registering.
        api("Common_SendCode", "Phone", phone, "Type", "0");
        // Registers with the code the server last issued to this phone and reads the new id from
        // data.id of the answer.
        return api("User_Register", "Phone", phone, "Pwd", "e10adc3949ba59abbe56e057f20f883e", "Code", server.lastCode(phone),
                "Nickname", nick).getAsJsonObject("data").get("id").getAsInt();
    }

    /** The code the stand-in has texted to this phone, once it has texted one. */
    protected String textedCode(String phone) {
        // Waits because the app asks for the code asynchronously.
        waitUntil(() -> server.lastCode(phone) != null);
        return server.lastCode(phone);
    }

    /** A code other than the one the stand-in has texted to this phone, once it has texted one. */
    protected String wrongCode(String phone) {
        // Picks whichever of two fixed codes differs from the real one, so the result is always
        // wrong.
        return "000000".equals(textedCode(phone)) ? "111111" : "000000";
    }

    /** The bytes that a URL of the stand-in serves. */
    protected static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), or fails. */
    protected static void waitUntil(BooleanSupplier condition) {
        // The ten-second limit is wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs every task now due on the main looper; answers from io threads are posted here,
            // so each pass can pick up new ones.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // On timeout, the failure message carries the text of the latest toast.
            assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            try {
                // Gives the io threads time to answer between passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** MainActivity as the guide starts it, on its first tab. */
    protected static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the home screen's bottom tab at this index (0 home ... 4 the user centre). */
    protected static void tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.bottom_tab_layout)).getChildAt(index).performClick();
        // An always-true condition runs the looper just once, letting the tab switch complete.
        waitUntil(() -> true);
    }

    /** Starts the activity that {@code from} started last, as Android would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        // Fails with the started class's name when it is not the expected one.
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        // Building from the recorded intent keeps its extras for the new activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Types into a screen's text field, as the keyboard leaves it. */
    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The text that a screen's view shows. */
    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks the view showing {@code text}, or its nearest ancestor that listens for clicks. */
    protected static void click(View root, String text) {
        View v = find(root, TextView.class, text);
        if (v == null) {
            // The failure lists every text the tree shows, to help see what was on screen instead.
            throw new AssertionError("no " + text + " in " + shown(root));
        }
        // Climbs to the first ancestor that has a click listener, such as a row layout around its
        // label.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The first view of this type (showing this text, if given) in a view tree. */
    protected static <T extends View> T find(View view, Class<T> type, String text) {
        // When text is given, type must be a TextView type, since the view is cast to TextView for
        // the comparison.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        // Searches depth-first in child order, so the match returned is the first in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Drags a finger over the view from (x, y) by (dx, dy), in ten moves, and lifts it. */
    protected static void stroke(View view, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        // All events share downTime t and are 10 ms apart, ending with the up 20 ms after the last
        // move.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Example: dx 100 from x 50 moves through 60, 70 and so on up to 150.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** The row (or tile) at this position of a list, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        // The holder may exist only after a layout pass, hence the wait.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Swipes a list's row from right to left, opening its right-hand menu, and lets the menu settle open. */
    protected static void swipeLeft(RecyclerView list, View row) {
        // Starts 10 px in from the right edge at the row's vertical middle and ends at x 0; for a
        // 1080-wide list, that is from 1070 to 0.
        stroke(list, list.getWidth() - 10, row.getTop() + row.getHeight() / 2f, 10 - list.getWidth(), 0);
        // Advances the looper clock by a second so the menu's settle animation completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Waits until the list holds this many rows (a header counts as one). */
    protected static void rows(RecyclerView list, int count) {
        try {
            waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        } catch (AssertionError e) {
            throw new AssertionError("rows " + (list.getAdapter() == null ? "(no adapter)" : list.getAdapter().getItemCount())
                    + ", not " + count + ": " + shown(list));
        }
    }

    /** The texts of every row of a list, each row bound off screen, rows ended by '/'. */
    @SuppressWarnings("unchecked")
    protected static String texts(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder;
            try {
                // Builds and binds a separate holder for each row, so rows off screen are read
                // too.
                holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            } catch (IllegalStateException header) { // a header view, shown in the list already
                out.append('/');
                continue;
            }
            adapter.bindViewHolder(holder, i);
            out.append(shown(holder.itemView)).append('/');
        }
        return out.toString();
    }

    /** Scrolls the list to its top, pulls it down past the refresh header and lets go. */
    protected static void pull(SmartRefreshLayout layout) {
        RecyclerView list = (RecyclerView) layout.getChildAt(0);
        list.scrollToPosition(0);
        // Dragging down only pulls the refresh header once the list cannot scroll up any further.
        waitUntil(() -> !list.canScrollVertically(-1));
        // Drags 600 px down from 10 px below the layout's top.
        drag(layout, 600);
    }

    /** Scrolls the list to its end, or drags it up when it cannot scroll: either asks for more. */
    protected static void loadMore(SmartRefreshLayout layout) {
        RecyclerView list = (RecyclerView) layout.getChildAt(0);
        // A huge offset reaches the end whatever the list's length.
        list.scrollBy(0, 100000);
        drag(layout, -200);
        list.stopScroll(); // lets go without a fling, which would ask for yet another page as soon as this one arrives
    }

    private static void drag(View view, int dy) {
        // Downward drags start near the top and upward ones near the bottom, so the whole distance
        // stays inside the view.
        stroke(view, view.getWidth() / 2f, dy > 0 ? 10 : view.getHeight() - 10, 0, dy);
    }

    /** The texts that a view tree shows, in order, joined by '|'. */
    protected static String shown(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Hidden and gone subtrees are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts add nothing, not even a separator; a title beside a blank label gives
        // "title|".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
