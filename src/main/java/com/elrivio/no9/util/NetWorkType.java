/*
 * Reports the device's connection from ConnectivityManager as a coarse type string and as a
 * connected flag. getNetworkTypeHint combines both into 1 for Wi-Fi, 0 for another connection and
 * -1 for none.
 */
package com.elrivio.no9.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetWorkType {
    public static String TYPE_2G = "2G";
    public static String TYPE_3G = "3G";
    public static String TYPE_WIFI = "WIFI";
    public static String TYPE_ERROR = "ERROR";

    /**
     * 判断网络类型,wifi?2g? 3g?
     *
     * @param context 上下文
     * @return 返回 TYPE_2G， TYPE_3G，TYPE_WIFI 或者网络类型字符串，发生未知错误返回TYPE_ERROR
     */
    public static String getNetWorkType(Context context) {
        // A missing service and having no active network both yield TYPE_ERROR, the same value as
        // an unrecognized connection type.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return TYPE_ERROR;
        }
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
            return TYPE_ERROR;
        }
        int type = ni.getType();
        switch (type) {
            case ConnectivityManager.TYPE_MOBILE:
                // Subtype names are compared exactly. GPRS, EDGE and CDMA map to TYPE_2G, and
                // UMTS, HSDPA and EVDO map to TYPE_3G. Any other name, such as "LTE", is returned
                // raw.
                if (ni.getSubtypeName().equals("GPRS") || ni.getSubtypeName().equals("EDGE")
                        || ni.getSubtypeName().equals("CDMA") ) {
                    Log.i("NetWorkState", "2G=" + ni.getSubtypeName());
                    return TYPE_2G;
                } else if (ni.getSubtypeName().equals("UMTS") || ni.getSubtypeName().equals("HSDPA")
                        || ni.getSubtypeName().equals("EVDO")) {
                    Log.i("NetWorkState", "3G=" + ni.getSubtypeName());
                    return TYPE_3G;
                } else {
                    return ni.getSubtypeName();
                }
            case ConnectivityManager.TYPE_WIFI:
                return TYPE_WIFI;
            default:
                return TYPE_ERROR;
        }
    }




    /**
     * 网络类型提示：WiFi返回1，其他网络已连接返回0，未连接返回-1
     */
    public static int getNetworkTypeHint(Context context) {
        String type = NetWorkType.getNetWorkType(context);
        if (TYPE_WIFI.equals(type)) {
            return 1;
        }
        // This is reached for everything but Wi-Fi, including TYPE_ERROR. The state check queries
        // mobile and Wi-Fi separately rather than the active network.
        boolean isConnect = NetWorkType.getNetWorkState(context, false);
        if (!isConnect) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Returns true if either mobile or Wi-Fi reports connected. With check set, the answer comes
     * from pingNetworkConnect instead.
     */
    public static boolean getNetWorkState(Context context, boolean check) {
        ConnectivityManager cwjManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo gprs = cwjManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = cwjManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if ((gprs != null && gprs.isConnected()) || (wifi != null && wifi.isConnected())) {
            if (check) {
                return NetWorkType.pingNetworkConnect();
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
    
    public static boolean pingNetworkConnect() {
        return true;
    }

}
