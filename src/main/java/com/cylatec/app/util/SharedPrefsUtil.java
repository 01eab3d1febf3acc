package com.cylatec.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Each call opens the named preferences file in mode 0 (private). commit() writes synchronously on
 * the caller's thread, and its result is ignored.
 */
public class SharedPrefsUtil {


    public static void putValue(Context context, String settingTable, String name, int value) {
        SharedPreferences.Editor sp = context.getSharedPreferences(settingTable, 0).edit();
        sp.putInt(name, value);
        sp.commit();
    }

    public static void putValue(Context context, String settingTable, String name, boolean value) {
        SharedPreferences.Editor sp = context.getSharedPreferences(settingTable, 0).edit();
        sp.putBoolean(name, value);
        sp.commit();
    }

    public static void putValue(Context context, String settingTable, String name, String value) {
        SharedPreferences.Editor sp = context.getSharedPreferences(settingTable, 0).edit();
        sp.putString(name, value);
        sp.commit();
    }

    /**
     * Getters return defaultValue when the key is missing. A key stored with a different type
     * throws ClassCastException.
     */
    public static int getValue(Context context, String settingTable, String name, int defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(settingTable, 0);
        int value = sp.getInt(name, defaultValue);
        return value;
    }

    public static boolean getValue(Context context, String settingTable, String name, boolean defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(settingTable, 0);
        boolean value = sp.getBoolean(name, defaultValue);
        return value;
    }

    public static String getValue(Context context, String settingTable, String name,
            String defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(settingTable, 0);
        String value = sp.getString(name, defaultValue);
        return value;
    }


}
