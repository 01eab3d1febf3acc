/*
 * Checks that IntentContext turns each listed short activity name into two kinds of intent.
 * createIntent builds an explicit intent that opens the activity with that simple class name.
 * getIntent builds an intent that the package manager resolves by its action to an activity in
 * com.cylatec.app, carrying the given params as string extras. Each target is also built through
 * its lifecycle with the routed intent, and an unknown name makes createIntent throw
 * NullPointerException.
 */
package com.cylatec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.cylatec.app.design.intent.IntentContext;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntentRoutingTest {

    private static final String[] NAMES = {"BrowseTaskOperatorActivity", "TaskOperatorActivity",
            "TaskSpecialOperatorActivity", "TaskSpecialOperatorTwoActivity", "TaskOtherOperatorActivity",
            "SuperSaleOperatorActivity", "TaskAuditActivity", "OtherTaskAuditActity", "TrialAddFollowActivity",
            "TrialSearchProcessActivity", "TrialTaskAuditActivity", "OtherTrialTaskAuditActivity",
            "TrialGamShareActivity", "TrialPayMentMass", "TrialLogisticsRateActivity", "TrialReportWriteActivity",
            "OtherBrowseTaskOperatorActivity", "LiveTaskOperatorActivity"};

    @Test
    public void everyNameOpensItsActivityAndItsActionResolves() throws Exception {
        // The stub is started first in case the opened activities call the server.
        TestSupport.stub();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> params = new HashMap<>();
        params.put("tid", "42");
        params.put("type", "1");
        for (String name : NAMES) {
            IntentContext context = new IntentContext(name);
            from.startActivity(context.createIntent(from));
            Intent started = shadowOf(from).getNextStartedActivity();
            // Removes everything up to the last dot so that only the simple class name is
            // compared.
            assertEquals(name, started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            // setup() runs the target with the routed intent, so an activity that crashes while
            // starting fails the test.
            Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();

            Intent byAction = context.getIntent(params);
            // Flags 0 means plain resolution against the manifest's intent filters.
            ResolveInfo resolved = from.getPackageManager().resolveActivity(byAction, 0);
            assertNotNull(name, resolved);
            assertEquals("com.cylatec.app", resolved.activityInfo.packageName);
            assertEquals("42", byAction.getStringExtra("tid"));
            assertEquals("1", byAction.getStringExtra("type"));
        }
        try {
            new IntentContext("NoSuchActivity").createIntent(from);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
