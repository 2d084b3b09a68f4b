/*
 * Holds the shared helpers of the publish tests, built on AppTest. pictures() saves real PNG files
 * through the media store, and post() opens the post screen on local paths. row(), tap() and
 * drag() work on RecyclerView rows with real touch events and advance Robolectric's main looper
 * themselves, so callers need not idle it between steps. pick() drives the list picker dialogs of
 * the work form, and assertColour() compares a decoded pixel with an expected colour.
 */
package com.elrivio.no9.publish;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import com.elrivio.no9.AppTest;
import com.elrivio.no9.model.entity.Image;
import com.elrivio.no9.view.activity.release.PostImageActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the publish tests: pictures on the device, rows of a RecyclerView. */
abstract class PublishTest extends AppTest {

    /**
     * Saves one small one-colour PNG per colour to the device's pictures (DCIM/Camera), newest
     * first, through the media store as a camera app does; the shared storage is mounted and the
     * storage permission granted. Returns their file paths in that order.
     */
    protected static List<String> pictures(int... colours) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < colours.length; i++) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
            row.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + i + ".png");
            row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            // The insert only returns a uri; the file path the media store chose for this row is
            // read back from DATA below.
            Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
            ContentValues taken = new ContentValues();
            // A decreasing DATE_ADDED makes colour 0 the newest, colour 1 the next and so on, so a
            // newest-first list shows the colours in the order given.
            taken.put(MediaStore.Images.Media.DATE_ADDED, 1700000000L - i);
            app.getContentResolver().update(uri, taken, null, null);
            File file;
            // The PNG is written at the DATA path so that the media store row and the file on disk
            // match.
            try (Cursor c = app.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                c.moveToFirst();
                file = new File(c.getString(0));
            }
            // TYPE_INT_RGB keeps only the RGB bytes of each colour passed in, so the alpha byte
            // plays no part.
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) image.setRGB(x, y, colours[i]);
            // DCIM/Camera may not exist yet, and ImageIO.write cannot create the file without its
            // directory.
            file.getParentFile().mkdirs();
            ImageIO.write(image, "png", file);
            paths.add(file.getPath());
        }
        return paths;
    }

    /** PostImageActivity as PhotoAlbumActivity's finish button starts it, with these local pictures. */
    protected static PostImageActivity post(String... paths) {
        ArrayList<Image> images = new ArrayList<>();
        // Each Image is built from the path and the file name alone, with the same MIME type that
        // pictures() writes.
        for (String path : paths) images.add(new Image(path, 0L, new File(path).getName(), "image/png"));
        // The list goes under "img", the extra PhotoAlbumTest reads back from the album's finish
        // button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostImageActivity.class).putExtra("img", images);
        return Robolectric.buildActivity(PostImageActivity.class, intent).setup().get();
    }

    /** The view of row {@code position} of a list, once the list has been laid out again. */
    protected static View row(RecyclerView list, int position) {
        // Idling first runs pending layout passes, so a change the caller just made has rows
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A row outside the laid-out area has no holder, so callers scroll to it first, as
        // FillWorkInfoTest does.
        if (holder == null) throw new AssertionError("row " + position + " not shown");
        return holder.itemView;
    }

    /** A tap on the tile at {@code position}, through the list's own touch handling. */
    protected static void tap(RecyclerView list, int position) {
        View tile = row(list, position);
        // getX and getY are relative to the list, the same frame as events sent to the list. For
        // example, a tile at x 200 and 100 wide is tapped at x 250.
        float x = tile.getX() + tile.getWidth() / 2f, y = tile.getY() + tile.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // Both events share one down time and have no move between them, so the list treats them
        // as a single tap.
        touch(list, MotionEvent.ACTION_DOWN, x, y, down);
        touch(list, MotionEvent.ACTION_UP, x, y, down);
        // Idling runs the click callbacks the list posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-presses the tile at {@code position}, drags it by (dx, dy) and lets it go. */
    protected static void drag(RecyclerView list, int position, float dx, float dy) {
        // Frames come every 16 ms as on a device: an item held at the list's edge keeps asking
        // for the next frame to scroll the list, which would otherwise run back to back.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        View tile = row(list, position);
        float x = tile.getX() + tile.getWidth() / 2f, y = tile.getY() + tile.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(list, MotionEvent.ACTION_DOWN, x, y, down);
        // Holding the touch past the long-press timeout, with 100 ms to spare, starts the drag
        // before any movement.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        for (int i = 1; i <= 4; i++) {
            // The move is made in four equal steps; for dx of 1.25 tile widths, each step adds
            // 0.3125 widths. Three frames after each step let the drag helper follow and swap
            // items.
            touch(list, MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4, down);
            frames(3);
        }
        // Robolectric runs the frames but draws no view: draw the list as the screen would, which
        // lets the drag callback see where the item is held.
        list.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        // The touch is released at the full offset from the starting point.
        touch(list, MotionEvent.ACTION_UP, x + dx, y + dy, down);
        // Thirty frames, about 480 ms, let the dropped item settle and the adapter update before
        // the caller counts tiles.
        frames(30);
    }

    /** Lets {@code n} frames of 16 ms pass (animations move one step a frame). */
    private static void frames(int n) {
        for (int i = 0; i < n; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    private static void touch(View view, int action, float x, float y, long down) {
        // All events of a gesture carry the same down time, which is how the view ties them
        // together.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        // Dispatch is synchronous, so the event can be recycled straight away.
        event.recycle();
    }

    /** Fails unless the picture's centre has this colour (give or take what JPEG changes). */
    protected static void assertColour(int rgb, byte[] picture) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(picture, 0, picture.length);
        // The centre pixel is used, away from the picture's edges.
        int centre = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        // Shifts 0, 8 and 16 pick blue, green and red, so alpha is never compared. For example,
        // expected 0x102030 against a centre of 0xFF132E30 fails on green, because 0x2E minus 0x20
        // is 14, more than 6.
        for (int shift = 0; shift < 24; shift += 8) {
            if (Math.abs((centre >> shift & 0xFF) - (rgb >> shift & 0xFF)) > 6) {
                throw new AssertionError(String.format("expected #%06X but was #%06X", rgb, centre & 0xFFFFFF));
            }
        }
    }

    /** Waits for a picker dialog, chooses {@code option} in it and confirms it. */
    protected static void pick(String option) {
        // The test waits for a showing dialog that already contains a ListView, because the picker
        // can open after an asynchronous load.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class, null) != null);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ListView column = find(root, ListView.class, null);
        for (int i = 0; i < column.getAdapter().getCount(); i++) {
            // Items are compared by their string form and must equal the option exactly.
            if (String.valueOf(column.getAdapter().getItem(i)).equals(option)) {
                // performItemClick selects by position without a view; then the text view labelled
                // 确定 confirms the choice.
                column.performItemClick(null, i, i);
                find(root, TextView.class, "确定").performClick();
                // Idling lets the confirm callback update the form before the caller goes on.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(option + " not offered");
    }
}
