/*
 * Stateless static helpers for app-wide tasks. They read package information, launch driving
 * navigation in the Baidu or AMap apps by deep link, build map bounds around two points, find the
 * device's IPv4 address, and create WeChat API objects. getVersionCode takes the app-wide context
 * from LuckPetsContext rather than a caller's context.
 */
package com.evlavik.luckpets.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.evlavik.luckpets.config.LuckPetsContext;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class CommonUtils {

    /**
     * 微信开放平台 AppId (placeholder, as in the order presenters)
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * The installed versionCode, or 0 when the package can't be read.
     */
    public static int getVersionCode() {
        // Depends on LuckPetsContext.context having been set.
        Context context = LuckPetsContext.context;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Whether the app with this package name is installed.
     */
    public static boolean checkApkExist(Context context, String packageName) {
        try {
            // A missing package throws NameNotFoundException, which becomes the false result.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 百度地图驾车导航到目的地 (GCJ-02 coordinates, as the server and AMap use).
     */
    public static void goToBaidu(Fragment fragment, double latitude, double longitude, String name) {
        // Latitude and longitude are inserted as plain text, the name is URI-encoded, and a null
        // name becomes empty.
        Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + latitude + "," + longitude
                + "|name:" + Uri.encode(name == null ? "" : name) + "&coord_type=gcj02&mode=driving");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Limited to this package, so startActivity throws ActivityNotFoundException when the app
        // is absent; checkApkExist can be used to test for it first.
        intent.setPackage("com.baidu.BaiduMap");
        fragment.startActivity(intent);
    }

    /**
     * 高德地图驾车导航到目的地
     */
    public static void goToGaode(Fragment fragment, double latitude, double longitude, String name) {
        // The destination goes into dlat, dlon and dname; the name is encoded, and a null name
        // becomes empty.
        Uri uri = Uri.parse("androidamap://route?sourceApplication=" + Uri.encode("LuckPets")
                + "&dlat=" + latitude + "&dlon=" + longitude
                + "&dname=" + Uri.encode(name == null ? "" : name) + "&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.autonavi.minimap");
        fragment.startActivity(intent);
    }

    /**
     * The smallest bounds holding both points.
     */
    public static LatLngBounds createBounds(double latitude1, double longitude1, double latitude2, double longitude2) {
        // The builder grows the bounds to cover both points, in whichever order they are given.
        return new LatLngBounds.Builder()
                .include(new LatLng(latitude1, longitude1))
                .include(new LatLng(latitude2, longitude2))
                .build();
    }

    /**
     * The first non-loopback IPv4 address of this device (sent as the payer's ip for WeChat pay),
     * or 127.0.0.1 when there is none.
     */
    public static String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces returns null when the device has no interfaces, hence the null
            // check.
            while (interfaces != null && interfaces.hasMoreElements()) {
                Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    // Loopback and IPv6 addresses are skipped; the first match in enumeration
                    // order is returned.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // The error is only logged, and the loopback fallback below is returned.
            LogPrint.e("getLocalIpAddress : " + e.getMessage());
        }
        return "127.0.0.1";
    }

    public static IWXAPI getWeChatApi(Context context) {
        // The same id is used to create the object and to register the app.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        api.registerApp(WX_APP_ID);
        return api;
    }

    public static boolean isWxAppInstalled(Context context, String appId) {
        // Creates a new, unregistered API object for the given appId on every call.
        return WXAPIFactory.createWXAPI(context, appId).isWXAppInstalled();
    }
}
