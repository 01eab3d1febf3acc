package com.cylatec.app.activity;

import android.app.Activity;
import android.os.Bundle;

import com.cylatec.app.AppContext;
import com.cylatec.app.activity.callback.SubmitTipCallback;
import com.cylatec.app.api.ApiManagerMember;
import com.cylatec.app.api.ResultCallback;
import com.cylatec.app.api.URLS;
import com.cylatec.app.dialog.DialogBean;
import com.cylatec.app.util.DeviceInfo;
import com.cylatec.app.util.StringUtils;
import com.cylatec.app.util.UAlter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BaseActivity extends Activity {

	protected int screenW;
	// 页面统计名称，子类在 onResume / onStop 调用 super 前设置
	protected String pageName;
	// 用户图片上传token
	protected String qnTokenUser;
	private boolean getQnToken;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		screenW = DeviceInfo.getScreenWidth(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(pageName);
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		MobclickAgent.onPageEnd(pageName);
		MobclickAgent.onPause(this);
	}

	public void setGetQnToken(boolean getQnToken) {
		this.getQnToken = getQnToken;
	}

	protected void getQiniuToken() {
		getQiniuTokenUser();
	}

	/**
	 * 获取用户图片上传token
	 */
	protected void getQiniuTokenUser() {
		Map<String, Object> params = new HashMap<>();
		params.put("userid", ((AppContext) getApplication()).getLoginUid());
		new ApiManagerMember(this, new ResultCallback() {
			@Override
			public void onAfter() {
			}

			@Override
			public void onError(Exception e) {
			}

			@Override
			public void onFaile(String message) {
			}

			@Override
			public void onSuccess(JSONObject result) {
				qnTokenUser = result.optString("token");
			}
		}).post(URLS.GET_QINIU_TOKEN, params);
	}

	protected void submitTip(String title, String content, String cancelText, String confirmText,
			final SubmitTipCallback callback) {
		DialogBean db = new DialogBean();
		db.setTitleStr(title);
		db.setContentStr(content);
		if (!StringUtils.isEmpty(cancelText)) {
			db.setCancelStr(cancelText);
		}
		if (!StringUtils.isEmpty(confirmText)) {
			db.setConfirmStr(confirmText);
		}
		db.setiCancelDialog(new UAlter.ICancelDialog() {
			@Override
			public void doCancel() {
				callback.doCancel();
			}
		});
		db.setiConfirmDialog(new UAlter.IConfirmDialog() {
			@Override
			public void doConfirm() {
				callback.doConfirm();
			}
		});
		UAlter.getInstance().doAlert(this, db);
	}
}
