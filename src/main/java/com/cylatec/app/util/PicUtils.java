package com.cylatec.app.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class PicUtils {

    /**
     * 打开系统相册选图，结果回到 requestCode
     */
    public static void startActionAlbum(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
