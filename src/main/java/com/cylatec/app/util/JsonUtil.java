/*
 * Turns JSON text into plain maps and lists using fastjson. For null or blank input, parseStrToMap
 * returns null while the two list parsers return an empty list. If parsing fails, the list parsers
 * return null, but parseStrToMap lets the exception propagate.
 */
package com.cylatec.app.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonUtil {

    @SuppressWarnings("unchecked")
    public static Map<String, Object> parseStrToMap(String str) {
        Map<String, Object> map = null;
        // The trim check alone covers every empty case; e.g. "  " skips parsing and returns null.
        if (str != null && !str.equals("") && str.length() != 0 && str.trim().length() != 0) {
            map = JSONObject.parseObject(str, new HashMap<String, Object>().getClass());
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> parseStrToList(String str) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        if (str != null && !str.equals("") && str.length() != 0 && str.trim().length() != 0) {
            try {
                JSONArray jarr = JSONArray.parseArray(str);
                int jarrSize = jarr.size();
                for (int i = 0; i < jarrSize; i++) {
                    // Each element is turned back into text and parsed again into a HashMap; a
                    // failure on any element discards the whole list and returns null.
                    Map<String, Object> map = JSONObject.parseObject(
                            jarr.getString(i), new HashMap<String, Object>().getClass());
                    list.add(map);
                }
            } catch (Exception e) {
                list = null;
            }
        }
        return list;
    }
    @SuppressWarnings("unchecked")
    public static List<String> parseStrToListStr(String str) {
        List<String> list = new ArrayList<String>();
        if (str != null && !str.equals("") && str.length() != 0 && str.trim().length() != 0) {
            try {
                JSONArray jarr = JSONArray.parseArray(str);
                int jarrSize = jarr.size();
                for (int i = 0; i < jarrSize; i++) {
                    // getString gives each element's text, e.g. [1,"a"] gives "1" and "a".
                    list.add(jarr.getString(i));
                }
            } catch (Exception e) {
                list = null;
            }
        }
        return list;
    }

}
