// Stand-in for ShareSDK (not served by any registry), written from the app's calls.
package cn.sharesdk.sina.weibo;

/**
 * Only the name here, not a Platform subclass as in ShareSDK.
 */
public class SinaWeibo {

    public static final String NAME = "SinaWeibo";
}
