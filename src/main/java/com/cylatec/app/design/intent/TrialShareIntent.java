/*
 * Builds intents for the trial share screen: createIntent targets TrialGamShareActivity by class,
 * while getIntent uses the trial share action and passes the parameters to the inherited
 * putIntentValue.
 */
package com.cylatec.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.cylatec.app.activity.trial.TrialGamShareActivity;

import java.util.Map;

public class TrialShareIntent extends BaseIntent implements IntentStrategy {

	@Override
	public Intent createIntent(Context cxt) {
		return new Intent(cxt, TrialGamShareActivity.class);
	}

	@Override
	public Intent getIntent(Map<String, String> params) {
		Intent intent = new Intent("com.cylatec.app.ACTION_TRIAL_SHARE");
		putIntentValue(intent, params);
		return intent;
	}

}
