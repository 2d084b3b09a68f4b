/*
 * Uploads two new pictures, enters a remark for each row in ImageDescriptionActivity, and checks
 * that the service stores each remark with its picture, in order. The work id is read from the
 * FillWorkInfoActivity that the description screen starts. A title is set directly through
 * work_submitseting before the content list is read back.
 */
package com.elrivio.no9.publish;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.release.FillWorkInfoActivity;
import com.elrivio.no9.view.activity.release.ImageDescriptionActivity;
import com.elrivio.no9.view.activity.release.PostImageActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class ImageDescriptionTest extends PublishTest {

    @Test
    public void describeEachPicture() throws Exception {
        List<String> paths = pictures(0xFFE53935, 0xFF1E88E5);
        loggedInAs(USER1);
        PostImageActivity post = post(paths.get(0), paths.get(1));
        post.findViewById(R.id.upload_btn).performClick();
        waitUntil(post::isFinishing);
        // Rows follow picture order, so the remark typed in row 0 is expected on the first album
        // entry below.
        ImageDescriptionActivity description = next(post, ImageDescriptionActivity.class);
        RecyclerView rows = description.findViewById(R.id.description_list);
        ((EditText) row(rows, 0).findViewById(R.id.remark)).setText("红色主视觉");
        ((EditText) row(rows, 1).findViewById(R.id.remark)).setText("蓝色延展");
        description.findViewById(R.id.upload_btn).performClick();
        waitUntil(description::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        String workId = String.valueOf(next(description, FillWorkInfoActivity.class).getIntent().getIntExtra("workId", 0));
        api("work_submitseting", "Uid", "1", "Workid", workId, "Title", "色块");
        JsonArray albums = api("work_getcontentlist", "Workid", workId, "Page", "1", "Pagesize", "10")
                .getAsJsonObject("data").getAsJsonArray("albumslist");
        assertEquals(2, albums.size());
        assertEquals("红色主视觉", albums.get(0).getAsJsonObject().get("remark").getAsString());
        assertEquals("蓝色延展", albums.get(1).getAsJsonObject().get("remark").getAsString());
    }
}
