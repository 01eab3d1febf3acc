/*
 * Looks up, once at construction, the IntentFactory strategy registered under the act key, then
 * forwards both intent-building calls to it.
 */
package com.cylatec.app.design.intent;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

public class IntentContext{
	public String act;
	private IntentStrategy intentStrategy;
	
	public IntentContext(String act){
		this.act = act;
		// An unregistered act leaves this null, so each later call throws NullPointerException.
		intentStrategy = IntentFactory.getInstance().getIntentStrategy(act);
	}
	
	public Intent createIntent(Context cxt){
		return intentStrategy.createIntent(cxt);
	}
	
	public Intent getIntent(Map<String, String> params){
		return intentStrategy.getIntent(params);
	}	
}
