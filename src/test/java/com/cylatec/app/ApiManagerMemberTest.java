/*
 * Checks that ApiManagerMember reports a connection failure through its ResultCallback. A POST to
 * a local port where nothing listens should call onError and then onAfter, and neither onSuccess
 * nor onFaile. The request completes away from the test thread, so the test polls until two
 * callbacks have arrived.
 */
package com.cylatec.app;

import static org.junit.Assert.assertEquals;

import com.cylatec.app.api.ApiManagerMember;
import com.cylatec.app.api.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiManagerMemberTest {

    @Test
    public void failedRequestCallsOnErrorThenOnAfter() throws Exception {
        final List<String> calls = new ArrayList<>();
        ResultCallback callback = new ResultCallback() {
            public void onAfter() { calls.add("after"); }
            public void onError(Exception e) { calls.add("error"); }
            public void onFaile(String message) { calls.add("faile"); }
            public void onSuccess(JSONObject result) { calls.add("success"); }
        };
        ApiManagerMember api = new ApiManagerMember(RuntimeEnvironment.getApplication(), callback);
        // nothing listens on port 9
        api.post("http://127.0.0.1:9/api", new HashMap<>());
        // waitFor also runs the main looper, so callbacks posted there get delivered while it
        // waits.
        TestSupport.waitFor(() -> calls.size() == 2);
        // The order matters: the error is reported before the closing onAfter.
        assertEquals(List.of("error", "after"), calls);
    }
}
