package com.cylatec.app.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * file:// 形式的 uri 直接取路径，其它返回 null
     */
    public static String getAbsolutePathFromNoStandardUri(Uri mUri) {
        if (mUri != null && "file".equals(mUri.getScheme())) {
            return mUri.getPath();
        }
        return null;
    }

    /**
     * 通过媒体库查询 content uri 对应的文件路径
     */
    public static String getAbsoluteImagePath(Activity context, Uri uri) {
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * 媒体库中该图片的缩略图，没有时为 null
     */
    public static Bitmap loadImgThumbnail(Activity context, String imgName, int kind) {
        Bitmap bitmap = null;
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DISPLAY_NAME + "=?", new String[]{imgName}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                bitmap = MediaStore.Images.Thumbnails.getThumbnail(cr, cursor.getLong(0), kind, null);
            }
            cursor.close();
        }
        return bitmap;
    }

    /**
     * 按约 width x height 缩小解码图片，失败为 null
     */
    public static Bitmap loadImgThumbnail(String filePath, int width, int height) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, opts);
        opts.inSampleSize = sampleSize(opts, Math.max(width, height));
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, opts);
    }

    /**
     * 将图片等比缩放到长边不超过 size，以 JPEG 质量 quality 写入 toPath
     */
    public static void createImageThumbnail(Context context, String fromPath, String toPath,
                                            int size, int quality) throws IOException {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(fromPath, opts);
        opts.inSampleSize = sampleSize(opts, size);
        opts.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(fromPath, opts);
        if (bitmap == null) {
            throw new IOException("不能读取图片 " + fromPath);
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide > size) {
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * size / longSide,
                    bitmap.getHeight() * size / longSide, true);
        }
        File file = new File(toPath);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } finally {
            out.close();
        }
    }

    private static int sampleSize(BitmapFactory.Options opts, int maxSide) {
        int sample = 1;
        while (Math.max(opts.outWidth, opts.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        return sample;
    }
}
