package com.cylatec.app.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cylatec.app.api.http.ApiResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

/**
 * 会员相关接口：后台线程提交表单，主线程回调 ResultCallback
 */
public class ApiManagerMember {

	private ResultCallback callback;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public ApiManagerMember() {
	}

	public ApiManagerMember(Context context, ResultCallback callback) {
		this.callback = callback;
	}

	/**
	 * 绑定买号
	 */
	public void bandingBuyers(Map<String, Object> params) {
		post(URLS.BANDING_BUYERS_URL, params);
	}

	public void post(final String url, final Map<String, Object> params) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				JSONObject json = null;
				Exception error = null;
				try {
					json = new JSONObject(request(url, params));
				} catch (Exception e) {
					error = e;
				}
				final JSONObject result = json;
				final Exception exception = error;
				handler.post(new Runnable() {
					@Override
					public void run() {
						deliver(result, exception);
					}
				});
			}
		}).start();
	}

	private void deliver(JSONObject json, Exception error) {
		try {
			if (error != null) {
				callback.onError(error);
				return;
			}
			ApiResult apiResult = new ApiResult(json);
			if (apiResult.isSuccess()) {
				callback.onSuccess(json);
			} else {
				callback.onFaile(apiResult.getMessage());
			}
		} catch (Exception e) {
			callback.onError(e);
		} finally {
			callback.onAfter();
		}
	}

	private static String request(String url, Map<String, Object> params) throws IOException {
		StringBuilder form = new StringBuilder();
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			if (form.length() > 0) {
				form.append('&');
			}
			form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode() + " " + url);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1) {
				body.write(buf, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}
}
