/*
 * Builds intents for the task audit screen: createIntent targets TaskAuditActivity by class, while
 * getIntent uses the shopping-operate action string and passes the parameters to the inherited
 * putIntentValue.
 */
package com.cylatec.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.cylatec.app.activity.task.TaskAuditActivity;

import java.util.Map;

public class TaskAucitIntent extends BaseIntent implements IntentStrategy {

	@Override
	public Intent createIntent(Context cxt) {
		return new Intent(cxt, TaskAuditActivity.class);
	}

	@Override
	public Intent getIntent(Map<String, String> params) {
		 Intent intent = new Intent("com.cylatec.app.ACTION_TASK_SHOPPING_OPERATE");
	     putIntentValue(intent, params);
	     return intent;
	}

}
