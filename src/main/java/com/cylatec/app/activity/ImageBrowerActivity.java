package com.cylatec.app.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.cylatec.app.warpper.PicassoWrapper;

import java.util.ArrayList;

/**
 * 图片浏览：显示列表中指定位置的图片
 */
public class ImageBrowerActivity extends BaseActivity {

	public static final String EXTRA_IMAGE_INDEX = "image_index";
	public static final String EXTRA_IMAGE_URLS = "image_urls";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView imageView = new ImageView(this);
		imageView.setBackgroundColor(Color.BLACK);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		setContentView(imageView);
		ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
		int index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
		if (urls != null && index < urls.size()) {
			PicassoWrapper.display(this, urls.get(index), imageView);
		}
	}
}
