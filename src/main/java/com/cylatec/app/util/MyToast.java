package com.cylatec.app.util;

import android.content.Context;
import android.widget.Toast;

public class MyToast {

    public static void Show(Context context, String msg) {
        Show(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * duration 为毫秒，超过 2 秒按长提示显示
     */
    public static void Show(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
