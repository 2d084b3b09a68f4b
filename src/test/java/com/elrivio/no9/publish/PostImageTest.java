/*
 * Tests PostImageActivity, where chosen pictures are arranged before upload, and what reaches
 * ImageDescriptionActivity afterwards. Pictures are added through a round trip to
 * PhotoAlbumActivity, moved or removed with drag() and tapped with tap(). Each uploaded file is
 * then fetched back and compared with its source bytes or colour. Native graphics mode gives
 * bitmaps real pixels, which assertColour and the drawing inside drag() need. Other tests cover an
 * emptied grid, a remote picture that cannot be fetched, and a failed upload that is then retried.
 */
package com.elrivio.no9.publish;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.UploadPictureResponse;
import com.elrivio.no9.view.activity.release.ImageDescriptionActivity;
import com.elrivio.no9.view.activity.release.PhotoAlbumActivity;
import com.elrivio.no9.view.activity.release.PostImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostImageTest extends PublishTest {

    @Test
    public void arrangeAndUpload() throws Exception {
        List<String> paths = pictures(0xFFE53935, 0xFF1E88E5, 0xFF43A047);
        loggedInAs(USER1);
        PostImageActivity post = post(paths.get(0), paths.get(1));
        RecyclerView grid = post.findViewById(R.id.image_list);

        // With two pictures the grid has three tiles, and the last one opens the album to add
        // more.
        tap(grid, 2);
        PhotoAlbumActivity album = next(post, PhotoAlbumActivity.class);
        RecyclerView albumGrid = album.findViewById(R.id.recyclerView);
        waitUntil(() -> albumGrid.getChildCount() == 3);
        // Album row 2 is paths[2], the one picture that is not yet in the post.
        row(albumGrid, 2).findViewById(R.id.select_icon).performClick();
        album.findViewById(R.id.finish_num).performClick();
        shadowOf(post).receiveResult(album.getIntent(), shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        // There are four tiles now: three pictures and the add tile.
        assertEquals(4, grid.getAdapter().getItemCount());

        tap(grid, 0); // the cover, which the drags below move to the second tile
        int width = row(grid, 0).getWidth();
        // Moving the first tile right by 1.25 tile widths drops it on the second, so the order
        // becomes paths[1], paths[0], paths[2].
        drag(grid, 0, width * 1.25f, 0);
        // Dragging the third tile down by the grid's height takes it out of the grid, which
        // removes paths[2] and leaves two pictures and the add tile.
        drag(grid, 2, 0, grid.getHeight());
        assertEquals(3, grid.getAdapter().getItemCount());

        post.findViewById(R.id.upload_btn).performClick();
        waitUntil(post::isFinishing);
        ImageDescriptionActivity description = next(post, ImageDescriptionActivity.class);
        // The uploaded entries follow grid order: index 0 is paths[1] and index 1 is paths[0], the
        // cover the first drag moved. That is why isCover is 0 and then 1.
        List<UploadPictureResponse> uploaded = description.getIntent().getParcelableArrayListExtra("imageData");
        assertEquals(2, uploaded.size());
        assertArrayEquals(Files.readAllBytes(new File(paths.get(1)).toPath()), fetch(uploaded.get(0).fileurl));
        assertArrayEquals(Files.readAllBytes(new File(paths.get(0)).toPath()), fetch(uploaded.get(1).fileurl));
        assertEquals(0, uploaded.get(0).isCover);
        assertEquals(1, uploaded.get(1).isCover);
        assertEquals(2, ((RecyclerView) description.findViewById(R.id.description_list)).getAdapter().getItemCount());
    }

    @Test
    public void uploadsEachPictureOfACopyrightSeries() throws Exception {
        // No local pictures are saved in this test, so shared storage is mounted here rather than
        // through pictures().
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        loggedInAs(USER1);
        api("copyright_submit", "Uid", "1", "Content", "{\"workname\":\"森林系列\",\"content\":["
                + "{\"work_name\":\"封面\",\"img_path\":\"seed_w2_0.png\"},{\"work_name\":\"内页\",\"img_path\":\"seed_w2_1.png\"}]}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PhotoAlbumActivity.class).putExtra("type", 0);
        PhotoAlbumActivity album = Robolectric.buildActivity(PhotoAlbumActivity.class, open).setup().get();
        ((ViewPager) album.findViewById(R.id.album_view_page)).setCurrentItem(1);
        RecyclerView series = album.findViewById(R.id.copyright_image_list);
        waitUntil(() -> series.getChildCount() == 2);
        row(series, 0).findViewById(R.id.select_icon).performClick();
        row(series, 1).findViewById(R.id.select_icon).performClick();
        album.findViewById(R.id.finish_num).performClick();
        PostImageActivity post = next(album, PostImageActivity.class);

        post.findViewById(R.id.upload_btn).performClick();
        waitUntil(post::isFinishing);
        List<UploadPictureResponse> uploaded = next(post, ImageDescriptionActivity.class).getIntent().getParcelableArrayListExtra("imageData");
        // The expected colours are those of the two seeded files, so a match shows each series
        // picture was uploaded, in series order.
        assertColour(0x81C784, fetch(uploaded.get(0).fileurl));
        assertColour(0x4DB6AC, fetch(uploaded.get(1).fileurl));
    }

    @Test
    public void uploadWithEveryPictureRemovedAsksForOne() throws Exception {
        List<String> paths = pictures(0xFFE53935);
        loggedInAs(USER1);
        PostImageActivity post = post(paths.get(0));
        RecyclerView grid = post.findViewById(R.id.image_list);
        // Dragging the only picture out of the grid leaves just the add tile.
        drag(grid, 0, 0, grid.getHeight());
        assertEquals(1, grid.getAdapter().getItemCount());
        post.findViewById(R.id.upload_btn).performClick();
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void remotePictureThatCannotBeFetchedEndsTheUpload() {
        loggedInAs(USER1);
        // A picture given as a URL has to be downloaded before it can be uploaded, and this one
        // cannot be.
        PostImageActivity post = post("http://127.0.0.1:8090/files/missing.png");
        post.findViewById(R.id.upload_btn).performClick();
        waitUntil(() -> "图片下载失败".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog shown for the upload must not stay open after the download failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedUploadShowsWhyAndCanBeRetried() throws Exception {
        List<String> paths = pictures(0xFFE53935, 0xFF1E88E5);
        File broken = new File(paths.get(1));
        byte[] bytes = Files.readAllBytes(broken.toPath());
        // Emptying the second file makes its upload fail, and the message shown is the service's
        // answer to the empty file.
        Files.write(broken.toPath(), new byte[0]);
        loggedInAs(USER1);
        PostImageActivity post = post(paths.get(0), paths.get(1));
        post.findViewById(R.id.upload_btn).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未收到文件", ShadowToast.getTextOfLatestToast());
        // Half a second of real time, followed by an idle, lets any late callback run, so the
        // check below would catch a failed upload that still closes the screen.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(post.isFinishing());

        // With the bytes restored, the same screen can upload again, and both pictures arrive.
        Files.write(broken.toPath(), bytes);
        post.findViewById(R.id.upload_btn).performClick();
        waitUntil(post::isFinishing);
        List<UploadPictureResponse> uploaded = next(post, ImageDescriptionActivity.class).getIntent().getParcelableArrayListExtra("imageData");
        assertEquals(2, uploaded.size());
    }
}
