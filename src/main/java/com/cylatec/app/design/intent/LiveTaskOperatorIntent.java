/*
 * Builds intents for the live-task operator screen: createIntent targets LiveTaskOperatorActivity
 * directly, while getIntent names an action for intent-filter resolution and hands the parameters
 * to putIntentValue from BaseIntent.
 */
package com.cylatec.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.cylatec.app.activity.task.LiveTaskOperatorActivity;

import java.util.Map;

public class LiveTaskOperatorIntent extends BaseIntent implements IntentStrategy {

	@Override
	public Intent createIntent(Context cxt) {
		return new Intent(cxt, LiveTaskOperatorActivity.class);
	} 

	@Override
	public Intent getIntent(Map<String, String> params) {
		 Intent intent = new Intent("com.cylatec.app.ACTION_TASK_LIVE_OPERATE");
	     putIntentValue(intent, params);
	     return intent;
	}

}
