/*
 * Loads images into ImageViews through Glide, each loader with its own placeholder, error drawable
 * or shape transformation, and writes raw image bytes to storage. The load methods return at once:
 * Glide resolves the request asynchronously and sets the result on the view. Most loaders first
 * check ObjectUtil.checkObject(path). The view argument is cast to ImageView, so any other View
 * type throws ClassCastException.
 */
package com.elrivio.no9.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.elrivio.no9.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageUtil {

    public static void load(Context context, String path) {

    }

    public static void loadWithOutGIF(Context context, String path, View view) {
        // When the path fails the check no request is made, so the view keeps whatever it showed
        // before.
        if (ObjectUtil.checkObject(path)) {
            Glide.with(context).load(path)
                    .placeholder(R.mipmap.default_head_image).into((ImageView) view);
        }
    }

    public static void load(Context context, String path, View view) {
        if (ObjectUtil.checkObject(path)) {
            Glide.with(context).load(path)
                    .placeholder(R.mipmap.def_img_bg)
                    .error(R.mipmap.def_img_bg)
                    .into((ImageView) view);
        }
    }

    /**
     * Loads url and, once the drawable is ready, sets the view's height so the image fills the
     * available width at its own aspect ratio. There is no path check here, and the source data is
     * cached on disk through DiskCacheStrategy.SOURCE.
     */
    public static void loadIntoUseFitWidth(final Context context, String url, final ImageView imageView) {
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                if (imageView == null) {
                    return false;
                }
                // FIT_XY stretches the drawable to the view bounds. The height is recomputed below
                // to match the image ratio, so the stretch keeps the proportions.
                if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // The width is read when the resource arrives, so the view must already be laid
                // out. Horizontal padding is subtracted so only the content area sets the scale.
                int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                // Example: content width 1080 and a 540x960 image give scale 2.0, so the height is
                // round(960*2.0) = 1920 plus top and bottom padding.
                int vh = Math.round(resource.getIntrinsicHeight() * scale) + imageView.getPaddingTop() + imageView.getPaddingBottom();
                params.height = vh;
                imageView.setLayoutParams(params);
                // Returning false lets Glide continue and set the drawable into the view itself.
                return false;
            }
        }).placeholder(R.mipmap.def_img_bg).error(R.mipmap.def_img_bg)
                .into(imageView);
    }

    /**
     * Writes headData only when external storage is mounted. The try-with-resources closes the
     * stream. An IOException is printed and swallowed, so the caller can't tell success from
     * failure except through the log.
     */
    public static void copy(String filePath, byte[] headData) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 创建文件
            try (FileOutputStream fos = new FileOutputStream(filePath)) {// 关闭写入流
                fos.write(headData);
                Log.i("ContentValues", "copy: success，" + filePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else{
            Log.i("ContentValues", "copy:fail, " + filePath);
        }
    }

    public static void loadRoundImage(Context context, String path, View view) {
        if (ObjectUtil.checkObject(path)) {
            Glide.with(context).load(path)
                    .placeholder(R.mipmap.def_img_bg)
                    .error(R.mipmap.def_img_bg)
                    .bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                    .into((ImageView) view);
        }
    }

    /**
     * The radius comes from ViewUtil.dip2px(context, 5) rather than a fixed 10.
     * CornerType.OTHER_TOP_RIGHT rounds every corner except the top right.
     */
    public static void loadRoundImage2(Context context, String path, View view) {
        if (ObjectUtil.checkObject(path)) {
            Glide.with(context).load(path)
                    .placeholder(R.mipmap.def_img_bg)
                    .error(R.mipmap.def_img_bg)
                    .bitmapTransform(new RoundedCornersTransformation(context,
                            ViewUtil.dip2px(context, 5), 0, RoundedCornersTransformation.CornerType.OTHER_TOP_RIGHT))
                    .into((ImageView) view);
        }
    }

    public static void loadAvatar(Context context, String path, View view) {
        if (ObjectUtil.checkObject(path)) {
            Glide.with(context).load(path)
                    .error(R.mipmap.default_head_image)
                    .placeholder(R.mipmap.default_head_image)
                    .bitmapTransform(new CropCircleTransformation(context))
                    .into((ImageView) view);
        }
    }

    /**
     * No placeholder or error drawable is set, so the view shows nothing new until the image
     * arrives.
     */
    public static void loadOpenScreen(Context context, String path, View view) {
        if (ObjectUtil.checkObject(path)) {
            Glide.with(context).load(path)
                    .into((ImageView) view);
        }
    }

    /**
     * An image counts as long when its height exceeds three times its width, or when the file is
     * at least 1024*512 = 524288 bytes. For example, 1000x3500 gives 3500 > 3000 and returns true.
     * A null or empty file returns false before the bitmap is touched; in every other case the
     * bitmap must be non-null.
     */
    public static boolean isLongImg(File file, Bitmap bitmap) {
        if (file == null || file.length() == 0) {
            return false;
        }

        if (bitmap.getHeight() > (bitmap.getWidth()*3) || file.length() >= 1024*512) {
            return true;
        }
        return false;
    }

    public static void loadBg(Context context, String path, View view) {
        if (ObjectUtil.checkObject(path)) {
            Glide.with(context).load(path)
                    .placeholder(R.mipmap.default_head_image).into((ImageView) view);
        }
    }

    /**
     * Decodes the image as a bitmap and re-encodes it to a byte array, which is delivered
     * asynchronously to simpleTarget. There is no path check here.
     */
    public static void downImage(Context context, String path, SimpleTarget<byte[]> simpleTarget) {
        Glide.with(context)
                .load(path)
                .asBitmap()
                .toBytes()
                .into(simpleTarget);
    }

    /**
     * Creates the directory fileImg when it is missing, then writes rawBytes to fileImg + "/" +
     * fileName. For example, "dir" and "a.jpg" give "dir/a.jpg", and an existing file there is
     * overwritten.
     */
    public static void savaBitmap(Context context, String fileImg, String fileName, byte[] rawBytes) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            FileOutputStream fos = null;
            try {
                File file = new File(fileImg);
                if (!file.exists()) {
                    file.mkdirs();
                }
                String fileImage = fileImg + "/" + fileName;
                fos = new FileOutputStream(fileImage);
                fos.write(rawBytes);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Unmounted storage is reported to the user with a toast, not only logged as in copy.
            Toast.makeText(context, "请检查SD卡是否可用", Toast.LENGTH_SHORT).show();
        }
    }

}
