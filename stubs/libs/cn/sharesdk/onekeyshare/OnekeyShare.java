// Stand-in for ShareSDK (not served by any registry), written from the app's calls.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.sharesdk.framework.PlatformActionListener;

/**
 * Shares to no platform: show opens a plain sheet with the title, text and link, and closing it
 * reports onCancel (with no platform) to the callback.
 */
public class OnekeyShare {

    private static final int ACTION_SHARE = 9;

    private PlatformActionListener callback;
    private String title, text, url;

    /**
     * This setter keeps nothing, and neither do those for the title link, image, site and site
     * link, unlike ShareSDK, which uses them in the share.
     */
    public void setAddress(String address) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public void show(Context context) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(text + "\n" + url)
                .setNegativeButton("取消", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (callback != null) {
                            callback.onCancel(null, ACTION_SHARE);
                        }
                    }
                }).show();
    }
}
