package com.cylatec.app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class Utility {

    public static int dp2Px(Context context, float dp) {
        return (int) (dp * DeviceInfo.getDensity(context) + 0.5f);
    }

    /**
     * 剪贴板中的文字，没有时为 ""
     */
    public static String paste(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }
}
