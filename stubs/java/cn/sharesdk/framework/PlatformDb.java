/* Stand-in for ShareSDK's PlatformDb (cn.sharesdk.framework): the signed-in account of a platform. Nothing ever
   signs in here, so it stays empty. */
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId;
    private String userName;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    void clear() {
        userId = null;
        userName = null;
    }
}
