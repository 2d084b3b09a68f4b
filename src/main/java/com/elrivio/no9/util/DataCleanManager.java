/*
 * Sums file sizes under the internal and external cache directories for display, and empties both.
 * Both walks recurse through subfolders and treat a missing external cache as empty, so either
 * call works with no external storage mounted.
 */
package com.elrivio.no9.util;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Size and clearing of the app's cache dirs (internal and external).
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir can return null, and getFolderSize counts that as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /** Deletes what the cache dirs hold; the dirs themselves stay. */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable directory or an I/O error, which then counts as
        // size 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied before being deleted because File.delete removes only empty
            // directories.
            deleteContents(child);
            child.delete();
        }
    }

    /** Bytes as K, MB or GB with up to two decimals, e.g. "0K", "1.2MB". */
    private static String getFormatSize(long size) {
        DecimalFormat df = new DecimalFormat("0.##");
        // Anything under one megabyte prints in K: 512 bytes gives 0.5K and 0 gives 0K. 1,572,864
        // bytes is 1536 K, which is not under 1024, so it prints as 1.5MB.
        double kb = size / 1024.0;
        if (kb < 1024) {
            return df.format(kb) + "K";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return df.format(mb) + "MB";
        }
        return df.format(mb / 1024) + "GB";
    }
}
