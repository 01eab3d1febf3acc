/*
 * Wraps one parsed JSON response. The response counts as successful only when its "result" string
 * equals "1". The data getters parse the value under a key only on success and only when that key
 * holds a non-null value; otherwise they return null.
 */
package com.cylatec.app.api.http;

import com.cylatec.app.util.JsonUtil;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiResult {

    private static final String SUCCESS = "1";
    private static final String KEY_RESULT = "result";
    private static final String KEY_MESSAGE = "msg";

    private final JSONObject json;

    public ApiResult(JSONObject json) {
        this.json = json;
    }

    public boolean isSuccess() throws JSONException {
        // A null json gives false, but a present json without "result" makes getString throw
        // JSONException.
        return json != null && SUCCESS.equals(json.getString(KEY_RESULT));
    }

    public List<Map<String, Object>> getDataMaps(String key) throws JSONException {
        // Checks success before the key, so a failed response returns null even if the key exists.
        return isSuccess() && exists(key) ? JsonUtil.parseStrToList(json.getString(key)) : null;
    }

    public List<String> getDataString(String key) throws JSONException {
        return isSuccess() && exists(key) ? JsonUtil.parseStrToListStr(json.getString(key)) : null;
    }

    public Map<String, Object> getData(String key) throws JSONException {
        return isSuccess() && exists(key) ? JsonUtil.parseStrToMap(json.getString(key)) : null;
    }

    public String getMessage() throws JSONException {
        return exists(KEY_MESSAGE) ? json.getString(KEY_MESSAGE) : "";
    }

    private boolean exists(String key) {
        return json != null && !json.isNull(key);
    }
}
