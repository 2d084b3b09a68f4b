/*
 * Covers PhotoAlbumActivity, the picture picker of the release flow: reaching it from the home
 * screen, choosing pictures in the grid and through ReviewActivity, and what its finish button
 * hands to PostImageActivity. pictures() seeds the device newest first, which is the order the
 * grid shows, so row i holds paths[i]. ReviewActivity's result is passed back by hand with
 * receiveResult.
 */
package com.elrivio.no9.publish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Image;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.view.activity.release.PhotoAlbumActivity;
import com.elrivio.no9.view.activity.release.PostImageActivity;
import com.elrivio.no9.view.activity.release.ReviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PhotoAlbumTest extends PublishTest {

    @Test
    public void pickPicturesFromTheReleaseOverlay() throws Exception {
        List<String> paths = pictures(0xFFE53935, 0xFF1E88E5, 0xFF43A047);
        loggedInAs(USER1);
        MainActivity main = home();
        // Tab 2 of the main screen holds the release overlay, whose image button opens the album.
        tab(main, 2);
        main.findViewById(R.id.release_image).performClick();
        PhotoAlbumActivity album = next(main, PhotoAlbumActivity.class);
        RecyclerView grid = album.findViewById(R.id.recyclerView);
        // The test waits for both the adapter count and the laid-out children, because the grid
        // loads asynchronously and row() needs laid-out holders.
        waitUntil(() -> grid.getAdapter().getItemCount() == 3 && grid.getChildCount() == 3);

        // The select icon chooses row 0 in place, while a tap on the whole of row 2 opens that
        // picture in ReviewActivity instead.
        row(grid, 0).findViewById(R.id.select_icon).performClick();
        row(grid, 2).performClick();
        ReviewActivity review = next(album, ReviewActivity.class);
        // The right button and then finish produce a result that counts row 2 as chosen, which the
        // 2 in the counter below confirms.
        review.findViewById(R.id.right_layout).performClick();
        review.findViewById(R.id.finish_btn).performClick();
        shadowOf(album).receiveResult(review.getIntent(), shadowOf(review).getResultCode(), shadowOf(review).getResultIntent());
        // The button shows how many pictures are chosen out of the limit of 20.
        assertEquals("完成(2/20)", text(album, R.id.finish_num));

        album.findViewById(R.id.finish_num).performClick();
        List<Image> chosen = shadowOf(album).peekNextStartedActivity().getParcelableArrayListExtra("img");
        // The extra lists row 0 and then row 2, the two chosen pictures.
        assertEquals(Arrays.asList(paths.get(0), paths.get(2)), chosen.stream().map(Image::getPath).collect(Collectors.toList()));
        PostImageActivity post = next(album, PostImageActivity.class);
        // The album closes itself once the post screen has started.
        assertTrue(album.isFinishing());
        RecyclerView tiles = post.findViewById(R.id.image_list);
        // There are three tiles: one for each chosen picture, plus the tile that opens the album
        // again (PostImageTest taps it).
        assertEquals(3, tiles.getAdapter().getItemCount());
    }

    @Test
    public void reviewOfAListShowsItsFirstPicture() {
        // Any activity can open the review through openReviewActivity with a list of picture
        // addresses.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ReviewActivity.openReviewActivity(from, new ArrayList<>(Arrays.asList(
                "http://127.0.0.1:8090/files/seed_w2_0.png", "http://127.0.0.1:8090/files/seed_w2_1.png")), 2);
        ImageView image = next(from, ReviewActivity.class).findViewById(R.id.review_image);
        waitUntil(() -> image.getDrawable() instanceof TransitionDrawable); // the picture, fading in over the placeholder
    }

    @Test
    public void finishingWithNothingChosenAsksForAPicture() throws Exception {
        pictures(0xFFE53935);
        loggedInAs(USER1);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PhotoAlbumActivity.class).putExtra("type", 0);
        PhotoAlbumActivity album = Robolectric.buildActivity(PhotoAlbumActivity.class, open).setup().get();
        album.findViewById(R.id.finish_num).performClick();
        // With nothing chosen, finish only shows a toast and the album stays open.
        assertEquals("请选择一张图片", ShadowToast.getTextOfLatestToast());
        assertFalse(album.isFinishing());
    }
}
