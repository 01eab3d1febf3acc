package com.cylatec.app.activity.browse;

import com.cylatec.app.activity.BaseActivity;

public class BrowseTaskOperatorActivity extends BaseActivity {
}
