/*
 * Runs under Robolectric and checks the alert helper and a set of small utilities. For the alert,
 * it checks the title, the content, the default button labels, a window as wide as the screen, and
 * that each button closes the dialog and runs its own callback. It then checks the success rule
 * and data access of the API result wrapper, JSON parsing with null on broken input, and
 * preferences kept per table with defaults. Finally it covers file name and format parsing,
 * content types, string helpers and device values built from platform settings.
 */
package com.cylatec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.provider.Settings;
import android.widget.TextView;

import com.cylatec.app.api.http.ApiResult;
import com.cylatec.app.dialog.DialogBean;
import com.cylatec.app.util.DeviceInfo;
import com.cylatec.app.util.FileUtils;
import com.cylatec.app.util.JsonUtil;
import com.cylatec.app.util.MediaUtils;
import com.cylatec.app.util.SharedPrefsUtil;
import com.cylatec.app.util.StringUtils;
import com.cylatec.app.util.UAlter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlertAndUtilitiesTest {

    @Test
    public void alertShowsTextsAndEachButtonClosesItAndCallsBack() {
        // setup() takes the activity through create, start and resume, so it has a window that the
        // dialog can attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each callback appends its name, so the final list shows which button ran which callback,
        // that each ran once, and in what order.
        final List<String> calls = new ArrayList<>();
        DialogBean bean = new DialogBean();
        bean.setTitleStr("标题");
        bean.setContentStr("内容");
        bean.setiCancelDialog(() -> calls.add("cancel"));
        bean.setiConfirmDialog(() -> calls.add("confirm"));

        // No confirm text is set yet, so the confirm button should show its default label.
        Dialog dialog = UAlter.getInstance().doAlert(activity, bean);
        assertTrue(dialog.isShowing());
        // The dialog window's width should equal the screen width that DeviceInfo reports.
        assertEquals(DeviceInfo.getScreenWidth(activity), dialog.getWindow().getAttributes().width);
        assertEquals("标题", text(dialog, R.id.title_popup_text));
        assertEquals("内容", text(dialog, R.id.title_popup_content));
        assertEquals("取消", text(dialog, R.id.ui_cancle));
        assertEquals("确定", text(dialog, R.id.ui_return));
        dialog.findViewById(R.id.ui_cancle).performClick();
        assertFalse(dialog.isShowing());

        // The same bean is reused, so the cancel callback is still set and only the confirm label
        // changes.
        bean.setConfirmStr("去上传");
        dialog = UAlter.getInstance().doAlert(activity, bean);
        assertEquals("去上传", text(dialog, R.id.ui_return));
        dialog.findViewById(R.id.ui_return).performClick();
        assertFalse(dialog.isShowing());
        // Two dialogs got one click each, cancel first and then confirm, so the list must hold
        // exactly these two entries in this order.
        assertEquals(List.of("cancel", "confirm"), calls);
    }

    /**
     * Reads the shown text of a view inside the dialog; the cast fails if the id is not a
     * TextView.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void apiResultSucceedsOnlyOnResultOne() throws Exception {
        ApiResult ok = new ApiResult(new JSONObject("{\"result\":\"1\",\"data\":{\"a\":1}}"));
        assertTrue(ok.isSuccess());
        assertEquals(1, ok.getData("data").get("a"));
        // A key that is absent gives null rather than an exception.
        assertNull(ok.getData("missing"));
        // With no msg field the message is an empty string, not null.
        assertEquals("", ok.getMessage());

        ApiResult failed = new ApiResult(new JSONObject("{\"result\":\"0\",\"msg\":\"失败\",\"data\":{\"a\":1}}"));
        assertFalse(failed.isSuccess());
        // A result of "0" hides the data even though the payload has the key, so data is only
        // handed out on success.
        assertNull(failed.getData("data"));
        assertEquals("失败", failed.getMessage());
        // A null JSON object is accepted and counts as failure.
        assertFalse(new ApiResult(null).isSuccess());
    }

    @Test
    public void jsonUtilParsesMapsAndListsAndGivesNullForBrokenArrays() {
        assertEquals("v", JsonUtil.parseStrToMap("{\"k\":\"v\"}").get("k"));
        // Blank text gives a null map, while an empty string given to the list parser gives an
        // empty list, so the two parsers differ on empty input.
        assertNull(JsonUtil.parseStrToMap(" "));
        assertEquals(2, JsonUtil.parseStrToList("[{\"a\":1},{\"a\":2}]").get(1).get("a"));
        assertTrue(JsonUtil.parseStrToList("").isEmpty());
        // A truncated array returns null instead of throwing.
        assertNull(JsonUtil.parseStrToList("[{\"a\":"));
        assertEquals(List.of("x", "y"), JsonUtil.parseStrToListStr("[\"x\",\"y\"]"));
        assertNull(JsonUtil.parseStrToListStr("[\"x\""));
    }

    @Test
    public void sharedPrefsKeepValuesPerTableWithDefaults() {
        // setup() is skipped because the preferences only need a Context.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        SharedPrefsUtil.putValue(activity, "t1", "uid", "1001");
        SharedPrefsUtil.putValue(activity, "t1", "n", 5);
        SharedPrefsUtil.putValue(activity, "t1", "b", true);
        assertEquals("1001", SharedPrefsUtil.getValue(activity, "t1", "uid", ""));
        assertEquals(5, SharedPrefsUtil.getValue(activity, "t1", "n", 0));
        assertTrue(SharedPrefsUtil.getValue(activity, "t1", "b", false));
        // Table t2 was never written, so the default comes back: values are kept apart by table
        // name.
        assertEquals("none", SharedPrefsUtil.getValue(activity, "t2", "uid", "none"));
    }

    @Test
    public void pictureAndTextRulesThatTheFormRestsOn() {
        // The part after the last dot is returned with its case kept, so the dot in the folder
        // name a.b does not matter.
        assertEquals("JPG", FileUtils.getFileFormat("/sdcard/a.b/shot.JPG"));
        assertEquals("", FileUtils.getFileFormat(null));
        assertEquals("shot.JPG", FileUtils.getFileName("/sdcard/a.b/shot.JPG"));
        assertTrue(FileUtils.getUploadFilePath().endsWith("/"));
        // Upper-case JPG still maps to photo, while txt maps to file.
        assertEquals("photo", MediaUtils.getContentType("JPG"));
        assertEquals("file", MediaUtils.getContentType("txt"));
        // A string of only spaces and tabs counts as empty; one letter after a space does not.
        assertTrue(StringUtils.isEmpty(" \t"));
        assertFalse(StringUtils.isEmpty(" a"));
        assertEquals(1990, StringUtils.toInt("1990", 0));
        // A string that is not a number gives the default 0 instead of throwing.
        assertEquals(0, StringUtils.toInt("19x0", 0));
        assertTrue(StringUtils.buildQiniuPicSuffix(4).matches("[A-Za-z0-9]{4}"));
    }

    @Test
    public void deviceInfoJoinsItsParts() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The release string is the SDK value and the release name joined by a colon.
        assertEquals(Build.VERSION.SDK + ":" + Build.VERSION.RELEASE, DeviceInfo.getRelease());
        // The value is the secure Android ID with the build serial appended.
        assertEquals(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID) + Build.SERIAL,
                DeviceInfo.getImei(activity));
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, DeviceInfo.getScreenWidth(activity));
        // Two calls with the same context must give the same id.
        assertEquals(DeviceInfo.getUniqueId(activity), DeviceInfo.getUniqueId(activity));
    }
}
