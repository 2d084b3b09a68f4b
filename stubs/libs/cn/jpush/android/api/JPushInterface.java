// Stand-in for JPush (not served by any registry), written from the app's calls.
// No push service is reached: there is no registration id (""), and tags are only kept in memory
// (getTags, for tests).
package cn.jpush.android.api;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    private static final Set<String> tags = new LinkedHashSet<>();

    /** Nothing to start: there is no service. */
    public static void init(Context context) {
    }

    /** "" : no push service gave this device an id. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /**
     * The sequence is ignored, and no tag result is ever reported back, unlike JPush.
     */
    public static void addTags(Context context, int sequence, Set<String> newTags) {
        tags.addAll(newTags);
    }

    public static void deleteTags(Context context, int sequence, Set<String> oldTags) {
        tags.removeAll(oldTags);
    }

    public static Set<String> getTags() {
        return new LinkedHashSet<>(tags);
    }
}
