package com.cylatec.app.activity.trial;

import com.cylatec.app.activity.BaseActivity;

public class TrialPayMentMass extends BaseActivity {
}
