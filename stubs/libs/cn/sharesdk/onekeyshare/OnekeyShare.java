// Stand-in for ShareSDK (not served by any registry), written from the app's calls.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.PlatformActionListener;

/** Shares nothing: the fields are ignored, and show reports onCancel later on the main thread. */
public class OnekeyShare {

    private static final int ACTION_SHARE = 9;

    private PlatformActionListener callback;

    public void setAddress(String address) {
    }

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setUrl(String url) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /** No platform is chosen, so onCancel gets a null platform. */
    public void show(Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCancel(null, ACTION_SHARE);
                }
            }
        });
    }
}
