/*
 * Queries MediaStore for external images, newest first, and groups them into folders for the album
 * picker. The result is delivered through DataCallback from a new background thread. The first
 * folder always holds every image. The others follow in the order their directories first appear
 * in the date-sorted cursor, so the folder holding the most recent image comes first.
 */
package com.elrivio.no9.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.elrivio.no9.model.entity.Folder;
import com.elrivio.no9.model.entity.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads the device's images from MediaStore on a worker thread and groups them into folders.
 */
public class ImageModelUtil {

    /**
     * Calls back on the worker thread with "全部图片" (every image, newest first) followed by one
     * folder per parent directory. No cursor (no media provider) gives just the empty first folder.
     */
    public static void loadImageForSDCard(final Context context, final DataCallback callback) {
        // Only the resolver is captured by the thread. The passed Context is not referenced inside
        // run.
        final ContentResolver resolver = context.getApplicationContext().getContentResolver();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Folder all = new Folder("全部图片");
                // Keyed by the full directory path, so two directories with the same last name
                // stay separate groups even though their Folder names are equal.
                Map<String, Folder> byDir = new LinkedHashMap<>();
                // Columns are read by position 0 to 3 below, so this projection's order must match
                // those getString and getLong calls.
                Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED,
                                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE},
                        null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(0);
                        // Rows without a file path are skipped and appear in no folder.
                        if (path == null) {
                            continue;
                        }
                        Image image = new Image(path, cursor.getLong(1), cursor.getString(2), cursor.getString(3));
                        // The same Image object goes into both the all folder and its directory
                        // folder, so setting choose on one is seen in both.
                        all.addImage(image);
                        File parent = new File(path).getParentFile();
                        String dir = parent == null ? "" : parent.getPath();
                        Folder folder = byDir.get(dir);
                        if (folder == null) {
                            folder = new Folder(parent == null ? "" : parent.getName());
                            byDir.put(dir, folder);
                        }
                        folder.addImage(image);
                    }
                    cursor.close();
                }
                ArrayList<Folder> folders = new ArrayList<>();
                folders.add(all);
                folders.addAll(byDir.values());
                // Callers must switch to the main thread before updating views from this callback.
                callback.onSuccess(folders);
            }
        }).start();
    }

    public interface DataCallback {
        void onSuccess(ArrayList<Folder> folders);
    }
}
