package com.cylatec.app.design.intent;

import android.content.Intent;

import java.util.Map;

public class BaseIntent {

	protected void putIntentValue(Intent intent, Map<String, String> params) {
		if (params == null) {
			return;
		}
		for (Map.Entry<String, String> entry : params.entrySet()) {
			intent.putExtra(entry.getKey(), entry.getValue());
		}
	}
}
