/*
 * Builds intents for the trial add-follow screen: createIntent targets TrialAddFollowActivity by
 * class, while getIntent uses the trial add-shop action string and passes the parameters to the
 * inherited putIntentValue.
 */
package com.cylatec.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.cylatec.app.activity.trial.TrialAddFollowActivity;

import java.util.Map;

public class TrialAddFollowInetent extends BaseIntent implements IntentStrategy {
	@Override
	public Intent createIntent(Context cxt) {
		return new Intent(cxt, TrialAddFollowActivity.class);
	}

	@Override
	public Intent getIntent(Map<String, String> params) {
		 Intent intent = new Intent("com.cylatec.app.ACTION_TRIAL_ADD_SHOP");
	     putIntentValue(intent, params);
	     return intent;
	}

}
