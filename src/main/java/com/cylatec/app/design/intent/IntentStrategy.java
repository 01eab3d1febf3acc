/*
 * Each screen's builder supplies an explicit intent from a Context and an action-named intent from
 * string parameters.
 */
package com.cylatec.app.design.intent;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

public interface IntentStrategy {
	public Intent createIntent(Context cxt);
    public Intent getIntent(Map<String, String> params);
}
