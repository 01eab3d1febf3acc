/*
 * Builds intents for the trial audit screen: createIntent targets TrialTaskAuditActivity by class,
 * while getIntent uses the trial audit action and passes the parameters to the inherited
 * putIntentValue.
 */
package com.cylatec.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.cylatec.app.activity.trial.TrialTaskAuditActivity;

import java.util.Map;

public class TrialTaskAuditIntent extends BaseIntent implements IntentStrategy {
	@Override
	public Intent createIntent(Context cxt) {
		return new Intent(cxt,TrialTaskAuditActivity.class);
	}

	@Override
	public Intent getIntent(Map<String, String> params) {
		Intent intent = new Intent("com.cylatec.app.ACTION_TRIAL_AUDIT_TASK");
		putIntentValue(intent, params);
		return intent;
	}

}
