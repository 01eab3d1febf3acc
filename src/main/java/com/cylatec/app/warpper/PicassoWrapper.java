package com.cylatec.app.warpper;

import android.content.Context;
import android.widget.ImageView;

import com.cylatec.app.util.StringUtils;
import com.squareup.picasso.Picasso;

public class PicassoWrapper {

	/**
	 * 空地址不加载，Picasso 对空串会抛异常
	 */
	public static void display(Context context, String url, ImageView imageView) {
		if (StringUtils.isEmpty(url)) {
			return;
		}
		Picasso.with(context).load(url).into(imageView);
	}
}
