package com.cylatec.app.activity.trial;

import com.cylatec.app.activity.BaseActivity;

public class TrialSearchProcessActivity extends BaseActivity {
}
