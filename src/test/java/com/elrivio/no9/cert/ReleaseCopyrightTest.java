package com.elrivio.no9.cert;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Image;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.view.activity.my.MyCopyRightActivity;
import com.elrivio.no9.view.activity.release.PhotoAlbumActivity;
import com.elrivio.no9.view.activity.release.ReleaseCopyrightActivity;
import com.elrivio.no9.view.activity.release.ReleaseCopyrightAddInfoActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReleaseCopyrightTest extends CertTest {

    /** Opens the home release overlay and taps its copyright button. */
    private static MainActivity tapCopyrightButton() {
        MainActivity main = home();
        tab(main, 2);
        main.findViewById(R.id.release_cr_btn).performClick();
        return main;
    }

    /** Taps the view that opens the album for a result, with these pictures in the device's MediaStore. */
    private static PhotoAlbumActivity openAlbum(Activity caller, View trigger, File... pictures) throws Exception {
        ContentResolver media = RuntimeEnvironment.getApplication().getContentResolver();
        // Every existing image row is deleted first, so the album lists only the pictures passed
        // in, and grid position 0 is the first of them rather than a row left by an earlier test.
        try (Cursor old = media.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, null, null, null)) {
            while (old.moveToNext()) {
                media.delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, old.getLong(0)), null, null);
            }
        }
        for (File picture : pictures) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.Images.Media.DISPLAY_NAME, picture.getName());
            row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            // insert returns the new row's URI, and querying its DATA column gives the file path
            // the provider assigned; the picture's bytes are then copied to that path so the album
            // has a real file to read.
            try (Cursor added = media.query(media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row),
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                added.moveToFirst();
                File file = new File(added.getString(0));
                // The assigned path's directory may not exist yet in the emulated storage, and
                // Files.copy needs it.
                file.getParentFile().mkdirs();
                Files.copy(picture.toPath(), file.toPath());
            }
        }
        // Storage is reported mounted and write permission is granted before the click, so the
        // caller's tap is made under those conditions.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        trigger.performClick();
        // Robolectric records started activities instead of running them; peek leaves the intent
        // queued, so finishAlbum can later take the same intent and use it to route the result.
        Intent intent = shadowOf(caller).peekNextStartedActivityForResult().intent;
        // setup takes the album through create, start and resume, using the intent the caller
        // built.
        return Robolectric.buildActivity(PhotoAlbumActivity.class, intent).setup().get();
    }

    /** Ticks the picture at this position of a picker grid. */
    private static void select(RecyclerView grid, int position) {
        row(grid, position).findViewById(R.id.select_icon).performClick();
    }

    /** Taps 完成 and hands the album's result back to the screen that opened it. */
    private static void finishAlbum(Activity caller, PhotoAlbumActivity album) {
        // Tapping the finish count makes the album set its result, which shadowOf(album) then
        // exposes.
        album.findViewById(R.id.finish_num).performClick();
        // getNextStartedActivityForResult takes the intent that openAlbum only peeked at, and
        // receiveResult matches it to its request code so the caller's onActivityResult gets the
        // album's result code and data.
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
    }

    /** Chooses this option on the picker that a request opens once its list arrives. */
    private static void pickAfterLoading(View field, String choice) {
        field.performClick();
        // The wait ends only when the newest dialog is showing and has no android message view, so
        // a message dialog shown while the list loads is not taken for the picker.
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) == null);
        confirmPicker(choice);
    }

    /** Fills the form of the picture shown with this style, then this tool, and the creation place (province, city; the first if none). */
    private static void fillForm(ReleaseCopyrightAddInfoActivity form, String title, String style, String tool, String... place) {
        type(form, R.id.work_title, title);
        // The model picker is confirmed with its default choice; only style, tool and place come
        // from the arguments.
        form.findViewById(R.id.choose_model_tv).performClick();
        confirmPicker();
        pickAfterLoading(form.findViewById(R.id.style_edit), style);
        pickAfterLoading(form.findViewById(R.id.choose_photo_handle_tool), tool);
        form.findViewById(R.id.work_copyright_address).performClick();
        // With an empty place array the picker keeps its defaults, the first province and city.
        confirmPicker(place);
        form.findViewById(R.id.choose_start_time).performClick();
        // Both start and end dates are confirmed with whatever the date picker shows by default.
        confirmDate();
        form.findViewById(R.id.choose_end_time).performClick();
        confirmDate();
        type(form, R.id.choose_occupation_edit, "秋天，落叶，海报");
    }

    /** The form that the home screen's copyright button leads user 1 (林青柠) to, for series 秋日系列 with this cover. */
    private static ReleaseCopyrightAddInfoActivity formFromHome(File cover) throws Exception {
        MainActivity main = tapCopyrightButton();
        // The release screen opens only after an asynchronous answer, so the wait lasts until an
        // activity has been started.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        ReleaseCopyrightActivity release = next(main, ReleaseCopyrightActivity.class);
        assertEquals("林青柠", text(release, R.id.copyright_user_people));
        type(release, R.id.series_name_edit, "秋日系列");
        // The cover is picked through the cover button with only the cover file in MediaStore.
        PhotoAlbumActivity album = openAlbum(release, release.findViewById(R.id.image_bg_btn), cover);
        select(album.findViewById(R.id.recyclerView), 0);
        finishAlbum(release, album);
        // Creating the series opens the info form, which next() returns.
        release.findViewById(R.id.create_btn).performClick();
        return next(release, ReleaseCopyrightAddInfoActivity.class);
    }

    /** Adds two pictures from the album to the form; returns its picture tiles. */
    private static RecyclerView addTwoPictures(ReleaseCopyrightAddInfoActivity form) throws Exception {
        RecyclerView tiles = form.findViewById(R.id.image_list);
        // Tile 0 of the form's list is the one that opens the album; the two pictures are seeded
        // as the only MediaStore rows.
        PhotoAlbumActivity album = openAlbum(form, row(tiles, 0),
                picture("a.png", Color.RED), picture("b.png", Color.BLUE));
        select(album.findViewById(R.id.recyclerView), 0);
        select(album.findViewById(R.id.recyclerView), 1);
        finishAlbum(form, album);
        // The album result is applied asynchronously; once adapter position 1 has a view holder,
        // both pictures are listed as tiles.
        waitUntil(() -> tiles.findViewHolderForAdapterPosition(1) != null);
        return tiles;
    }

    /** User 1's newest copyright application, as the service stored it. */
    private static JsonObject application() throws Exception {
        // State 0, page 1 and page size 10 are what the query sends; the first element of the list
        // is taken as the newest.
        return api("copyright_getmycopyright", "Uid", "1", "Page", "1", "Pagesize", "10", "State", "0")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
    }

    @Test
    public void copyrightApplicationGoesInReview() throws Exception {
        loggedInAs(USER1);
        // The cover goes only to the series screen, and the local picture only to the form's
        // album.
        File cover = picture("cover.png", Color.YELLOW), local = picture("local.png", Color.CYAN);
        ReleaseCopyrightAddInfoActivity form = formFromHome(cover);
        RecyclerView tiles = form.findViewById(R.id.image_list);
        // Opening the album replaces MediaStore content, so the local picture is now its only row.
        PhotoAlbumActivity album = openAlbum(form, row(tiles, 0), local);
        ((ViewPager) album.findViewById(R.id.album_view_page)).setCurrentItem(1);
        select(album.findViewById(R.id.copyright_image_list), 0);
        ((ViewPager) album.findViewById(R.id.album_view_page)).setCurrentItem(0);
        select(album.findViewById(R.id.recyclerView), 0);
        finishAlbum(form, album);
        // The form shows the first picture on its own; tapping tile 1 switches to the second
        // before it is filled.
        fillForm(form, "落叶海报", "扁平", "Photoshop");
        row(tiles, 1).performClick();
        fillForm(form, "落叶插画", "扁平", "Photoshop");
        form.findViewById(R.id.release_btn).performClick();
        // A successful release finishes the form, and that is the signal the upload and save are
        // done.
        waitUntil(form::isFinishing);

        MyCopyRightActivity mine = next(form, MyCopyRightActivity.class);
        RecyclerView list = mine.findViewById(R.id.right_recycler_view);
        String row = shown(row(list, 0));
        // The row's visible text has its fields separated by '|', and its first field must be the
        // series name.
        assertEquals("秋日系列", row.substring(0, row.indexOf('|')));
        // Both pictures wait in review: 0 passed, 2 in review, 0 refused.
        assertTrue(row, row.endsWith("|已通过 0   审核中 2   不通过 0|"));

        JsonObject batch = application();
        // The cover is stored byte for byte as picked.
        assertArrayEquals(Files.readAllBytes(cover.toPath()), fetch(batch.get("cover_img").getAsString()));
        JsonArray items = api("copyright_getinfo", "cid", batch.get("id").getAsString(), "state", "0")
                .getAsJsonObject("data").getAsJsonArray("content");
        assertEquals(2, items.size());
        JsonObject first = items.get(0).getAsJsonObject(), second = items.get(1).getAsJsonObject();
        assertEquals("落叶海报", first.get("work_name").getAsString());
        String workPicture = api("copyright_getalbumsbyworkid", "Workid", "5", "Page", "1", "Pagesize", "20")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("pic_path").getAsString();
        // fetched and re-encoded as JPEG (as PostImageActivity does): the same picture, not the same bytes
        BufferedImage expected = ImageIO.read(new URL(workPicture)), uploaded = ImageIO.read(new URL(first.get("img_path").getAsString()));
        // Width and height are compared as one "WxH" string so a mismatch message shows both.
        assertEquals(expected.getWidth() + "x" + expected.getHeight(), uploaded.getWidth() + "x" + uploaded.getHeight());
        // Shifts 0, 8 and 16 take the blue, green and red bytes of the pixel at (10, 10); the loop
        // stops before 24, so alpha is never compared.
        for (int shift = 0; shift < 24; shift += 8) {
            int a = expected.getRGB(10, 10) >> shift & 0xff, b = uploaded.getRGB(10, 10) >> shift & 0xff;
            // Each channel may differ by up to 7 because JPEG is lossy; for example 200 against
            // 195 passes, while 200 against 192 fails.
            assertTrue(a + " " + b, Math.abs(a - b) < 8);
        }
        assertEquals("落叶插画", second.get("work_name").getAsString());
        // The locally picked picture is stored unchanged, unlike the re-encoded work picture.
        assertArrayEquals(Files.readAllBytes(local.toPath()), fetch(second.get("img_path").getAsString()));
    }

    @Test
    public void eachPictureKeepsItsOwnStyleToolAndPlaces() throws Exception {
        loggedInAs(USER1);
        ReleaseCopyrightAddInfoActivity form = formFromHome(picture("cover.png", Color.YELLOW));
        RecyclerView tiles = addTwoPictures(form);
        // Each row holds one picture's style, tool, creation province and city, then publication
        // province and city, in the same order as the fields checked below.
        String[][] chosen = {{"水彩", "Procreate", "浙江省", "杭州市", "广东省", "广州市"}, {"极简", "Sketch", "四川省", "成都市", "湖北省", "武汉市"}};
        for (int i = 0; i < 2; i++) {
            // Picture 0 is already shown when the form opens; only picture 1 needs its tile
            // tapped.
            if (i == 1) {
                row(tiles, 1).performClick();
            }
            fillForm(form, "落叶" + i, chosen[i][0], chosen[i][1], chosen[i][2], chosen[i][3]);
            // The status picker is answered 是 before the publication place is chosen.
            form.findViewById(R.id.fb_status).performClick();
            confirmPicker("是");
            form.findViewById(R.id.fb_first_address).performClick();
            confirmPicker(chosen[i][4], chosen[i][5]);
        }
        row(tiles, 0).performClick(); // back to picture 1, changing nothing
        // Picture 1 is shown again before release, so the release runs with picture 1's page
        // shown.
        row(tiles, 1).performClick();
        form.findViewById(R.id.release_btn).performClick();
        waitUntil(form::isFinishing);

        JsonArray items = api("copyright_getinfo", "cid", application().get("id").getAsString(), "state", "0")
                .getAsJsonObject("data").getAsJsonArray("content");
        for (int i = 0; i < 2; i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            String stored = "";
            // The field names follow the column order of chosen, so each stored value lines up
            // with the value chosen for it.
            for (String field : new String[]{"work_category_name", "work_tools", "create_province", "create_city", "publish_province", "publish_city"}) {
                stored += item.get(field).getAsString() + "|";
            }
            // Both sides end in '|', for example 水彩|Procreate|浙江省|杭州市|广东省|广州市| for the first
            // picture.
            assertEquals(String.join("|", chosen[i]) + "|", stored);
        }
    }

    @Test
    public void aPictureWithNoPublishPlaceOrPriceShowsThemEmpty() throws Exception {
        loggedInAs(USER1);
        ReleaseCopyrightAddInfoActivity form = formFromHome(picture("cover.png", Color.YELLOW));
        RecyclerView tiles = addTwoPictures(form);
        fillForm(form, "落叶0", "水彩", "Procreate");
        // Only picture 0 gets a publication place; picture 1 never has one chosen.
        form.findViewById(R.id.fb_first_address).performClick();
        confirmPicker("广东省", "广州市");
        row(tiles, 1).performClick();
        fillForm(form, "落叶1", "极简", "Sketch");
        // A lone decimal point is typed as picture 1's price.
        type(form, R.id.wl_price_ed, ".");
        // Switching to picture 0 and back makes the form show picture 1 from its kept values
        // rather than what was last typed.
        row(tiles, 0).performClick();
        row(tiles, 1).performClick();
        // Picture 1 shows no publication place, and its price "." comes back as 0.0.
        assertEquals("|0.0", text(form, R.id.fb_first_address) + "|" + text(form, R.id.wl_price_ed));
    }

    @Test
    public void releaseRetriedAfterAFailedUploadStartsOver() throws Exception {
        loggedInAs(USER1);
        ReleaseCopyrightAddInfoActivity form = formFromHome(picture("cover.png", Color.YELLOW));
        File empty = picture("b.png", Color.BLUE);
        // The blue PNG's bytes are kept so they can be put back after the file is emptied.
        byte[] bytes = Files.readAllBytes(empty.toPath());
        // The file is emptied before the album opens, so the MediaStore copy that openAlbum makes
        // is empty too.
        Files.write(empty.toPath(), new byte[0]);
        RecyclerView tiles = form.findViewById(R.id.image_list);
        PhotoAlbumActivity album = openAlbum(form, row(tiles, 0), empty);
        ((ViewPager) album.findViewById(R.id.album_view_page)).setCurrentItem(1);
        select(album.findViewById(R.id.copyright_image_list), 0); // a work's picture: fetched, then uploaded last
        ((ViewPager) album.findViewById(R.id.album_view_page)).setCurrentItem(0);
        select(album.findViewById(R.id.recyclerView), 0);
        finishAlbum(form, album);
        // Item 1 of the album result is the local picture, and its path is the MediaStore copy,
        // not the emptied source.
        String local = shadowOf(album).getResultIntent().<Image>getParcelableArrayListExtra("imageList").get(1).getPath();
        fillForm(form, "落叶海报", "扁平", "Photoshop");
        row(tiles, 1).performClick();
        fillForm(form, "落叶插画", "扁平", "Photoshop");
        // Toasts are counted from here, so those raised earlier do not count toward the three
        // awaited below.
        int toasts = ShadowToast.shownToastCount();
        form.findViewById(R.id.release_btn).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() == toasts + 3); // the empty one refused, the others uploaded
        // Restoring the bytes at the path the form uses lets the second release upload every
        // picture.
        Files.write(new File(local).toPath(), bytes);
        // The retry must finish the form, which shows the second release does not stop on the
        // state the failed one left.
        form.findViewById(R.id.release_btn).performClick();
        waitUntil(form::isFinishing);
    }

    @Test
    public void unverifiedUserMayNotApply() {
        // USER2 may not release, and the home button answers with a toast instead of opening the
        // series screen.
        loggedInAs(USER2);
        tapCopyrightButton();
        waitUntil(() -> "您没有发布的权限".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void incompleteApplicationShowsTheScreensMessages() throws Exception {
        loggedInAs(USER1);
        File cover = picture("cover.png", Color.YELLOW);
        // The series screen is built directly with the owner name as an extra, which skips the
        // home flow and its wait.
        ReleaseCopyrightActivity release = Robolectric.buildActivity(ReleaseCopyrightActivity.class,
                new Intent().putExtra("ownername", "林青柠")).setup().get();
        // With no series name the first check fails; the cover is checked only after a name is
        // given.
        release.findViewById(R.id.create_btn).performClick();
        assertEquals("请填写版权名称", ShadowToast.getTextOfLatestToast());
        type(release, R.id.series_name_edit, "秋日系列");
        release.findViewById(R.id.create_btn).performClick();
        assertEquals("请选择封面图片", ShadowToast.getTextOfLatestToast());

        // The form is built directly with a cover Image and the names that the series screen would
        // pass.
        ReleaseCopyrightAddInfoActivity form = Robolectric.buildActivity(ReleaseCopyrightAddInfoActivity.class,
                new Intent().putExtra("image", new Image(cover.getPath(), 0, cover.getName(), "image/png"))
                        .putExtra("copyrightName", "秋日系列").putExtra("peopleName", "林青柠")).setup().get();
        // With no picture added, release is refused before any field is checked.
        form.findViewById(R.id.release_btn).performClick();
        assertEquals("请至少选择一张图片", ShadowToast.getTextOfLatestToast());
        RecyclerView tiles = addTwoPictures(form);
        // Switching to picture 1 is refused while picture 0 is incomplete.
        row(tiles, 1).performClick();
        assertEquals("请填写完整信息，才能进入下一张编辑", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.release_btn).performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        // Once picture 0 is complete, release is still refused because picture 1 was never filled.
        fillForm(form, "落叶海报", "扁平", "Photoshop");
        form.findViewById(R.id.release_btn).performClick();
        assertEquals("有图片信息未完善", ShadowToast.getTextOfLatestToast());
    }
}
