/*
 * Opens driving directions in one of three map apps by building that app's own URI and sending an
 * ACTION_VIEW intent bound to its package. A caller can use the installed checks to pick an app,
 * then call that app's launcher with start and destination. A start of exactly (0, 0) is left out
 * of the URI.
 */
package com.evdania.ddshop.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 调起百度、高德、腾讯地图导航（坐标为国测局 gcj02；起点为空时由地图取当前位置）
 */
public class MapUtil {

    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    /**
     * A missing package shows up as NameNotFoundException and becomes false; any other exception
     * is not caught.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isBaiduMapInstalled(Context context) {
        return isInstalled(context, PN_BAIDU_MAP);
    }

    public static boolean isGdMapInstalled(Context context) {
        return isInstalled(context, PN_GAODE_MAP);
    }

    public static boolean isTencentMapInstalled(Context context) {
        return isInstalled(context, PN_TENCENT_MAP);
    }

    /**
     * Only an exact (0, 0) means "no start", so (0, 116.4) still counts as a start.
     */
    private static boolean hasStart(double lat, double lon) {
        return lat != 0 || lon != 0;
    }

    /**
     * setPackage limits the URI to that one app, so startActivity throws ActivityNotFoundException
     * if it is not installed. NEW_TASK lets a non-Activity context start it.
     */
    private static void open(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving&coord_type=gcj02");
        // A null name becomes "", and names are URI-encoded so "|" or "&" in them cannot split a
        // parameter; e.g. start 30.5, 114.3 gives origin=latlng:30.5,114.3|name:...
        if (hasStart(slat, slon)) uri.append("&origin=latlng:").append(slat).append(",").append(slon).append("|name:").append(Uri.encode(sname == null ? "" : sname));
        uri.append("&destination=latlng:").append(dlat).append(",").append(dlon).append("|name:").append(Uri.encode(dname == null ? "" : dname));
        open(context, uri.toString(), PN_BAIDU_MAP);
    }

    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?dev=0&t=0");
        // Gaode takes latitude and longitude as separate parameters, e.g. &slat=30.5&slon=114.3.
        if (hasStart(slat, slon)) uri.append("&slat=").append(slat).append("&slon=").append(slon).append("&sname=").append(Uri.encode(sname == null ? "" : sname));
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon).append("&dname=").append(Uri.encode(dname == null ? "" : dname));
        open(context, uri.toString(), PN_GAODE_MAP);
    }

    public static void openTencentMap(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive&referer=ddshop");
        // Tencent takes the name and the coordinates as separate parameters, e.g.
        // &from=...&fromcoord=30.5,114.3.
        if (hasStart(slat, slon)) uri.append("&from=").append(Uri.encode(sname == null ? "" : sname)).append("&fromcoord=").append(slat).append(",").append(slon);
        uri.append("&to=").append(Uri.encode(dname == null ? "" : dname)).append("&tocoord=").append(dlat).append(",").append(dlon);
        open(context, uri.toString(), PN_TENCENT_MAP);
    }
}
