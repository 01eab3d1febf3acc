package com.cylatec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.cylatec.app.activity.member.MemberMergeBindBuyersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launchIntentOpensBindScreenWithItsTitle() throws Exception {
        TestSupport.stub();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.cylatec.app");
        Activity activity = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        assertTrue(activity instanceof MemberMergeBindBuyersActivity);
        assertEquals("绑定买号", ((TextView) activity.findViewById(R.id.ui_head_title)).getText().toString());
    }
}
