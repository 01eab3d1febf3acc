/*
 * Builds intents for the trial logistics rating screen: createIntent targets
 * TrialLogisticsRateActivity by class, while getIntent uses the trial rate action and passes the
 * parameters to the inherited putIntentValue.
 */
package com.cylatec.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.cylatec.app.activity.trial.TrialLogisticsRateActivity;

import java.util.Map;

public class TrialLogisticsRateIntent extends BaseIntent implements IntentStrategy {

	@Override
	public Intent createIntent(Context cxt) {
		return new Intent(cxt, TrialLogisticsRateActivity.class);
	}

	@Override
	public Intent getIntent(Map<String, String> params) {
		Intent intent = new Intent("com.cylatec.app.ACTION_TRIAL_RATE");
		putIntentValue(intent, params);
		return intent;
	}

}
