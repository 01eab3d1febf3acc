/*
 * Builds intents for the second special task operator screen: createIntent targets
 * TaskSpecialOperatorTwoActivity by class, while getIntent creates an action-only intent, resolved
 * through intent filters, and passes the parameters to putIntentValue.
 */
package com.cylatec.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.cylatec.app.activity.task.TaskSpecialOperatorTwoActivity;

import java.util.Map;

public class TaskSpecialOperatorTwoIntent extends BaseIntent implements IntentStrategy {

	@Override
	public Intent createIntent(Context cxt) {
		return new Intent(cxt, TaskSpecialOperatorTwoActivity.class);
	} 

	@Override
	public Intent getIntent(Map<String, String> params) {
		 Intent intent = new Intent("com.cylatec.app.ACTION_TASK_SPECIAL_OPERATE_TWO");
	     putIntentValue(intent, params);
	     return intent;
	}

}
