// Stand-in for ShareSDK (not served by any registry), written from the app's calls.
package cn.sharesdk.tencent.qq;

/**
 * Only the name here, not a Platform subclass as in ShareSDK.
 */
public class QQ {

    public static final String NAME = "QQ";
}
