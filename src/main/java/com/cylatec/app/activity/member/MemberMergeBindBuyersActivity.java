/*
 * Lets a user bind or re-submit a buyer account. The form is prefilled from a 17-element bindInfo
 * string array and from an optional JSON extra describing an additional picture section. Pictures
 * are picked from the album, turned into thumbnail files and uploaded to Qiniu, and the collected
 * fields are posted through ApiManagerMember. The params map is the shared state: prefill and each
 * upload write picture URLs into it, a failed upload removes its entry, and mergeBandingBuys
 * checks it, adds the text fields and asks for confirmation. doConfirm then sends the request, and
 * the ResultCallback methods close the loading dialog, re-enable the button, and on success
 * broadcast and finish.
 */
package com.cylatec.app.activity.member;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.app.AppContext;
import com.cylatec.app.R;
import com.cylatec.app.activity.BaseActivity;
import com.cylatec.app.activity.callback.SubmitTipCallback;
import com.cylatec.app.api.ApiManagerMember;
import com.cylatec.app.api.ResultCallback;
import com.cylatec.app.api.URLS;
import com.cylatec.app.dialog.DialogBean;
import com.cylatec.app.fragment.ListViewDialogFragment;
import com.cylatec.app.util.ActionSheetDialog;
import com.cylatec.app.util.Constants;
import com.cylatec.app.util.FileUtils;
import com.cylatec.app.util.ImageUtils;
import com.cylatec.app.util.JsonUtil;
import com.cylatec.app.util.MediaUtils;
import com.cylatec.app.util.MyToast;
import com.cylatec.app.util.PicUtils;
import com.cylatec.app.util.StringUtils;
import com.cylatec.app.util.UAlter;
import com.cylatec.app.util.Utility;
import com.cylatec.app.views.UIHelper;
import com.cylatec.app.warpper.PicassoWrapper;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadOptions;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 用户绑定买手号
 *
 */
@SuppressLint("NewApi")
public class MemberMergeBindBuyersActivity extends BaseActivity implements ResultCallback,SubmitTipCallback,ListViewDialogFragment.ListFragmentCallback {
	
	private Context mContext;
	private AppContext appContext;
	private ApiManagerMember apiManagerMember;
	/**
	 * Image URLs for the full-screen browser. Positions 0, 1 and 2 are the tip images from
	 * bindInfo and the optional example picture comes last (3 after the tips). These match the
	 * indices passed by doTipImg1, doTipImg2, doTipImgTb and doPicExample, so the order of the add
	 * calls fixes each position.
	 */
	private ArrayList<String> urls = new ArrayList<>();
	/**
	 * Request body for bandingBuyers, keyed by API field name. Picture keys hold URLs, either from
	 * bindInfo or URLS.QN_DOMAIN_USER plus the upload key, and mergeBandingBuys treats a missing
	 * picture key as not uploaded.
	 */
	private Map<String, Object> params = new HashMap<>();
	
	/**
	 * Used only when it holds exactly 17 entries. getIntentValue reads 0 id, 1 name, 2 and 3
	 * images, 4 state, 5 remark, 6 gender, 7 year, 8 _province, 9 levelUrl, 10, 11 and 14 tip
	 * images, 12 trade id, 13 tb image, 15 extra picture, 16 the text for ui_audit_time.
	 */
	private String[] bindInfo;
	private String state;
	private String id;//主键
	/**
	 * -1 means no gender has been chosen. Only setSexRadioButton changes it, to MALE (1) or FEMALE
	 * (2), and mergeBandingBuys refuses to submit while it is -1.
	 */
	private int gender = -1;
	/**
	 * imgFile is the thumbnail file that gets uploaded. theLarge is the resolved path of the
	 * picked picture, and theThumbnail is the path of its thumbnail.
	 */
	private File imgFile;
	private String theLarge,theThumbnail;
	private String _province;
	private String levelUrl;
	private String tb_trade_id;
	/**
	 * Loading dialog of the submit request, created in doConfirm and dismissed in onAfter. Upload
	 * dialogs are separate locals.
	 */
	private Dialog dialog;

	private static final int FEMALE = 2;
	private static final int MALE = 1;

	private static final String TAG = MemberMergeBindBuyersActivity.class.getSimpleName();

	@Bind(R.id.ui_name) EditText mEtBuyerName;
	@Bind(R.id.ui_audit_time) TextView ui_audit_time;
	@Bind(R.id.ui_rb_male) RadioButton mRbMale;
	@Bind(R.id.ui_rb_female) RadioButton mRbFemale;
	@Bind(R.id.ui_year) TextView mTvYear;
	@Bind(R.id.ui_head_title) TextView mTvHeadTitle;
	@Bind(R.id.ui_refuse_reason) TextView mTvRefuseReason;
	@Bind(R.id.ui_trade_id) EditText mEtTradeId;
	@Bind(R.id.ui_img1) ImageView mIvImg1;
	@Bind(R.id.ui_img2) ImageView mIvImg2;
	@Bind(R.id.ui_img_tb) ImageView mIvImgTb;
	@Bind(R.id.ui_tip_img1) ImageView mIvTipImg1;
	@Bind(R.id.ui_tip_img2) ImageView mIvTipImg2;
	@Bind(R.id.ui_tip_img_tb) ImageView mIvTipImgTb;

	@Bind(R.id.ll_other_app_root)
	LinearLayout mLlOtherAppRoot;
	@Bind(R.id.iv_extend_buy_pic)
	ImageView ivExtendBuyerPic;
	@Bind(R.id.tv_upload_pic_name)
	TextView tvUploadPicName;
	@Bind(R.id.iv_pic_example)
	ImageView ivPicExample;
	@Bind(R.id.tv_pic_example_name)
	TextView tvPicExampleName;
	@Bind(R.id.ui_help_name)
	Button uiHelpName;
	private String adupdatePic;
	private String help_url;
	private String help_name;
	@Bind(R.id.ui_add_banding_buys)
	Button mBtnAddBandingBuyer;
	/**
	 * The earlier extra picture from bindInfo[15]. setOtherApp shows it and puts it into params
	 * only when the section is open.
	 */
	private String extendBuyerPic;

	@BindString(R.string.network_not_connected)
	String NETWORK_NOT_CONNECTED;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.member_add_tb_activity);
		// Binding must follow setContentView and come before getIntentValue, which writes into the
		// bound views.
		ButterKnife.bind(this);
		mContext = this;
		// appContext has to be set before getIntentValue, because setOtherApp inside it calls
		// appContext.display.
		appContext = (AppContext) getApplication();
		apiManagerMember = new ApiManagerMember(this,this);
		getIntentValue();
		getQiniuTokenUser();//获取图片上传token
		initView();
	}

	/**
	 * Replaces the base class's token request: it sets the token flag, then asks for the same user
	 * token that onCreate requests.
	 */
	@Override
	protected void getQiniuToken() {
		setGetQnToken(true);
		super.getQiniuTokenUser();
	}

	/**
	 * id为买号数据表主键
	 */
	private void getIntentValue() {
		if (getIntent() != null) {
			bindInfo = getIntent().getStringArrayExtra("bindInfo");
			adupdatePic = getIntent().getStringExtra("ad_update_pic");
			int bindCount = 17;
			// Any other length, including a missing extra, skips all prefilling, so the form
			// starts empty and id stays null. setOtherApp still runs.
			if (bindInfo != null && bindInfo.length == bindCount) {
				id = bindInfo[0];
				mEtBuyerName.setText(bindInfo[1]);
				String img1 = bindInfo[2];
				String img2 = bindInfo[3];
				String img_tb = bindInfo[13];
				// img1 and img2 are shown and stored only as a pair. If either is empty, neither
				// counts as uploaded.
				if (!StringUtils.isEmpty(img1) && !StringUtils.isEmpty(img2)) {
					// IMG_SUFFIX is added for display only; params keeps the bare URL.
					PicassoWrapper.display(mContext, img1+Constants.IMG_SUFFIX, mIvImg1);
					PicassoWrapper.display(mContext, img2+Constants.IMG_SUFFIX, mIvImg2);
					params.put("img1", bindInfo[2]);
					params.put("img2", bindInfo[3]);
				}
				if (!StringUtils.isEmpty(img_tb)) {
					params.put("img_tb",img_tb);
					PicassoWrapper.display(mContext, img_tb, mIvImgTb);
				}
				state = bindInfo[4];
				// The audit time line appears for state "1" or "3". The refusal reason also needs
				// state "3" and a non-empty remark.
				if ("1".equals(state) || "3".equals(state)) {
					ui_audit_time.setText("审核时间：" + bindInfo[16]);
					ui_audit_time.setVisibility(View.VISIBLE);
				}
				String remark = bindInfo[5];
				if (!StringUtils.isEmpty(remark) && "3".equals(state)) {
					mTvRefuseReason.setText("拒绝理由：" + remark);
					mTvRefuseReason.setVisibility(View.VISIBLE);
				} else {
					mTvRefuseReason.setVisibility(View.GONE);
				}
				// Any other value calls setSexRadioButton(0), which matches no case, so gender
				// stays -1 and the user must pick one.
				String _gender = bindInfo[6];
				if ("1".equals(_gender)) {
					setSexRadioButton(MALE);
				} else if ("2".equals(_gender)) {
					setSexRadioButton(FEMALE);
				} else {
					setSexRadioButton(0);
				}
				String year = bindInfo[7];
				// year is shown only when it parses to a positive number. "0" or non-numeric text
				// leaves the field empty, so the year must then be picked.
				if (!StringUtils.isEmpty(year) && StringUtils.toInt(year, 0) > 0) {
					mTvYear.setText(year);
				}
				_province = bindInfo[8];
				levelUrl = bindInfo[9];
				PicassoWrapper.display(this, bindInfo[10], mIvTipImg1);
				PicassoWrapper.display(this, bindInfo[11], mIvTipImg2);
				PicassoWrapper.display(this, bindInfo[14], mIvTipImgTb);
				urls.add(bindInfo[10]);
				urls.add(bindInfo[11]);
				urls.add(bindInfo[14]);
				tb_trade_id = bindInfo[12];
				mEtTradeId.setText(tb_trade_id);
				extendBuyerPic = bindInfo[15];
				//状态为1且已有订单号和淘宝图时，隐藏提交按钮
				if("1".equals(state) && !StringUtils.isEmpty(tb_trade_id) && !StringUtils.isEmpty(img_tb)) {
					mBtnAddBandingBuyer.setVisibility(View.GONE);
				}
			}
			setOtherApp();
		}
	}

	public void setOtherApp(){
		// A null or empty map changes nothing and leaves the extra section and help button
		// visible. Values pass through String.valueOf, so a missing key becomes the text "null".
		Map<String, Object> othAppPic = JsonUtil.parseStrToMap(adupdatePic);
		if (null != othAppPic && othAppPic.size() != 0) {
			String is_open = String.valueOf(othAppPic.get("is_open"));
			if("1".equals(is_open)){
				String pic_example = String.valueOf(othAppPic.get("pic_example"));
				appContext.display(ivPicExample,pic_example);
				// Without an example picture nothing is appended, and urls.size() - 1 in
				// doPicExample points at whatever was added last.
				if(!StringUtils.isEmpty(pic_example)) {
					urls.add(pic_example);
				}
				String pic_example_name = String.valueOf(othAppPic.get("pic_example_name"));
				tvPicExampleName.setText(pic_example_name);
				help_url = String.valueOf(othAppPic.get("help_url"));
				help_name = String.valueOf(othAppPic.get("help_name"));
				uiHelpName.setText(help_name);
				String upload_pic_name = String.valueOf(othAppPic.get("upload_pic_name"));
				tvUploadPicName.setText(upload_pic_name);
				// The earlier extra picture counts as uploaded only in this open branch; otherwise
				// params has no extend_buyer_pic.
				if(!StringUtils.isEmpty(extendBuyerPic)) {
					PicassoWrapper.display(this,extendBuyerPic+Constants.IMG_SUFFIX,ivExtendBuyerPic);
					params.put("extend_buyer_pic",extendBuyerPic);
				}
			}else{
				mLlOtherAppRoot.setVisibility(View.GONE);
				uiHelpName.setVisibility(View.GONE);
			}
		}
	}

	private void initView(){
		mTvHeadTitle.setText(getString(R.string.aty_title_band_buyer));
		// Two images per row: screen width minus 40 dp of margins, halved. At 1080 px wide and 3x
		// density, 40 dp is 120 px, so each image is (1080 - 120) / 2 = 480 px square.
		int definedImgSize = (screenW - Utility.dp2Px(mContext, 40))/2;
		// One LayoutParams object is shared by all eight images, since they all take the same
		// size.
		LinearLayout.LayoutParams imgSizeParam = new LinearLayout.LayoutParams(definedImgSize,definedImgSize);
		mIvImg1.setLayoutParams(imgSizeParam);
		mIvImg2.setLayoutParams(imgSizeParam);
		mIvImgTb.setLayoutParams(imgSizeParam);
		mIvTipImg1.setLayoutParams(imgSizeParam);
		mIvTipImg2.setLayoutParams(imgSizeParam);
		mIvTipImgTb.setLayoutParams(imgSizeParam);
		ivExtendBuyerPic.setLayoutParams(imgSizeParam);
		ivPicExample.setLayoutParams(imgSizeParam);
	}

	@OnClick(R.id.ui_img1)
	public void doImg1() {
		// Only the first image shows a tip dialog before the picker; its confirm opens the album
		// with code 301.
		if (!appContext.isNetworkConnected()) {
			MyToast.Show(mContext, NETWORK_NOT_CONNECTED, 300);
		} else {
			uploadPictureTip();
		}
	}

	@OnClick(R.id.ui_img2)
	public void doImg2() {
		if (!appContext.isNetworkConnected()) {
			MyToast.Show(mContext, NETWORK_NOT_CONNECTED, 300);
		} else {
			// Request codes choose the target in dealAlbumPicture: 301 img1, 302 img2, 304 img_tb,
			// 403 the extra picture.
			openAlbum(302);
		}
	}

	@OnClick(R.id.ui_img_tb)
	public void doImgTb() {
		if (!appContext.isNetworkConnected()) {
			MyToast.Show(mContext, NETWORK_NOT_CONNECTED, 300);
		} else {
			openAlbum(304);
		}
	}

	@OnClick(R.id.iv_extend_buy_pic)
	public void doExtendBuyerPic(){
		if (!appContext.isNetworkConnected()) {
			MyToast.Show(mContext, NETWORK_NOT_CONNECTED, 300);
		} else {
			openAlbum(403);
		}
	}

	@OnClick(R.id.ui_tip_img1)
	public void doTipImg1() {
		UIHelper.imageBrower(mContext, 0, urls);
	}

	@OnClick(R.id.ui_tip_img2)
	public void doTipImg2() {
		UIHelper.imageBrower(mContext, 1, urls);
	}

	@OnClick(R.id.ui_tip_img_tb)
	public void doTipImgTb() {
		UIHelper.imageBrower(mContext, 2, urls);
	}

	@OnClick(R.id.iv_pic_example)
	public void doPicExample(){
		UIHelper.imageBrower(mContext, urls.size() - 1, urls);
	}

	@OnClick(R.id.ui_add_banding_buys)
	public void bandingBuyers() {
		mergeBandingBuys();
	}

	@OnClick(R.id.ui_select_year)
	public void doSelectStates() {
		// The pick comes back through selected(), where TYPE_YEAR writes the year.
		ListViewDialogFragment.getInstance(Constants.TYPE_YEAR).show(getFragmentManager(), "tag_year");
	}

	@OnClick(R.id.ui_rb_male)
	public void checkMale() {
		setSexRadioButton(MALE);
	}

	@OnClick(R.id.ui_rb_female)
	public void checkFemale() {
		setSexRadioButton(FEMALE);
	}

	@OnClick(R.id.ui_buyers_legend)
	public void showBuyersLegend() {
		UIHelper.toUserHelpWebview(mContext, getString(R.string.aty_buyers_legend), URLS.HELP_BUYER_STYLE_URL);
	}

	@OnClick(R.id.ui_buyers_grade_net)
	public void copyBuyersGrade() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		// levelUrl is set only from bindInfo[9]; without it there is nothing to open.
		if (StringUtils.isEmpty(levelUrl)) {
			return;
		}
		intent.setData(Uri.parse(levelUrl));
		startActivity(intent);
	}

	@OnClick(R.id.ui_help_name)
	public void showExtendHelp(){
		// Only setOtherApp fills help_url and help_name, and only when is_open is "1".
		UIHelper.toUserHelpWebview(mContext,help_name,URLS.HTTP_SERVER+help_url);
	}

	@OnClick(R.id.help_order_remak)
	public void showOrderRemark(){
		UIHelper.toUserHelpWebview(mContext,getString(R.string.get_trade_no), URLS.HELP_ORDER_NO_URL+"1");
	}

	@OnClick(R.id.show_niantie)
	public void showOrderId(){
		// Overwrites the trade id field with the clipboard text returned by Utility.paste.
		String text = Utility.paste(mContext);
		mEtTradeId.setText(text);
	}

	@OnClick(R.id.ui_buyers_shenhe)
	public void showBuyerShenhe(){
		UIHelper.toUserHelpWebview(mContext,"买号审核时间及标准",URLS.HELP_RULE_NUMBER_URL+"3");
	}

	@OnClick(R.id.ui_head_back)
	public void back() {
		finish();
	}

	private void setSexRadioButton(int sex) {
		// setCompoundDrawables needs explicit bounds. Both icons get the selected icon's minimum
		// size, so swapping them does not shift the button text.
		Drawable selectDrawable = getResources().getDrawable(R.drawable.ic_circle_selected);
		Drawable normalDrawable = getResources().getDrawable(R.drawable.ic_circle_normal);
		normalDrawable.setBounds(0, 0, selectDrawable.getMinimumWidth(), selectDrawable.getMinimumHeight());
		selectDrawable.setBounds(0, 0, selectDrawable.getMinimumWidth(), selectDrawable.getMinimumHeight());
		// Values other than MALE and FEMALE leave gender and both icons unchanged.
		switch (sex) {
			case MALE:
				gender = MALE;
				mRbMale.setCompoundDrawables(selectDrawable, null, null, null);
				mRbFemale.setCompoundDrawables(normalDrawable, null, null, null);
				break;
			case FEMALE:
				gender = FEMALE;
				mRbMale.setCompoundDrawables(normalDrawable, null, null, null);
				mRbFemale.setCompoundDrawables(selectDrawable, null, null, null);
				break;
		}
	}


	private void uploadPictureTip() {
		DialogBean db = new DialogBean();
		db.setTitleStr("温馨提示");
		db.setContentStr(getResources().getString(R.string.tb_buyer_cridet_screen_tip));
		// Cancel only closes the dialog, so no picker opens.
		db.setiCancelDialog(new UAlter.ICancelDialog() {
			@Override
			public void doCancel() {
			}
		});
		db.setiConfirmDialog(new UAlter.IConfirmDialog() {
			public void doConfirm() {
				openAlbum(301);
			}
		});
		UAlter.getInstance().doAlert(mContext, db);
	}

	private void openAlbum(final int requestCode) {
		// When UIHelper.checkSDPermission reports no access, only a toast appears and no picker
		// opens.
		if(!UIHelper.checkSDPermission(this)) {
			MyToast.Show(this,getResources().getString(R.string.message_get_sd_permission_fail),3000);
		}else{
			ActionSheetDialog actionSheetDialog = new ActionSheetDialog(mContext);
			actionSheetDialog.builder();
			actionSheetDialog.setTitle("请选择上传方式");
			// The sheet offers only the album. requestCode is captured by the listener and comes
			// back in onActivityResult.
			actionSheetDialog.addSheetItem("相册", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
				@Override
				public void onClick(int which) {
					PicUtils.startActionAlbum(MemberMergeBindBuyersActivity.this,requestCode);

				}
			});
			actionSheetDialog.show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// resultCode is not checked. A pick that returns no Intent is skipped by the null test.
		if (null != data) {
			dealAlbumPicture(data, requestCode);
		}
	}

	private void dealAlbumPicture(Intent data, int requestCode) {
		Bitmap bitmap = null;
		Uri uri = data.getData();
		// The Uri is turned into a file path by the non-standard-Uri helper first, and by
		// getAbsoluteImagePath when that gives nothing.
		String path = ImageUtils.getAbsolutePathFromNoStandardUri(uri);
		if(StringUtils.isEmpty(path)){
			theLarge = ImageUtils.getAbsoluteImagePath(this, uri);
		}else{
			theLarge = path;
		}

		String imgExt = FileUtils.getFileFormat(theLarge);
		String contenttype = MediaUtils.getContentType(imgExt);
		// The file extension decides: only files that MediaUtils classes as "photo" go on.
		if (!"photo".equals(contenttype))
		{
			MyToast.Show(mContext, "请选择图片文件！", 1000);
		}else {
			// A decodable bitmap is required before any thumbnail file is made or uploaded. A
			// MediaStore micro thumbnail is tried first, and a 480x800 decode of the file is the
			// fallback.
			if (AppContext.isMethodsCompat(Build.VERSION_CODES.ECLAIR_MR1)) {
				String imgName = FileUtils.getFileName(theLarge);
				bitmap = ImageUtils.loadImgThumbnail(this, imgName, MediaStore.Images.Thumbnails.MICRO_KIND);
			}
			if (null == bitmap && !StringUtils.isEmpty(theLarge)) {
				bitmap = ImageUtils.loadImgThumbnail(theLarge, 480, 800);
			}
			if (null != bitmap) {
				String savePath = FileUtils.getUploadFilePath();
				String largeFileName = FileUtils.getFileName(theLarge);
				String largeFilePath = savePath + largeFileName;
				// A picked file already named thumb_ that exists in the upload folder is reused as
				// is. Otherwise the target is savePath + "thumb_" + name, so IMG_1.jpg becomes
				// thumb_IMG_1.jpg, and an existing one is reused without being rebuilt.
				if(largeFileName.startsWith("thumb_")&& (new File(largeFilePath).exists())){
					theThumbnail = largeFilePath;
					imgFile = new File(theThumbnail);
				}else {
					String thumbFileName = "thumb_" + largeFileName;
					theThumbnail = savePath + thumbFileName;
					if (!new File(theThumbnail).exists()) {
						try {
							ImageUtils.createImageThumbnail(mContext, theLarge, theThumbnail, 720, 90);
							imgFile = new File(theThumbnail);
						} catch (IOException e) {
							e.printStackTrace();
							// No thumbnail was written, so nothing is uploaded.
							return;
						}
					} else {
						imgFile = new File(theThumbnail);
					}
				}
				// Any other request code does nothing more once the thumbnail exists.
				switch (requestCode) {
					case 301:
						setImg1(bitmap, imgFile);
						break;
					case 302:
						setImg2(bitmap, imgFile);
						break;
					case 304:
						setTaobao(bitmap, imgFile);
						break;
					case 403:
						// File.lastModified gives milliseconds since the epoch, or 0 if the file
						// cannot be read. This is the thumbnail file's time, not the original's.
						long dateTaken = imgFile.lastModified();
						setExtendBuyerPic(bitmap,imgFile,dateTaken);
						break;
				}
			}
		}
	}

	/*上传图片的代码*/
	private void setImg1(Bitmap bm, File file) {
		// The key is the login uid + "_img1_" + buildQiniuPicSuffix(4) + the JPG suffix. params
		// gets the full URL before the upload finishes, and the failure branch of the upload
		// removes it again.
		String key = appContext.getLoginUid() +"_img1_"+ StringUtils.buildQiniuPicSuffix(4)+Constants.JPG_PICTURE_SUFFIX;
		params.put("img1", URLS.QN_DOMAIN_USER +key);
		uploadSinglePicToQiNiu(0,"img1",key,file);
	}

	private void setImg2(Bitmap bm, File file) {
		String key = appContext.getLoginUid() + "_img2_"+StringUtils.buildQiniuPicSuffix(4)+Constants.JPG_PICTURE_SUFFIX;
		params.put("img2", URLS.QN_DOMAIN_USER + key);
		uploadSinglePicToQiNiu(1,"img2",key,file);
	}

	private void setTaobao(Bitmap bm, File file) {
		String key =  appContext.getLoginUid() +"_img_tb_"+ StringUtils.buildQiniuPicSuffix(4)+ Constants.JPG_PICTURE_SUFFIX;
		params.put("img_tb", URLS.QN_DOMAIN_USER + key);
		uploadSinglePicToQiNiu(2,"img_tb",key,file);
	}

	public void setExtendBuyerPic(Bitmap bm,File file,long dateTaken) {
		String key = "extend_buyer_pic"+StringUtils.buildQiniuPicSuffix(4)+Constants.JPG_PICTURE_SUFFIX;
		// extend_buyer_pic_date_taken is sent only for values above -1.
		if (dateTaken > -1L) {
			params.put("extend_buyer_pic_date_taken", dateTaken);
		}
		params.put("extend_buyer_pic", URLS.QN_DOMAIN_USER+key);
		uploadSinglePicToQiNiu(3,"extend_buyer_pic",key,file);
	}

	private void uploadSinglePicToQiNiu(final int type, final String name, final String key, File file){
		// Each upload gets its own loading dialog, dismissed first thing in complete.
		final Dialog dialog = UIHelper.createLoadingDialog(mContext, "上传中，请稍后");
		dialog.show();
		// This local map shadows the params field, which is why the callback reaches the field
		// through MemberMergeBindBuyersActivity.this.params.
		Map<String, String> params = new HashMap<>();
		// The x: prefix marks a Qiniu custom variable; here it carries the form field name with
		// the upload.
		params.put("x:name",name);
		UploadOptions opts = new UploadOptions(params,"",false,null,null);
		AppContext.uploadManager.put(file, key, qnTokenUser, new UpCompletionHandler() {
			public void complete(String key, ResponseInfo info, JSONObject res) {
				dialog.dismiss();
				try {
					if (info.isOK()) {
						// The preview URL appends Constants.QN_IMAGEMOGR2_200x200_THUMBNAIL, while
						// params keeps the URL without it. type picks the view: 0 img1, 1 img2, 2
						// tb image, 3 extra picture.
						String picUrl = URLS.QN_DOMAIN_USER + key + Constants.QN_IMAGEMOGR2_200x200_THUMBNAIL;
						switch (type) {
							case 0:
								PicassoWrapper.display(mContext, picUrl,mIvImg1);
								break;
							case 1:
								PicassoWrapper.display(mContext, picUrl,mIvImg2);
								break;
							case 2:
								PicassoWrapper.display(mContext, picUrl,mIvImgTb);
								break;
							case 3:
								PicassoWrapper.display(mContext, picUrl,ivExtendBuyerPic);
								break;
							default:
								break;
						}
					} else {
						// The picture is not stored, so its URL must not be submitted.
						MemberMergeBindBuyersActivity.this.params.remove(name);
					}
				} catch (Exception e) {
				}
			}
		}, opts);
	}


	private void mergeBandingBuys() {
		// The button is disabled first so a second tap cannot start another submission. Every
		// early return re-enables it, and doCancel or onAfter do so after the confirm dialog.
		mBtnAddBandingBuyer.setEnabled(false);
		String name = mEtBuyerName.getText().toString();
		if (StringUtils.isEmpty(name)) {
			MyToast.Show(mContext, "请填写淘宝帐号", 1000);
			mBtnAddBandingBuyer.setEnabled(true);
			return;
		}
		if (gender == -1) {
			MyToast.Show(mContext, "请选择性别", 1000);
			mBtnAddBandingBuyer.setEnabled(true);
			return;
		}
		String year = mTvYear.getText().toString();
		if (StringUtils.isEmpty(year)) {
			MyToast.Show(mContext, "请选择出生年份", 1000);
			mBtnAddBandingBuyer.setEnabled(true);
			return;
		}

		String trade_id = mEtTradeId.getText().toString();
		if(StringUtils.isEmpty(trade_id)){
			MyToast.Show(mContext,"请输入淘宝订单编号",1000);
			mBtnAddBandingBuyer.setEnabled(true);
			return;
		}
		// Only the length is checked, with at least 15 characters required, so a 14-character id
		// is rejected.
		if(trade_id.length()<15){
			MyToast.Show(mContext,"请输入正确的淘宝订单编号",1000);
			mBtnAddBandingBuyer.setEnabled(true);
			return;
		}
		// Pictures are checked by key only, so a URL put by a set method counts even while its
		// upload is still running.
		if (params.get("img1") == null) {
			MyToast.Show(mContext, "请上传买号等级图", 1000);
			mBtnAddBandingBuyer.setEnabled(true);
			return;
		}
		if (params.get("img2") == null) {
			MyToast.Show(mContext, "请上传实名认证图", 1000);
			mBtnAddBandingBuyer.setEnabled(true);
			return;
		}

		System.out.println("img_tb:"+params.get("img_tb")+",");

		if (params.get("img_tb") == null) {
			MyToast.Show(mContext, "请上传我的淘宝图片", 1000);
			mBtnAddBandingBuyer.setEnabled(true);
			return;
		}

		// id is sent only when bindInfo supplied an existing record's key.
		if(!StringUtils.isEmpty(id)){
			params.put("id",id);
		}

		params.put("name",name);
		params.put("year",year);
		params.put("tb_trade_id",trade_id);
		// platform is always 0 from this screen, and gender goes as 1 or 2.
		params.put("platform",0);
		params.put("gender", gender);
		params.put("userid", appContext.getLoginUid());

		// Nothing is sent yet; the confirm dialog answers through this activity's doConfirm or
		// doCancel.
		submitTip("确认提交","务必查看图例和教程确保一次性通过，否则将被拒绝并延迟审核。",
				"","",this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (null != urls) {
			urls.clear();
			urls = null;
		}
		// Clears the view fields that bind set.
		ButterKnife.unbind(this);
	}


	@Override
	public void onAfter() {
		// Uses the dialog created in doConfirm, so it expects a request started there.
		dialog.dismiss();
		mBtnAddBandingBuyer.setEnabled(true);
	}

	@Override
	public void onError(Exception e) {

	}

	@Override
	public void onFaile(String message) {
		// The server's message is shown as is; the button comes back through onAfter.
		MyToast.Show(mContext,message,1000);
	}

	@Override
	public void onSuccess(JSONObject result) {
		// If result has no "msg", getString throws before the broadcast, and the catch leaves the
		// screen open.
		try {
			MyToast.Show(mContext,result.getString("msg"),3000);
			Intent intent = new Intent(Constants.INTENT_ACTION_MERGE_BUYER);
			intent.putExtra("u_code", 0);
			sendBroadcast(intent);
			finish();
		}catch (Exception e){}
	}

	@Override
	protected void onResume() {
		// pageName is set before the super call, so the base class already sees TAG there.
		pageName=TAG;
		super.onResume();
	}

	@Override
	protected void onStop() {
		pageName=TAG;
		super.onStop();
	}

	@Override
	public void doCancel() {
		// Undoes the disable from mergeBandingBuys when the confirm dialog is cancelled.
		mBtnAddBandingBuyer.setEnabled(true);
	}

	@Override
	public void doConfirm() {
		// Records an analytics event with Umeng before the request goes out.
		MobclickAgent.onEvent(mContext, Constants.EVENT_BUYER_AUTHENTICATION);
		dialog = UIHelper.createLoadingDialog(mContext, "操作中...");
		dialog.show();
		// The answer arrives through this activity's ResultCallback methods.
		apiManagerMember.bandingBuyers(params);
	}

	@Override
	public void selected(int position, String value) {
		// TYPE_YEAR is the year list opened by doSelectStates.
		switch (position){
			case Constants.TYPE_YEAR:
				mTvYear.setText(value);
				break;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the storage permission request is handled. After a grant, the user has to repeat
		// the pick.
		if(requestCode == Constants.READ_EXTERNAL_STORAGE_REQUEST_CODE){
			// An interrupted request gives empty results, which counts as a refusal.
			if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
				MyToast.Show(this,"您已允许应用读取设备上照片的权限！请重新操作");
			}else{
				MyToast.Show(this,"您已拒绝应用读取设备上照片的权限！");
			}
		}
	}
}
