/*
 * Builds intents for the trial payment screen: createIntent targets TrialPayMentMass by class,
 * while getIntent uses the trial pay action and passes the parameters to the inherited
 * putIntentValue.
 */
package com.cylatec.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.cylatec.app.activity.trial.TrialPayMentMass;

import java.util.Map;

public class TrialPayIntent extends BaseIntent implements IntentStrategy {

	@Override
	public Intent createIntent(Context cxt) {
		return new Intent(cxt, TrialPayMentMass.class);
	}

	@Override
	public Intent getIntent(Map<String, String> params) {
		Intent intent = new Intent("com.cylatec.app.ACTION_TRIAL_PAY");
		putIntentValue(intent, params );
		return intent;
	}

}
