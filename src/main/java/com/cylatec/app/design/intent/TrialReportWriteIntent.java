/*
 * Builds intents for the trial report screen: createIntent targets TrialReportWriteActivity by
 * class, while getIntent uses the trial report action and passes the parameters to the inherited
 * putIntentValue.
 */
package com.cylatec.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.cylatec.app.activity.trial.TrialReportWriteActivity;

import java.util.Map;

public class TrialReportWriteIntent extends BaseIntent implements IntentStrategy {

	@Override
	public Intent createIntent(Context cxt) {
		return new Intent(cxt, TrialReportWriteActivity.class);
	}

	@Override
	public Intent getIntent(Map<String, String> params) {
		Intent intent = new Intent("com.cylatec.app.ACTION_TRIAL_REPORT");
		putIntentValue(intent, params);
		return intent;
	}

}
