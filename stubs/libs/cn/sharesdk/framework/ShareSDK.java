// Stand-in for ShareSDK (not served by any registry), written from the app's calls.
// No share or sign-in service is reached. Tests sign a user in with
// ShareSDK.setTestUser(platformName, userId, info); without it every showUser reports onError.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;

public class ShareSDK {

    private static final HashMap<String, Platform> platforms = new HashMap<>();
    private static final HashMap<String, String> testUserIds = new HashMap<>();
    private static final HashMap<String, HashMap<String, Object>> testUserInfos = new HashMap<>();

    /** Nothing to start: there is no service. */
    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            platforms.put(name, platform);
        }
        return platform;
    }

    /**
     * For tests: the user that signs in on the platform (e.g. QQ.NAME) from now on, with the user
     * info fields showUser reports (also read through PlatformDb.get); a null userId signs out.
     */
    public static void setTestUser(String platformName, String userId, HashMap<String, Object> info) {
        if (userId == null) {
            testUserIds.remove(platformName);
            testUserInfos.remove(platformName);
        } else {
            testUserIds.put(platformName, userId);
            testUserInfos.put(platformName, info == null ? new HashMap<String, Object>() : info);
        }
    }

    static String testUserId(String platformName) {
        return testUserIds.get(platformName);
    }

    static HashMap<String, Object> testUserInfo(String platformName) {
        return testUserInfos.get(platformName);
    }
}
