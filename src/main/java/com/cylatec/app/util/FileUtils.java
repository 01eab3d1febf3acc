package com.cylatec.app.util;

import android.os.Environment;

public class FileUtils {

    /**
     * 文件扩展名（不含点），没有时为 ""
     */
    public static String getFileFormat(String fileName) {
        if (StringUtils.isEmpty(fileName)) {
            return "";
        }
        int point = fileName.lastIndexOf('.');
        return point < 0 ? "" : fileName.substring(point + 1);
    }

    public static String getFileName(String filePath) {
        if (StringUtils.isEmpty(filePath)) {
            return "";
        }
        return filePath.substring(filePath.lastIndexOf('/') + 1);
    }

    /**
     * 上传图片的本地目录，以 / 结尾
     */
    public static String getUploadFilePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                + Constants.PROJECT_NAME_EN + "/upload/";
    }
}
