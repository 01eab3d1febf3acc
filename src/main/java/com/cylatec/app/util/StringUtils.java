package com.cylatec.app.util;

import java.util.Random;

public class StringUtils {

    private static final String PIC_SUFFIX_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final Random random = new Random();

    /**
     * null 或只含空白时为空
     */
    public static boolean isEmpty(String input) {
        return input == null || input.trim().length() == 0;
    }

    public static int toInt(String str, int defValue) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return defValue;
        }
    }

    /**
     * 七牛图片名的随机后缀：n 位字母或数字
     */
    public static String buildQiniuPicSuffix(int n) {
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) {
            sb.append(PIC_SUFFIX_CHARS.charAt(random.nextInt(PIC_SUFFIX_CHARS.length())));
        }
        return sb.toString();
    }
}
