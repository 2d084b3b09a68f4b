/*
 * Resolves resource ids from names and builds paths in the app's own storage, including a fixed
 * location for the header image file.
 */
package com.elrivio.no9.util;

import android.content.Context;
import android.text.TextUtils;

import com.elrivio.no9.R;

import java.io.File;
import java.io.IOException;

public class FileUtil {

    /** Resource id of R.mipmap.name, else R.drawable.name, else 0 (also for an empty name). */
    public static int getResFile(String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        for (String type : new String[]{"mipmap", "drawable"}) {
            try {
                // Looks the field up by reflection on the nested R classes, so a name with no
                // matching resource yields 0 at run time rather than a compile error.
                return Class.forName(R.class.getName() + "$" + type).getField(name).getInt(null);
            } catch (Exception e) {
                // not of this type, try the next
            }
        }
        return 0;
    }

    public static int getResFile2(Context context, String name, String type) {
        // getIdentifier looks the name up at run time and returns 0 when no resource of that type
        // matches.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** The app's external files dir (internal if there is none), ending in "/". */
    public static String getStoragePath(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, hence the fallback
        // to internal files.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath() + "/";
    }

    /** The header image file, created with its parent dirs if it does not exist yet. */
    public static File getHeaderImgFile(Context context) throws IOException {
        // The path is fixed, so every call returns the same file.
        File file = new File(getStoragePath(context) + "header/header.jpg");
        if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
            throw new IOException("cannot create " + file.getParent());
        }
        if (!file.exists()) {
            // Creates an empty file so callers can open it for writing at once. An IOException
            // from this call reaches the caller.
            file.createNewFile();
        }
        return file;
    }
}
