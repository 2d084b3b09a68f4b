/*
 * Plugs the app's image loading into the banner widget, which calls displayImage once for each
 * page.
 */
package com.elrivio.no9.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.elrivio.no9.util.ImageUtil;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads each banner page from its image URL.
 */
public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The banner's path must be a String, or the cast throws ClassCastException.
        ImageUtil.load(context, (String) path, imageView);
    }
}
