/*
 * Drives the buyer-account binding screen end to end against the local server stub. It covers a
 * new binding, the order of validation messages for missing fields, a server refusal, editing an
 * existing binding, the extra-picture section driven by the ad_update_pic JSON, and the help,
 * level, picture and back links. Each screen is opened with a bindInfo string array and an
 * ad_update_pic JSON string as intent extras. Submitting goes through a confirm dialog; the test
 * then waits for the activity to finish and reads what the stub stored in its bindings map, keyed
 * by binding id.
 */
package com.cylatec.app;

import static com.cylatec.app.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.cylatec.app.activity.ImageBrowerActivity;
import com.cylatec.app.activity.UserHelpWebviewActivity;
import com.cylatec.app.activity.member.MemberMergeBindBuyersActivity;
import com.cylatec.app.api.URLS;
import com.cylatec.app.fragment.ListViewDialogFragment;
import com.cylatec.stubs.AppServerStub;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BindBuyersTest {

    /**
     * Every URL in the fixtures is built on the app's server base, so the screen resolves them
     * against the same host as the stub.
     */
    static final String S = URLS.HTTP_SERVER;
    static final String LEVEL_URL = S + "level";
    /**
     * An is_open value of "1" turns the extra-picture section on; help_url is relative and is
     * expected to be joined to S (see the help-links test).
     */
    static final String AD_OPEN = "{\"is_open\":\"1\",\"pic_example\":\"" + S + "ex.jpg\",\"pic_example_name\":\"示例图\","
            + "\"help_url\":\"help/extend\",\"help_name\":\"扩展说明\",\"upload_pic_name\":\"上传扩展图\"}";

    private AppServerStub stub;

    @Before
    public void setUp() throws Exception {
        // The stub is started only once and then reused, so each test tells its bindings apart by
        // a unique buyer name.
        stub = TestSupport.stub();
        // The stored uid is what the screen sends as userid; the refusal test overwrites it with
        // an empty value.
        TestSupport.saveUid("1001");
    }

    /** bindInfo in the order of the screen's comment. */
    static String[] bindInfo(String id, String name, String state, String remark, String gender, String year,
                             String tradeId, String imgTb) {
        // Seventeen positions: id, name, two sample images, state, remark, gender, year, region,
        // level URL, two tip images, trade id, buyer image, a third tip image, an empty entry and
        // the audit time.
        return new String[]{id, name, S + "a1.jpg", S + "a2.jpg", state, remark, gender, year, "浙江", LEVEL_URL,
                S + "t1.jpg", S + "t2.jpg", tradeId, imgTb, S + "t3.jpg", "", "2026-01-01 10:00"};
    }

    static MemberMergeBindBuyersActivity open(String[] bindInfo, String adUpdatePic) {
        // Either extra may be null, and the screen then opens with an empty form and no
        // extra-picture section.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberMergeBindBuyersActivity.class)
                .putExtra("bindInfo", bindInfo).putExtra("ad_update_pic", adUpdatePic);
        // setup() runs the full lifecycle so the views are bound and their click listeners set
        // before the test taps them.
        return Robolectric.buildActivity(MemberMergeBindBuyersActivity.class, intent).setup().get();
    }

    /**
     * Submitting takes two steps: the submit button opens a dialog, and that dialog's confirm
     * button sends the request.
     */
    static void submitAndConfirm(Activity a) {
        click(a.findViewById(R.id.ui_add_banding_buys));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认提交", ((TextView) confirm.findViewById(R.id.title_popup_text)).getText().toString());
        click(confirm.findViewById(R.id.ui_return));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private Map<String, String> bindingNamed(String name) {
        // Returns the first stored binding with this name, or null if the screen never sent one.
        return stub.bindings.values().stream().filter(b -> name.equals(b.get("name"))).findFirst().orElse(null);
    }

    @Test
    public void newBindingIsSentAndTheScreenCloses() throws Exception {
        // State 0 with blank fields but a buyer image URL gives a new binding; img1 and img2 come
        // from the sample images in the array.
        MemberMergeBindBuyersActivity a = open(bindInfo("", "", "0", "", "", "", "", S + "tb.jpg"), null);
        ((TextView) a.findViewById(R.id.ui_name)).setText("buyer_new");
        click(a.findViewById(R.id.ui_rb_female));
        click(a.findViewById(R.id.ui_select_year));
        // The year list is a dialog fragment; running pending transactions makes it findable by
        // its tag at once.
        a.getFragmentManager().executePendingTransactions();
        ListViewDialogFragment years = (ListViewDialogFragment) a.getFragmentManager().findFragmentByTag("tag_year");
        ListView list = (ListView) years.getView();
        // Position 30 is picked whatever year it holds, and the test then checks that the same
        // string reaches the year field and the request.
        String year = (String) list.getItemAtPosition(30);
        shadowOf(list).performItemClick(30);
        assertEquals(year, text(a, R.id.ui_year));
        ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", "123456789012345678"));
        click(a.findViewById(R.id.show_niantie));

        submitAndConfirm(a);
        // The activity finishing is the sign that the server accepted the binding.
        TestSupport.waitFor(a::isFinishing);
        Map<String, String> kept = bindingNamed("buyer_new");
        assertEquals("1001", kept.get("userid"));
        // Female is sent as gender "2"; the other fixtures pass "1" for male.
        assertEquals("2", kept.get("gender"));
        assertEquals(year, kept.get("year"));
        assertEquals("123456789012345678", kept.get("tb_trade_id"));
        // Images that were not picked again are sent as the URLs given in bindInfo.
        assertEquals(S + "a1.jpg", kept.get("img1"));
        assertEquals(S + "tb.jpg", kept.get("img_tb"));
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // On success a broadcast goes out whose action is the account screen's class name, with
        // u_code 0.
        Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.cylatec.app.activity.member.MemberBandAccountActivity", broadcast.getAction());
        assertEquals(0, broadcast.getIntExtra("u_code", -1));
    }

    @Test
    public void eachMissingFieldHasItsOwnMessageAndNothingIsSent() {
        MemberMergeBindBuyersActivity a = open(null, null);
        Dialog before = ShadowDialog.getLatestDialog();
        View submit = a.findViewById(R.id.ui_add_banding_buys);
        // Each pair holds the expected toast and the field filled just before that tap, and the
        // checks run in this order, stopping at the first gap. A 14-digit trade id is rejected as
        // wrong, while 15 digits passes, so the level-picture check comes next.
        String[][] steps = {{"请填写淘宝帐号", null}, {"请选择性别", "name"}, {"请选择出生年份", "gender"},
                {"请输入淘宝订单编号", "year"}, {"请输入正确的淘宝订单编号", "short"}, {"请上传买号等级图", "long"}};
        for (String[] step : steps) {
            if ("name".equals(step[1])) ((TextView) a.findViewById(R.id.ui_name)).setText("buyer_missing");
            if ("gender".equals(step[1])) click(a.findViewById(R.id.ui_rb_male));
            if ("year".equals(step[1])) ((TextView) a.findViewById(R.id.ui_year)).setText("1990");
            if ("short".equals(step[1])) ((TextView) a.findViewById(R.id.ui_trade_id)).setText("12345678901234");
            if ("long".equals(step[1])) ((TextView) a.findViewById(R.id.ui_trade_id)).setText("123456789012345");
            click(submit);
            assertEquals(step[0], ShadowToast.getTextOfLatestToast());
            // The button stays enabled after a local validation failure.
            assertTrue(submit.isEnabled());
        }
        // Every field is set except the buyer image (the last argument is empty), so only that
        // check fires.
        MemberMergeBindBuyersActivity noTb = open(bindInfo("", "buyer_missing", "0", "", "1", "1990",
                "123456789012345678", ""), null);
        click(noTb.findViewById(R.id.ui_add_banding_buys));
        assertEquals("请上传我的淘宝图片", ShadowToast.getTextOfLatestToast());
        // The latest dialog is still the one from before, so no failed step opened a confirm
        // dialog.
        assertTrue(before == ShadowDialog.getLatestDialog());
        assertNull(bindingNamed("buyer_missing"));
    }

    @Test
    public void refusalShowsTheServersMessageAndEnablesTheButton() throws Exception {
        // An empty uid makes the stub refuse the request with a missing-userid message.
        TestSupport.saveUid("");
        MemberMergeBindBuyersActivity a = open(bindInfo("", "buyer_refused", "0", "", "2", "1990",
                "123456789012345678", S + "tb.jpg"), null);
        submitAndConfirm(a);
        // The submit button being enabled again marks the end of the failed request.
        TestSupport.waitFor(() -> a.findViewById(R.id.ui_add_banding_buys).isEnabled());
        assertEquals("缺少参数：userid", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertNull(bindingNamed("buyer_refused"));
    }

    @Test
    public void editFillsTheFormAndResubmitsWithItsId() throws Exception {
        // Id 77 with state 3 and a remark is a refused binding being edited; the form shows the
        // refusal reason and keeps submit available.
        MemberMergeBindBuyersActivity a = open(bindInfo("77", "buyer_edit", "3", "截图不清晰", "1", "1990",
                "123456789012345678", S + "tb.jpg"), null);
        assertEquals("buyer_edit", text(a, R.id.ui_name));
        assertEquals("1990", text(a, R.id.ui_year));
        assertEquals("123456789012345678", text(a, R.id.ui_trade_id));
        assertEquals("审核时间：2026-01-01 10:00", text(a, R.id.ui_audit_time));
        assertEquals("拒绝理由：截图不清晰", text(a, R.id.ui_refuse_reason));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ui_refuse_reason).getVisibility());
        // The male option is shown as checked by its left drawable being the selected-circle
        // resource, since gender "1" was passed.
        assertEquals(R.drawable.ic_circle_selected, shadowOf(
                ((TextView) a.findViewById(R.id.ui_rb_male)).getCompoundDrawables()[0]).getCreatedFromResId());
        submitAndConfirm(a);
        TestSupport.waitFor(a::isFinishing);
        // Submitting again updates the stored binding under its existing id.
        assertEquals("buyer_edit", stub.bindings.get("77").get("name"));

        // With state 1, submit and the refusal reason are hidden while the audit time stays
        // visible.
        MemberMergeBindBuyersActivity passed = open(bindInfo("78", "buyer_ok", "1", "", "1", "1990",
                "123456789012345678", S + "tb.jpg"), null);
        assertEquals(View.GONE, passed.findViewById(R.id.ui_add_banding_buys).getVisibility());
        assertEquals(View.GONE, passed.findViewById(R.id.ui_refuse_reason).getVisibility());
        assertEquals(View.VISIBLE, passed.findViewById(R.id.ui_audit_time).getVisibility());
    }

    @Test
    public void extraPictureSectionFollowsIsOpen() {
        MemberMergeBindBuyersActivity open = open(null, AD_OPEN);
        assertEquals("上传扩展图", text(open, R.id.tv_upload_pic_name));
        assertEquals("示例图", text(open, R.id.tv_pic_example_name));
        assertEquals("扩展说明", text(open, R.id.ui_help_name));
        assertEquals(View.VISIBLE, open.findViewById(R.id.ll_other_app_root).getVisibility());

        // Only is_open changes here; "0" hides both the section and its help link.
        MemberMergeBindBuyersActivity closed = open(null, AD_OPEN.replace("\"is_open\":\"1\"", "\"is_open\":\"0\""));
        assertEquals(View.GONE, closed.findViewById(R.id.ll_other_app_root).getVisibility());
        assertEquals(View.GONE, closed.findViewById(R.id.ui_help_name).getVisibility());
    }

    @Test
    public void helpLinksPicturesAndBack() {
        // The extra section is turned on so that the ui_help_name link exists.
        MemberMergeBindBuyersActivity a = open(bindInfo("", "", "0", "", "", "", "", ""), AD_OPEN);
        int[] links = {R.id.ui_buyers_legend, R.id.help_order_remak, R.id.ui_buyers_shenhe, R.id.ui_help_name};
        // These are the expected title and URL for each link, in the same order as the links. Two
        // URLs have a number appended, and the relative help_url is joined to S.
        String[][] pages = {{"买号图例", URLS.HELP_BUYER_STYLE_URL}, {"如何获取淘宝订单编号", URLS.HELP_ORDER_NO_URL + "1"},
                {"买号审核时间及标准", URLS.HELP_RULE_NUMBER_URL + "3"}, {"扩展说明", S + "help/extend"}};
        for (int i = 0; i < links.length; i++) {
            click(a.findViewById(links[i]));
            Intent help = shadowOf(a).getNextStartedActivity();
            assertEquals(UserHelpWebviewActivity.class.getName(), help.getComponent().getClassName());
            assertEquals(pages[i][0], help.getStringExtra(UserHelpWebviewActivity.EXTRA_TITLE));
            assertEquals(pages[i][1], help.getStringExtra(UserHelpWebviewActivity.EXTRA_URL));
        }
        // Builds the help page from title and url extras and checks its first two child views: a
        // title text and a WebView that loaded the URL.
        Activity page = Robolectric.buildActivity(UserHelpWebviewActivity.class,
                new Intent().putExtra("title", "买号图例").putExtra("url", URLS.HELP_BUYER_STYLE_URL)).setup().get();
        ViewGroup pageRoot = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("买号图例", ((TextView) pageRoot.getChildAt(0)).getText().toString());
        assertEquals(URLS.HELP_BUYER_STYLE_URL, shadowOf((WebView) pageRoot.getChildAt(1)).getLastLoadedUrl());
        // The level link opens a VIEW intent on the level URL from bindInfo; with no bindInfo it
        // starts nothing.
        click(a.findViewById(R.id.ui_buyers_grade_net));
        Intent level = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, level.getAction());
        assertEquals(LEVEL_URL, level.getDataString());
        MemberMergeBindBuyersActivity fresh = open(null, null);
        click(fresh.findViewById(R.id.ui_buyers_grade_net));
        assertNull(shadowOf(fresh).getNextStartedActivity());

        // Each picture opens the image browser with its own index into the URL list; ex.jpg comes
        // from pic_example in AD_OPEN.
        int[] pictures = {R.id.ui_tip_img1, R.id.ui_tip_img2, R.id.ui_tip_img_tb, R.id.iv_pic_example};
        String[] urls = {S + "t1.jpg", S + "t2.jpg", S + "t3.jpg", S + "ex.jpg"};
        for (int i = 0; i < pictures.length; i++) {
            click(a.findViewById(pictures[i]));
            Intent viewer = shadowOf(a).getNextStartedActivity();
            int index = viewer.getIntExtra(ImageBrowerActivity.EXTRA_IMAGE_INDEX, -1);
            assertEquals(i, index);
            assertEquals(urls[i], viewer.getStringArrayListExtra(ImageBrowerActivity.EXTRA_IMAGE_URLS).get(index));
        }
        // The header's back button finishes the screen.
        click(a.findViewById(R.id.ui_head_back));
        assertTrue(a.isFinishing());
    }
}
