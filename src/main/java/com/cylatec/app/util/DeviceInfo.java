/*
 * Static helpers that read device identifiers and display properties from Android system services.
 * The identifier getters build strings from ANDROID_ID, Build.SERIAL, telephony ids and the Wi-Fi
 * MAC address. getImsi turns any failure into "", and getMacWifi maps null to "". Screen size
 * comes from the default display, in pixels.
 */
package com.cylatec.app.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.UUID;

public class DeviceInfo {

    /**
     * 获取设备标识（androidID + 序列号）
     */
    public static String getImei(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID); //获取androidID
        // A null ANDROID_ID is concatenated as the text "null" followed by the serial.
        return androidId + Build.SERIAL;
    }

    /**
     * 获取手机wifi Mac地址
     * 需要权限 android.permission.ACCESS_WIFI_STATE
     */
    public static String getMacWifi(Context ctx) {
        WifiManager mng = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = mng.getConnectionInfo();
        String macwifi = wifiInfo.getMacAddress();
        if (macwifi == null) {
            macwifi = "";
        }
        return macwifi;
    }

    /**
     * IMSI是国际移动用户识号的简称(International Mobile Subscriber
     * Identity)，IMSI共有15位，其结构如下： MCC+MNC+MIN MCC：Mobile Country
     * Code，移动国家代码（中国的为460）；MNC:Mobile NetworkCode，移动网络号码（中国移动为00、02，中国联通为01，中国电信为03）；
     * MIN：Mobile Subscriber Identification Number，移动用户识别码（采用等长11位数字构成。
     * 唯一地识别国内GSM移动通信网中移动客户。）所以要区分是移动还是联通，只需取得SIM卡中的MNC字段即可 权限
     * <p/>
     * android.permission.READ_PHONE_STATE
     */
    public static String getImsi(Context context) {
        String subscriberId = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // A SecurityException for a missing permission falls into the catch below and yields
            // "".
            subscriberId = telephonyManager.getSubscriberId();
            if (null == subscriberId) {
                subscriberId = "";
            }
            return subscriberId;

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取屏幕的密度
     */
    public static float getDensity(Context context) {
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        // Scale from dp to px, e.g. 2.0 means 48dp draws as 96px.
        return dm.density;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getRelease() {
        // SDK is the API level as a string, e.g. "23:6.0".
        return Build.VERSION.SDK + ":" + Build.VERSION.RELEASE;
    }

    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Pixel width of the default display's app area, which can leave out system bars.
        return windowManager.getDefaultDisplay().getWidth();
    }

    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getHeight();
    }

    /**
     * 检测SDcard
     */
    public static boolean isSDAva() {
        // Either condition is enough: mounted media, or an existing external storage directory.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                || Environment.getExternalStorageDirectory().exists();
    }

    public static String getUniqueId(Context context) {
        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // "" + guards against null device id / SIM serial on devices without a SIM
        final String tmDevice, tmSerial, androidId;
        tmDevice = "" + tm.getDeviceId();
        tmSerial = "" + tm.getSimSerialNumber();
        androidId = ""
                + Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // Packs the three hashes into a 128-bit UUID: the high 64 bits come from androidId's hash,
        // and the low 64 hold tmDevice's hash over tmSerial's. The mask stops a negative int from
        // sign-extending, e.g. a tmSerial hash of -1 becomes 0x00000000ffffffff, not all ones. The
        // same inputs always give the same UUID.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long)tmDevice.hashCode() << 32) | (tmSerial.hashCode() & 0xffffffffL));
        return deviceUuid.toString();
    }
}
