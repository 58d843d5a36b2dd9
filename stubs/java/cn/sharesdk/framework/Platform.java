/* Stand-in for ShareSDK's Platform (cn.sharesdk.framework): there is no WeChat app or Mob server here, so the
   client is never valid and every sign-in ends as cancelled through the listener. */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean ssoDisabled;

    protected Platform(String name) {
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

    public void SSOSetting(boolean disabled) {
        this.ssoDisabled = disabled;
    }

    /** Whether the platform's app is installed: never, here. */
    public boolean isClientValid() {
        return false;
    }

    public boolean isAuthValid() {
        return db.getUserId() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    /**
     * Signs in (not signed in yet) and fetches the user. Without the platform's app the sign-in cannot
     * happen, so the listener hears onCancel(this, ACTION_AUTHORIZING) on the main thread.
     */
    public void showUser(String account) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onCancel(this, ACTION_AUTHORIZING);
            }
        });
    }
}
