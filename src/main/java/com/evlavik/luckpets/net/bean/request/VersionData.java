package com.evlavik.luckpets.net.bean.request;

/**
 * Version check request: the app type and the installed version code, both 0 until set.
 */
public class VersionData {

    private int appType;
    private int appVersionCode;

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }
}
