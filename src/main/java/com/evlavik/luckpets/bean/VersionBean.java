/*
 * Describes an offered app version: a numeric code, a display name, update text, an update URL and
 * a force flag. Each value is stored and returned unchanged. Only appVersionCode is a number, so
 * it is the only field that can be compared as one; appVersionName is text.
 */
package com.evlavik.luckpets.bean;

public class VersionBean {

    /**
     * Compared with the installed version code.
     */
    private int appVersionCode;
    private String appVersionName;
    private String updateContent;
    /**
     * Kept as given; nothing here checks its form.
     */
    private String updateUrl;
    /**
     * Reads false when never set.
     */
    private boolean forceUpdate;

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
