/*
 * Connects MemberMergeBindBuyersActivity to its inflated layout. bind looks up each view id in the
 * source and stores the view in the matching activity field. For clickable views it also installs
 * a debounced click listener that calls the activity's handler method, and it resolves the
 * network_not_connected string into NETWORK_NOT_CONNECTED. Every lookup is required, so bind must
 * run after the layout is set. unbind later clears the view fields, while the listeners stay on
 * the views and the string field keeps its value.
 */
package com.cylatec.app.activity.member;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cylatec.app.R;

/**
 * T is bounded by the activity type, so one binder also serves subclasses. The fields it writes
 * have no access modifier in the activity, which is why the binder sits in the same package.
 */
public class MemberMergeBindBuyersActivity$$ViewBinder<T extends com.cylatec.app.activity.member.MemberMergeBindBuyersActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides what kind of object source is and searches it for the views. Each castView
   * checks the found view against the field's type, so changing a widget class in the layout
   * without changing the field makes binding throw here.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout. The quoted text names the
    // field and only appears in that error message.
    view = finder.findRequiredView(source, R.id.ui_name, "field 'mEtBuyerName'");
    target.mEtBuyerName = finder.castView(view, R.id.ui_name, "field 'mEtBuyerName'");
    view = finder.findRequiredView(source, R.id.ui_audit_time, "field 'ui_audit_time'");
    target.ui_audit_time = finder.castView(view, R.id.ui_audit_time, "field 'ui_audit_time'");
    // The same view is stored in mRbMale and wired to checkMale, which is why the description
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.ui_rb_male, "field 'mRbMale' and method 'checkMale'");
    target.mRbMale = finder.castView(view, R.id.ui_rb_male, "field 'mRbMale'");
    // DebouncingOnClickListener drops clicks on any debounced view until a runnable it posts to
    // the view has run, so a fast double tap calls checkMale once. The clicked view p0 is not
    // passed on.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.checkMale();
        }
      });
    view = finder.findRequiredView(source, R.id.ui_rb_female, "field 'mRbFemale' and method 'checkFemale'");
    target.mRbFemale = finder.castView(view, R.id.ui_rb_female, "field 'mRbFemale'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.checkFemale();
        }
      });
    view = finder.findRequiredView(source, R.id.ui_year, "field 'mTvYear'");
    target.mTvYear = finder.castView(view, R.id.ui_year, "field 'mTvYear'");
    view = finder.findRequiredView(source, R.id.ui_head_title, "field 'mTvHeadTitle'");
    target.mTvHeadTitle = finder.castView(view, R.id.ui_head_title, "field 'mTvHeadTitle'");
    view = finder.findRequiredView(source, R.id.ui_refuse_reason, "field 'mTvRefuseReason'");
    target.mTvRefuseReason = finder.castView(view, R.id.ui_refuse_reason, "field 'mTvRefuseReason'");
    view = finder.findRequiredView(source, R.id.ui_trade_id, "field 'mEtTradeId'");
    target.mEtTradeId = finder.castView(view, R.id.ui_trade_id, "field 'mEtTradeId'");
    // Each picture slot starts the activity's album flow. The debounce keeps a double tap from
    // calling doImg1 twice and opening two pickers.
    view = finder.findRequiredView(source, R.id.ui_img1, "field 'mIvImg1' and method 'doImg1'");
    target.mIvImg1 = finder.castView(view, R.id.ui_img1, "field 'mIvImg1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.doImg1();
        }
      });
    view = finder.findRequiredView(source, R.id.ui_img2, "field 'mIvImg2' and method 'doImg2'");
    target.mIvImg2 = finder.castView(view, R.id.ui_img2, "field 'mIvImg2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.doImg2();
        }
      });
    view = finder.findRequiredView(source, R.id.ui_img_tb, "field 'mIvImgTb' and method 'doImgTb'");
    target.mIvImgTb = finder.castView(view, R.id.ui_img_tb, "field 'mIvImgTb'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.doImgTb();
        }
      });
    // The three tip images open the shared image browser at fixed indices 0, 1 and 2 through their
    // handlers.
    view = finder.findRequiredView(source, R.id.ui_tip_img1, "field 'mIvTipImg1' and method 'doTipImg1'");
    target.mIvTipImg1 = finder.castView(view, R.id.ui_tip_img1, "field 'mIvTipImg1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.doTipImg1();
        }
      });
    view = finder.findRequiredView(source, R.id.ui_tip_img2, "field 'mIvTipImg2' and method 'doTipImg2'");
    target.mIvTipImg2 = finder.castView(view, R.id.ui_tip_img2, "field 'mIvTipImg2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.doTipImg2();
        }
      });
    view = finder.findRequiredView(source, R.id.ui_tip_img_tb, "field 'mIvTipImgTb' and method 'doTipImgTb'");
    target.mIvTipImgTb = finder.castView(view, R.id.ui_tip_img_tb, "field 'mIvTipImgTb'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.doTipImgTb();
        }
      });
    // setOtherApp hides mLlOtherAppRoot when the JSON extra has is_open other than "1".
    view = finder.findRequiredView(source, R.id.ll_other_app_root, "field 'mLlOtherAppRoot'");
    target.mLlOtherAppRoot = finder.castView(view, R.id.ll_other_app_root, "field 'mLlOtherAppRoot'");
    view = finder.findRequiredView(source, R.id.iv_extend_buy_pic, "field 'ivExtendBuyerPic' and method 'doExtendBuyerPic'");
    target.ivExtendBuyerPic = finder.castView(view, R.id.iv_extend_buy_pic, "field 'ivExtendBuyerPic'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.doExtendBuyerPic();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_upload_pic_name, "field 'tvUploadPicName'");
    target.tvUploadPicName = finder.castView(view, R.id.tv_upload_pic_name, "field 'tvUploadPicName'");
    view = finder.findRequiredView(source, R.id.iv_pic_example, "field 'ivPicExample' and method 'doPicExample'");
    target.ivPicExample = finder.castView(view, R.id.iv_pic_example, "field 'ivPicExample'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.doPicExample();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_pic_example_name, "field 'tvPicExampleName'");
    target.tvPicExampleName = finder.castView(view, R.id.tv_pic_example_name, "field 'tvPicExampleName'");
    // setOtherApp gives uiHelpName its label from help_name, and a click opens help_url through
    // showExtendHelp.
    view = finder.findRequiredView(source, R.id.ui_help_name, "field 'uiHelpName' and method 'showExtendHelp'");
    target.uiHelpName = finder.castView(view, R.id.ui_help_name, "field 'uiHelpName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.showExtendHelp();
        }
      });
    // The submit button is both a field and a click target. The activity disables it and
    // re-enables it around submission through this field.
    view = finder.findRequiredView(source, R.id.ui_add_banding_buys, "field 'mBtnAddBandingBuyer' and method 'bandingBuyers'");
    target.mBtnAddBandingBuyer = finder.castView(view, R.id.ui_add_banding_buys, "field 'mBtnAddBandingBuyer'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.bandingBuyers();
        }
      });
    // From here on the views are bound only for clicks and get no field, so unbind does not touch
    // them.
    view = finder.findRequiredView(source, R.id.ui_select_year, "method 'doSelectStates'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.doSelectStates();
        }
      });
    view = finder.findRequiredView(source, R.id.ui_buyers_legend, "method 'showBuyersLegend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.showBuyersLegend();
        }
      });
    view = finder.findRequiredView(source, R.id.ui_buyers_grade_net, "method 'copyBuyersGrade'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.copyBuyersGrade();
        }
      });
    view = finder.findRequiredView(source, R.id.help_order_remak, "method 'showOrderRemark'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.showOrderRemark();
        }
      });
    view = finder.findRequiredView(source, R.id.show_niantie, "method 'showOrderId'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.showOrderId();
        }
      });
    view = finder.findRequiredView(source, R.id.ui_buyers_shenhe, "method 'showBuyerShenhe'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.showBuyerShenhe();
        }
      });
    view = finder.findRequiredView(source, R.id.ui_head_back, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back();
        }
      });
    // The string comes from the source's context resources at bind time, and unbind leaves it set.
    target.NETWORK_NOT_CONNECTED = finder.getContext(source).getResources().getString(R.string.network_not_connected);
  }

  /**
   * Sets each view field back to null so the activity stops holding the views. The activity calls
   * this through ButterKnife.unbind in onDestroy.
   */
  @Override public void unbind(T target) {
    target.mEtBuyerName = null;
    target.ui_audit_time = null;
    target.mRbMale = null;
    target.mRbFemale = null;
    target.mTvYear = null;
    target.mTvHeadTitle = null;
    target.mTvRefuseReason = null;
    target.mEtTradeId = null;
    target.mIvImg1 = null;
    target.mIvImg2 = null;
    target.mIvImgTb = null;
    target.mIvTipImg1 = null;
    target.mIvTipImg2 = null;
    target.mIvTipImgTb = null;
    target.mLlOtherAppRoot = null;
    target.ivExtendBuyerPic = null;
    target.tvUploadPicName = null;
    target.ivPicExample = null;
    target.tvPicExampleName = null;
    target.uiHelpName = null;
    target.mBtnAddBandingBuyer = null;
  }
}
