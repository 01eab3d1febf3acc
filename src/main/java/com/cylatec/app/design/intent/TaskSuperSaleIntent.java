/*
 * Builds intents for the super-sale operator screen: createIntent targets
 * SuperSaleOperatorActivity by class, while getIntent creates an action-only intent, resolved
 * through intent filters, and passes the parameters to putIntentValue.
 */
package com.cylatec.app.design.intent;

import android.content.Context;
import android.content.Intent;

import com.cylatec.app.activity.sale.SuperSaleOperatorActivity;

import java.util.Map;

public class TaskSuperSaleIntent extends BaseIntent implements IntentStrategy {
 
	@Override
	public Intent createIntent(Context cxt) {
		return new Intent(cxt, SuperSaleOperatorActivity.class);
	} 

	@Override
	public Intent getIntent(Map<String, String> params) {
		 Intent intent = new Intent("com.cylatec.app.ACTION_TASK_SUPER_SALE_OPERATE");
	     putIntentValue(intent, params);
	     return intent;
	}

}
