/*
 * Keeps one shared registry mapping act keys, spelled as screen class names, to the IntentStrategy
 * that builds intents for that screen; IntentContext reads strategies from it by key, and no code
 * here adds or removes entries after class loading.
 */
package com.cylatec.app.design.intent;

import java.util.HashMap;
import java.util.Map;

public class IntentFactory {
	private static final IntentFactory instance = new IntentFactory();
	/**
	 * Filled once by the static block below and only read afterwards; HashMap lookup is exact and
	 * case-sensitive, so a caller's key must match the stored spelling character for character.
	 */
	private static Map<String, IntentStrategy> intents = new HashMap< String, IntentStrategy>();
	
	static{
		intents.put("BrowseTaskOperatorActivity", new BrowseTaskOperatorIntent());
		intents.put("TaskOperatorActivity", new TaskShoppingOperatorIntent());
		intents.put("TaskSpecialOperatorActivity", new TaskSpecialOperatorIntent());
		intents.put("TaskSpecialOperatorTwoActivity", new TaskSpecialOperatorTwoIntent());
		intents.put("TaskOtherOperatorActivity", new TaskOtherOperatorIntent());
		intents.put("SuperSaleOperatorActivity", new TaskSuperSaleIntent());
		intents.put("TaskAuditActivity", new TaskAucitIntent());
		intents.put("OtherTaskAuditActity", new TaskOtherAuditIntent());
		intents.put("TrialAddFollowActivity", new TrialAddFollowInetent());
		intents.put("TrialSearchProcessActivity", new TrialSearchIntent());
		intents.put("TrialTaskAuditActivity", new TrialTaskAuditIntent());
		intents.put("OtherTrialTaskAuditActivity", new TrialOtherTaskAuditIntent());
		intents.put("TrialGamShareActivity", new TrialShareIntent());
		intents.put("TrialPayMentMass", new TrialPayIntent());
		intents.put("TrialLogisticsRateActivity", new TrialLogisticsRateIntent());
		intents.put("TrialReportWriteActivity", new TrialReportWriteIntent());
		intents.put("OtherBrowseTaskOperatorActivity", new OtherBrowseTaskOperatorIntent());
		intents.put("LiveTaskOperatorActivity", new LiveTaskOperatorIntent());
	}
	
    private IntentFactory() { }

    /**
     * The instance already exists once the class is loaded, so this only returns it.
     */
    public static synchronized IntentFactory getInstance() {
        return instance;
    }
    
    /**
     * Returns null for any key not put in the static block, e.g. "taskAuditActivity" misses the
     * "TaskAuditActivity" entry.
     */
    public IntentStrategy getIntentStrategy(String act){
    	return intents.get(act);
    }
}
