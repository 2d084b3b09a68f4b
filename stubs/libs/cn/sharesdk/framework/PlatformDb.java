// Stand-in for ShareSDK (not served by any registry), written from the app's calls.
package cn.sharesdk.framework;

import java.util.HashMap;

/** The signed-in user of a platform: the user id and the user info fields, empty when signed out. */
public class PlatformDb {

    private String userId;
    private HashMap<String, Object> info = new HashMap<>();

    public String getUserId() {
        return userId;
    }

    /** The user info field key as a string, or null. */
    public String get(String key) {
        Object value = info.get(key);
        return value == null ? null : String.valueOf(value);
    }

    void set(String userId, HashMap<String, Object> info) {
        this.userId = userId;
        this.info = info == null ? new HashMap<String, Object>() : new HashMap<>(info);
    }
}
