/*
 * Builds intents for the other trial audit screen: createIntent targets
 * OtherTrialTaskAuditActivity by class, while getIntent uses the other-trial audit action and
 * passes the parameters to the inherited putIntentValue.
 */
package com.cylatec.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.cylatec.app.activity.trial.OtherTrialTaskAuditActivity;

import java.util.Map;

public class TrialOtherTaskAuditIntent extends BaseIntent implements IntentStrategy {
	@Override
	public Intent createIntent(Context cxt) {
		return new Intent(cxt, OtherTrialTaskAuditActivity.class);
	}

	@Override
	public Intent getIntent(Map<String, String> params) {
		Intent  intent = new Intent("com.cylatec.app.ACTION_OTHER_TRIAL_AUDIT_TASK");
		putIntentValue(intent, params);
		return intent;
	}

}
