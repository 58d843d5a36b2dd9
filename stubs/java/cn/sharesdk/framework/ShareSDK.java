/* Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK): hands out one Platform object per name; only WeChat
   is known. */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();

    /** The platform with this name, or null for an unknown name. */
    public static synchronized Platform getPlatform(String name) {
        if (!Wechat.NAME.equals(name)) {
            return null;
        }
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Wechat();
            platforms.put(name, platform);
        }
        return platform;
    }
}
