package com.cylatec.app.activity.sale;

import com.cylatec.app.activity.BaseActivity;

public class SuperSaleOperatorActivity extends BaseActivity {
}
