package com.cylatec.app.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylatec.app.util.Utility;

/**
 * 帮助页面：标题栏和网页
 */
public class UserHelpWebviewActivity extends BaseActivity {

	public static final String EXTRA_TITLE = "title";
	public static final String EXTRA_URL = "url";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		TextView title = new TextView(this);
		title.setText(getIntent().getStringExtra(EXTRA_TITLE));
		title.setTextColor(Color.WHITE);
		title.setTextSize(18);
		title.setGravity(Gravity.CENTER);
		title.setBackgroundColor(Color.parseColor("#FD4A2E"));
		root.addView(title, LinearLayout.LayoutParams.MATCH_PARENT, Utility.dp2Px(this, 48));
		WebView webView = new WebView(this);
		root.addView(webView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		setContentView(root);
		webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
	}
}
