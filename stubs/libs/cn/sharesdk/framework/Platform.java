// Stand-in for ShareSDK (not served by any registry), written from the app's calls.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * A sign-in platform. No sign-in service is reached: showUser reports onError later on the main
 * thread, unless a test set a user with ShareSDK.setTestUser, whose id and info it then reports
 * through onComplete (and keeps in getDb()). The listener is read when the answer is delivered.
 */
public class Platform {

    private static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Forgets the stored sign-in. */
    public void removeAccount(boolean removeCookie) {
        // The removeCookie flag is ignored, since this stub keeps no web cookies to clear.
        db.set(null, null);
    }

    /** Nothing to set: there is no client app to sign in through. */
    public void SSOSetting(boolean disable) {
    }

    /**
     * The account argument is ignored: the test user, if any, is reported whatever account is
     * asked for.
     */
    public void showUser(String account) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                String userId = ShareSDK.testUserId(name);
                if (userId == null) {
                    listener.onError(Platform.this, ACTION_USER_INFOR,
                            new Throwable("no " + name + " sign-in is available"));
                    return;
                }
                HashMap<String, Object> info = ShareSDK.testUserInfo(name);
                db.set(userId, info);
                listener.onComplete(Platform.this, ACTION_USER_INFOR, new HashMap<>(info));
            }
        });
    }
}
