package com.cylatec.app;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.widget.ImageView;

import com.cylatec.app.service.YouMengPushIntentService;
import com.cylatec.app.util.SharedPrefsUtil;
import com.cylatec.app.warpper.PicassoWrapper;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.umeng.message.PushAgent;

/**
 * 全局应用程序类
 */
public class AppContext extends Application {

	// 登录信息所在的表和键
	public static final String LOGIN_TABLE = "login_info";
	public static final String LOGIN_UID = "uid";

	public static UploadManager uploadManager;

	@Override
	public void onCreate() {
		super.onCreate();
		// 设置 cylatec.host 时，上传指向该主机，否则用SDK默认区域
		String host = System.getProperty("cylatec.host");
		Configuration.Builder builder = new Configuration.Builder();
		if (host != null) {
			builder.zone(new FixedZone(new String[]{host}));
		}
		uploadManager = new UploadManager(builder.build());
		PushAgent.getInstance(this).setPushIntentServiceClass(YouMengPushIntentService.class);
	}

	/**
	 * 检测网络是否可用
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		return ni != null && ni.isConnected();
	}

	/**
	 * 获取登录用户id
	 */
	public String getLoginUid() {
		return SharedPrefsUtil.getValue(this, LOGIN_TABLE, LOGIN_UID, "");
	}

	public void display(ImageView imageView, String url) {
		PicassoWrapper.display(this, url, imageView);
	}

	/**
	 * 判断当前版本是否兼容目标版本的方法
	 */
	public static boolean isMethodsCompat(int VersionCode) {
		return Build.VERSION.SDK_INT >= VersionCode;
	}
}
