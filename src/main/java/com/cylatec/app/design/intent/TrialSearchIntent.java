/*
 * Builds intents for the trial search screen: createIntent targets TrialSearchProcessActivity by
 * class, while getIntent uses the trial search action and passes the parameters to the inherited
 * putIntentValue.
 */
package com.cylatec.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.cylatec.app.activity.trial.TrialSearchProcessActivity;

import java.util.Map;

public class TrialSearchIntent extends BaseIntent implements	IntentStrategy {
	@Override
	public Intent createIntent(Context cxt) {
		return new Intent(cxt, TrialSearchProcessActivity.class);
	}

	@Override
	public Intent getIntent(Map<String, String> params) {
		Intent intent = new Intent("com.cylatec.app.ACTION_TRIAL_SEARCH");
		putIntentValue(intent, params);
		return intent;
	}

}
