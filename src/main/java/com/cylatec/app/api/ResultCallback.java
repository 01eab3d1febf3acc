package com.cylatec.app.api;

import org.json.JSONObject;

public interface ResultCallback {
	void onAfter();

	void onError(Exception e);

	void onFaile(String message);

	void onSuccess(JSONObject result);
}
