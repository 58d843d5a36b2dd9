package com.evlavik.luckpets.net.bean.request;

/**
 * Request carrying one banner type, which reads 0 until setBannerType is called.
 */
public class BannerData {

    private int bannerType;

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }
}
