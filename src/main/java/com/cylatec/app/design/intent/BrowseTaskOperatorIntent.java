/*
 * Builds the two intents for the browse-task operator screen: an explicit one aimed at
 * BrowseTaskOperatorActivity from a Context, and an action-only one that Android resolves through
 * intent filters, with the parameters passed to BaseIntent.putIntentValue.
 */
package com.cylatec.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.cylatec.app.activity.browse.BrowseTaskOperatorActivity;

import java.util.Map;

public class BrowseTaskOperatorIntent extends BaseIntent implements IntentStrategy {
	@Override
    public Intent createIntent(Context cxt) {
        return new Intent(cxt, BrowseTaskOperatorActivity.class);
    }

    @Override
    public Intent getIntent(Map<String, String> params) {
        Intent intent = new Intent("com.cylatec.app.ACTION_TASK_BROWSE_OPERATE");
        putIntentValue(intent, params);
        return intent;
    }
}
