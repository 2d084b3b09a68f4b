/*
 * Builds TakePhoto settings for picking and capturing pictures: compression limits, gallery
 * options, square crop options and the Uri of the capture file. Each config method creates a new
 * CompressConfig and passes it to the given TakePhoto.
 */
package com.elrivio.no9.util;

import android.net.Uri;

import com.elrivio.no9.No9Application;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.io.IOException;

public class PictureUtil {


    /**
     * Both the size limit and the pixel limit are passed through. Quality compression is on, and
     * the second argument of onEnableCompress is false, as in the no-argument overload.
     */
    public static void configCompress(TakePhoto takePhoto, int maxSize, int maxPx) {
        //设置压缩规则
        CompressConfig compressConfig  = new CompressConfig.Builder()
                .setMaxSize(maxSize)
                .setMaxPixel(maxPx)
                .enableQualityCompress(true)
                .create();
        takePhoto.onEnableCompress(compressConfig,false);
    }
    /**
     * Size limit is 1024*200 = 204800, with no pixel limit.
     */
    public static void configCompress(TakePhoto takePhoto) {
        //设置压缩规则
        CompressConfig compressConfig  = new CompressConfig.Builder()
                .setMaxSize(1024*200)
                .enableQualityCompress(true)
                .create();
        takePhoto.onEnableCompress(compressConfig,false);
    }

    /**
     * Size limit is 1024*1024 = 1048576, and the second onEnableCompress argument is true, unlike
     * configCompress.
     */
    public static void configCompressPic(TakePhoto takePhoto) {
        //设置压缩规则
        CompressConfig compressConfig  = new CompressConfig.Builder()
                .setMaxSize(1024*1024)
                .enableQualityCompress(true)
                .create();
        takePhoto.onEnableCompress(compressConfig,true);
    }
    /**
     * Same as configCompressPic but with a 500*1024 = 512000 size limit.
     */
    public static void configCompressFeedback(TakePhoto takePhoto) {
        //设置压缩规则
        CompressConfig compressConfig  = new CompressConfig.Builder()
                .setMaxSize(500*1024)
                .enableQualityCompress(true)
                .create();
        takePhoto.onEnableCompress(compressConfig,true);
    }

    public static void configTakePhotoOption(TakePhoto takePhoto) {
        //设置自带相册
        TakePhotoOptions.Builder builder=new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    public static CropOptions getCropOptions() {
        //设置裁剪参数
        CropOptions.Builder builder=new CropOptions.Builder();
        // Aspect 1:1 with an 80x80 output, cropped by TakePhoto's own cropper.
        builder.setAspectX(1).setAspectY(1);
        builder.setOutputX(80).setOutputY(80);
        builder.setWithOwnCrop(true);
        return builder.create();
    }

    public static CropOptions getCropOptions(int OPWidth, int OPHeight) {
        //设置裁剪参数
        CropOptions.Builder builder=new CropOptions.Builder();
        // The aspect stays 1:1 here; only the output size follows the arguments.
        builder.setAspectX(1).setAspectY(1);
        builder.setOutputX(OPWidth).setOutputY(OPHeight);
        builder.setWithOwnCrop(true);
        return builder.create();
    }

    /**
     * Gets the header image file from FileUtil using the application-wide No9Application.mContext.
     * It creates the path with mkdirs when it is absent and returns a file Uri for it.
     */
    public static Uri getUri() throws IOException {
        //拍照或存在sd卡
        File file = FileUtil.getHeaderImgFile(No9Application.mContext);

        if(!file.exists()){
            file.mkdirs();
        }
        return Uri.fromFile(file);
    }

}
