// Stand-in for TakePhoto 4.x (not served by any registry), written from the app's calls.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uses the system gallery (ACTION_PICK) and camera (ACTION_IMAGE_CAPTURE). The picked image becomes
 * a file (a content Uri is copied into the cache dir); a camera photo is cropped to the crop
 * options' aspect ratio in place; with a CompressConfig, the image is scaled and re-encoded as JPEG
 * into the cache dir, which is the compress path.
 */
public class TakePhotoImpl implements TakePhoto {

    private static final int PICK_FROM_GALLERY = 0x7001;
    private static final int PICK_FROM_CAPTURE = 0x7002;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private Uri outPutUri;
    private CropOptions cropOptions;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("takephoto_uri");
            cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto_crop");
            compressConfig = (CompressConfig) savedInstanceState.getSerializable("takephoto_compress");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto_uri", outPutUri);
        outState.putSerializable("takephoto_crop", cropOptions);
        outState.putSerializable("takephoto_compress", compressConfig);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored in this stub, unlike TakePhoto, which shows a progress
        // dialog while it compresses.
        compressConfig = config;
    }

    /** Nothing to apply: the system gallery is always used and no photo is rotated. */
    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
    }

    @Override
    public void onPickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        start(intent, PICK_FROM_GALLERY);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        start(intent, PICK_FROM_CAPTURE);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(null, "没有可用的应用");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FROM_GALLERY && requestCode != PICK_FROM_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        TImage image = null;
        try {
            File original;
            if (requestCode == PICK_FROM_GALLERY) {
                original = toFile(data == null ? null : data.getData());
            } else {
                original = toFile(outPutUri);
                if (cropOptions != null) {
                    crop(original, cropOptions);
                }
            }
            image = TImage.of(original.getPath(), original.getPath());
            if (compressConfig != null) {
                image = TImage.of(original.getPath(), compress(original, compressConfig).getPath());
            }
            listener.takeSuccess(TResult.of(image));
        } catch (IOException e) {
            listener.takeFail(TResult.of(image), e.getMessage());
        }
    }

    /** A file Uri is used as is; any other Uri is copied into a new file in the cache dir. */
    private File toFile(Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("no image returned");
        }
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = new File(activity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg");
        InputStream in = activity.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot read " + uri);
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /** Cuts the centre of the image to aspectX:aspectY (outputX:outputY when no aspect is set). */
    private void crop(File file, CropOptions options) throws IOException {
        // Only the ratio of outputX to outputY is used; unlike TakePhoto, the photo is not scaled
        // to outputX by outputY pixels.
        int ax = options.getAspectX() * options.getAspectY() > 0 ? options.getAspectX() : options.getOutputX();
        int ay = options.getAspectX() * options.getAspectY() > 0 ? options.getAspectY() : options.getOutputY();
        if (ax <= 0 || ay <= 0) {
            return;
        }
        Bitmap bitmap = decode(file, 0);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w * ay > h * ax) {
            w = h * ax / ay;
        } else {
            h = w * ay / ax;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
        write(cropped, 90, file);
    }

    /**
     * Scales the longest side down to maxPixel (pixel compress) and lowers the JPEG quality until the
     * file is at most maxSize bytes (quality compress).
     */
    private File compress(File original, CompressConfig config) throws IOException {
        int maxPixel = config.isEnablePixelCompress() ? config.getMaxPixel() : 0;
        Bitmap bitmap = decode(original, maxPixel);
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxPixel > 0 && longest > maxPixel) {
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * maxPixel / longest,
                    bitmap.getHeight() * maxPixel / longest, true);
        }
        int quality = 90;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (config.isEnableQualityCompress() && bytes.size() > config.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File file = new File(activity.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        }
        return file;
    }

    /** Decodes the file, sampled down while its longest side stays at least maxSide (0: full size). */
    private static Bitmap decode(File file, int maxSide) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int longest = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (maxSide > 0 && longest / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not an image: " + file.getPath());
        }
        return bitmap;
    }

    private static void write(Bitmap bitmap, int quality, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }
}
