/*
 * Checks that the package's launch intent opens the bind-buyers screen and that its header shows
 * the expected title; launchApp starts the local server stub before building the activity.
 */
package com.cylatec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.cylatec.app.activity.member.MemberMergeBindBuyersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launchIntentOpensBindScreenWithItsTitle() throws Exception {
        Activity activity = TestSupport.launchApp();
        assertTrue(activity instanceof MemberMergeBindBuyersActivity);
        assertEquals("绑定买号", ((TextView) activity.findViewById(R.id.ui_head_title)).getText().toString());
    }
}
