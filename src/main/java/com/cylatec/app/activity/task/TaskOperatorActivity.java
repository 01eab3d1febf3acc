package com.cylatec.app.activity.task;

import com.cylatec.app.activity.BaseActivity;

public class TaskOperatorActivity extends BaseActivity {
}
