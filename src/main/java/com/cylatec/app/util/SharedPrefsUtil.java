/*
 * Stores and reads single int, boolean and String entries by key in a named preferences file.
 * There is one overload per type, and the argument type chooses which one runs.
 */
package com.cylatec.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Each call opens the named preferences file in private mode. commit() writes synchronously on
 * the caller's thread, and its result is ignored.
 */
public class SharedPrefsUtil {


    public static void putValue(Context context, String settingTable, String name, int value) {
        // Each put opens its own editor, so two puts make two separate commits.
        SharedPreferences.Editor editor = context.getSharedPreferences(settingTable, Context.MODE_PRIVATE).edit();
        // A key written with putInt must be read back with the int getValue; reading it as another
        // type throws ClassCastException.
        editor.putInt(name, value);
        editor.commit();
    }

    public static void putValue(Context context, String settingTable, String name, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(settingTable, Context.MODE_PRIVATE).edit();
        editor.putBoolean(name, value);
        editor.commit();
    }

    public static void putValue(Context context, String settingTable, String name, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(settingTable, Context.MODE_PRIVATE).edit();
        // A null value removes the key, so the next getValue returns its default.
        editor.putString(name, value);
        editor.commit();
    }

    public static int getValue(Context context, String settingTable, String name, int defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(settingTable, Context.MODE_PRIVATE);
        // The default comes back when the file or the key is absent, e.g. getValue(ctx, "s", "n",
        // 0) on a new install gives 0.
        return sp.getInt(name, defaultValue);
    }

    public static boolean getValue(Context context, String settingTable, String name, boolean defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(settingTable, Context.MODE_PRIVATE);
        return sp.getBoolean(name, defaultValue);
    }

    public static String getValue(Context context, String settingTable, String name,
            String defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(settingTable, Context.MODE_PRIVATE);
        return sp.getString(name, defaultValue);
    }


}
