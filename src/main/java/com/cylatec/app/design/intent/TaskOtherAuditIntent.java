/*
 * Builds intents for OtherTaskAuditActity: createIntent targets that class from the given Context,
 * while getIntent uses the other-task shopping-operate action and passes the parameters to the
 * inherited putIntentValue.
 */
package com.cylatec.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.cylatec.app.activity.task.OtherTaskAuditActity;

import java.util.Map;

public class TaskOtherAuditIntent extends BaseIntent implements IntentStrategy {

	@Override
	public Intent createIntent(Context cxt) {
		return new Intent(cxt,OtherTaskAuditActity.class);
	}

	@Override
	public Intent getIntent(Map<String, String> params) {
		Intent intent = new Intent("com.cylatec.app.ACTION_OTHER_TASK_SHOPPING_OPERATE");
		putIntentValue(intent,params);
		return intent;
	}

}
