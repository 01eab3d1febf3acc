/*
 * Builds intents for the other browse-task operator screen: createIntent targets
 * OtherBrowseTaskOperatorActivity by class, while getIntent creates an action-only intent and
 * passes the parameters to the inherited putIntentValue.
 */
package com.cylatec.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.cylatec.app.activity.browse.OtherBrowseTaskOperatorActivity;

import java.util.Map;

public class OtherBrowseTaskOperatorIntent extends BaseIntent implements IntentStrategy {
	@Override
    public Intent createIntent(Context cxt) {
        return new Intent(cxt, OtherBrowseTaskOperatorActivity.class);
    }
	
	@Override
    public Intent getIntent(Map<String, String> params) {
        Intent intent = new Intent("com.cylatec.app.ACTION_OTHER_TASK_BROWSE_OPERATE");
        putIntentValue(intent, params);
        return intent;
    }
}
