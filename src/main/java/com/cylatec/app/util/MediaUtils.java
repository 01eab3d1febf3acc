package com.cylatec.app.util;

public class MediaUtils {

    private static final String[] PHOTO_EXTS = {"jpg", "jpeg", "png", "gif", "bmp"};

    /**
     * 图片扩展名为 "photo"，其它为 "file"
     */
    public static String getContentType(String fileExt) {
        for (String ext : PHOTO_EXTS) {
            if (ext.equalsIgnoreCase(fileExt)) {
                return "photo";
            }
        }
        return "file";
    }
}
