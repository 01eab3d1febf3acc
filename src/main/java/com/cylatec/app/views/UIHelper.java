package com.cylatec.app.views;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cylatec.app.R;
import com.cylatec.app.activity.ImageBrowerActivity;
import com.cylatec.app.activity.UserHelpWebviewActivity;
import com.cylatec.app.util.Constants;
import com.cylatec.app.util.Utility;

import java.util.ArrayList;

public class UIHelper {

	/**
	 * 打开帮助页面
	 */
	public static void toUserHelpWebview(Context context, String title, String url) {
		Intent intent = new Intent(context, UserHelpWebviewActivity.class);
		intent.putExtra(UserHelpWebviewActivity.EXTRA_TITLE, title);
		intent.putExtra(UserHelpWebviewActivity.EXTRA_URL, url);
		context.startActivity(intent);
	}

	/**
	 * 打开图片浏览，显示 urls 中第 position 张
	 */
	public static void imageBrower(Context context, int position, ArrayList<String> urls) {
		Intent intent = new Intent(context, ImageBrowerActivity.class);
		intent.putExtra(ImageBrowerActivity.EXTRA_IMAGE_INDEX, position);
		intent.putStringArrayListExtra(ImageBrowerActivity.EXTRA_IMAGE_URLS, urls);
		context.startActivity(intent);
	}

	/**
	 * 已有读取存储权限时为 true，否则申请权限并返回 false
	 */
	public static boolean checkSDPermission(Activity activity) {
		if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
			return true;
		}
		activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
				Constants.READ_EXTERNAL_STORAGE_REQUEST_CODE);
		return false;
	}

	/**
	 * 加载中对话框
	 */
	public static Dialog createLoadingDialog(Context context, String msg) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		int padding = Utility.dp2Px(context, 20);
		layout.setPadding(padding, padding, padding, padding);
		layout.setBackgroundColor(Color.parseColor("#CC000000"));
		layout.addView(new ProgressBar(context));
		TextView tipText = new TextView(context);
		tipText.setText(msg);
		tipText.setTextColor(Color.WHITE);
		layout.addView(tipText);

		Dialog loadingDialog = new Dialog(context, R.style.CustomDialog);
		loadingDialog.setCancelable(false);
		loadingDialog.setContentView(layout);
		return loadingDialog;
	}
}
