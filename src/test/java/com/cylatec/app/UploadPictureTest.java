/*
 * Drives the bind screen's picture upload path against the server stub. A picture is picked by
 * tapping a slot, choosing the album in the action sheet and returning a file URI as the picker
 * result. The screen then writes a thumbnail to the upload folder, uploads it under a key that
 * starts with a prefix for that slot, and shows it in the slot; the final binding sends the user
 * domain plus that key. Other tests cover an upload after the stub's tokens are cleared, the
 * storage permission flow, a non-picture file and a lost network.
 */
package com.cylatec.app;

import static com.cylatec.app.TestSupport.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.cylatec.app.activity.BaseActivity;
import com.cylatec.app.activity.member.MemberMergeBindBuyersActivity;
import com.cylatec.app.api.URLS;
import com.cylatec.app.util.FileUtils;
import com.cylatec.stubs.AppServerStub;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UploadPictureTest {

    private AppServerStub stub;

    @Before
    public void setUp() throws Exception {
        // Uid 1001 appears at the start of the upload key prefixes checked below.
        stub = TestSupport.stub();
        TestSupport.saveUid("1001");
    }

    private static File picture(String name) throws Exception {
        // Writes a plain 1000x800 JPEG to external storage; its size is what the scaling check
        // relies on.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        ImageIO.write(new BufferedImage(1000, 800, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** Taps the slot, picks the album in the action sheet and hands the file back as the picker would. */
    private static void pick(Activity a, int slot, int requestCode, File file) {
        click(a.findViewById(slot));
        // Request code 301 belongs to the first image slot, which shows a dialog that must be
        // confirmed before the action sheet appears.
        if (requestCode == 301) {
            click(ShadowDialog.getLatestDialog().findViewById(R.id.ui_return));
        }
        // The album entry is found by its text among the latest dialog's views.
        click(TestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册"));
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals(requestCode, picker.requestCode);
        // Hands the file back to the activity as a file URI, just as the picker's result would
        // arrive.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private String uploadedKey(String prefix) {
        // Keys are matched by prefix because the rest of each key varies; gives the first match or
        // null.
        return stub.files.keySet().stream().filter(k -> k.startsWith(prefix)).findFirst().orElse(null);
    }

    @Test
    public void picturesAreThumbnailedUploadedShownAndSentWithTheBinding() throws Exception {
        // With read permission granted, tapping a slot opens the picker instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MemberMergeBindBuyersActivity a = BindBuyersTest.open(null, BindBuyersTest.AD_OPEN);
        int[] slots = {R.id.ui_img1, R.id.ui_img2, R.id.ui_img_tb, R.id.iv_extend_buy_pic};
        // The request code each slot uses for the album picker, with the upload-key prefix for the
        // same slot listed on the next line.
        int[] codes = {301, 302, 304, 403};
        String[] prefixes = {"1001_img1_", "1001_img2_", "1001_img_tb_", "extend_buyer_pic"};
        for (int i = 0; i < slots.length; i++) {
            File picked = picture("shot" + i + ".jpg");
            pick(a, slots[i], codes[i], picked);
            Dialog loading = ShadowDialog.getLatestDialog();
            String prefix = prefixes[i];
            // The loading dialog is captured right after picking, and the wait ends once a key
            // with this prefix is stored and that dialog has closed.
            TestSupport.waitFor(() -> uploadedKey(prefix) != null && !loading.isShowing());
            File thumb = new File(FileUtils.getUploadFilePath() + "thumb_shot" + i + ".jpg");
            // The uploaded bytes must equal the thumbnail written to the upload folder as thumb_
            // plus the picked file name.
            assertArrayEquals(Files.readAllBytes(thumb.toPath()), stub.files.get(uploadedKey(prefix)));
            BufferedImage sent = ImageIO.read(new ByteArrayInputStream(stub.files.get(uploadedKey(prefix))));
            // 1000x800 scaled to a width of 720 keeps its ratio: 800 × 720 / 1000 = 576.
            assertEquals(720, sent.getWidth());
            assertEquals(576, sent.getHeight());
            ImageView slot = a.findViewById(slots[i]);
            // The slot shows the image once loading completes on the main looper.
            TestSupport.waitFor(() -> slot.getDrawable() != null);
        }

        ((android.widget.TextView) a.findViewById(R.id.ui_name)).setText("buyer_upload");
        click(a.findViewById(R.id.ui_rb_male));
        ((android.widget.TextView) a.findViewById(R.id.ui_year)).setText("1995");
        ((android.widget.TextView) a.findViewById(R.id.ui_trade_id)).setText("123456789012345678");
        BindBuyersTest.submitAndConfirm(a);
        TestSupport.waitFor(a::isFinishing);
        Map<String, String> kept = stub.bindings.values().stream()
                .filter(b -> "buyer_upload".equals(b.get("name"))).findFirst().get();
        // Each image field is sent as the user domain followed by the stored key.
        assertEquals(URLS.QN_DOMAIN_USER + uploadedKey("1001_img1_"), kept.get("img1"));
        assertEquals(URLS.QN_DOMAIN_USER + uploadedKey("1001_img2_"), kept.get("img2"));
        assertEquals(URLS.QN_DOMAIN_USER + uploadedKey("1001_img_tb_"), kept.get("img_tb"));
        assertEquals(URLS.QN_DOMAIN_USER + uploadedKey("extend_buyer_pic"), kept.get("extend_buyer_pic"));
        // The extra picture also sends a date-taken field; only its presence is checked here.
        assertNotNull(kept.get("extend_buyer_pic_date_taken"));
    }

    @Test
    public void refusedUploadIsNotSentWithTheBinding() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MemberMergeBindBuyersActivity a = BindBuyersTest.open(BindBuyersTest.bindInfo("", "buyer_refused_pic", "0", "",
                "1", "1990", "123456789012345678", BindBuyersTest.S + "tb.jpg"), null);
        // qnTokenUser is a private BaseActivity field; waiting until it is set means the screen
        // has fetched its upload token before the stub's tokens are cleared.
        Field token = BaseActivity.class.getDeclaredField("qnTokenUser");
        token.setAccessible(true);
        TestSupport.waitFor(() -> {
            try {
                return token.get(a) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // With its tokens cleared, the stub stores no new file for this upload.
        stub.tokens.clear();
        int stored = stub.files.size();
        pick(a, R.id.ui_img1, 301, picture("expired.jpg"));
        Dialog loading = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> !loading.isShowing());
        assertEquals(stored, stub.files.size());
        click(a.findViewById(R.id.ui_add_banding_buys));
        // The failed upload leaves the level image empty, so submit stops at that check although
        // every other field is filled.
        assertEquals("请上传买号等级图", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permissionNetworkAndFileTypeStopTheUpload() throws Exception {
        MemberMergeBindBuyersActivity a = BindBuyersTest.open(null, null);
        // Without permission, the tap shows a failure toast and asks for the permission with
        // request code 1010101.
        click(a.findViewById(R.id.ui_img2));
        assertEquals(a.getString(R.string.message_get_sd_permission_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(1010101, shadowOf(a).getLastRequestedPermission().requestCode);
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
        // Feeds a granted result, then a denied result, then empty arrays, which are treated like
        // a denial.
        a.onRequestPermissionsResult(1010101, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("您已允许应用读取设备上照片的权限！请重新操作", ShadowToast.getTextOfLatestToast());
        a.onRequestPermissionsResult(1010101, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("您已拒绝应用读取设备上照片的权限！", ShadowToast.getTextOfLatestToast());
        // Clearing the toasts first shows that the empty-array case raises its own toast rather
        // than leaving the earlier one in place.
        ShadowToast.reset();
        a.onRequestPermissionsResult(1010101, new String[0], new int[0]);
        assertEquals("您已拒绝应用读取设备上照片的权限！", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        int stored = stub.files.size();
        File text = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        Files.write(text.toPath(), "not a picture".getBytes());
        // A text file picked from the album is rejected before any thumbnail is written.
        pick(a, R.id.ui_img2, 302, text);
        assertEquals("请选择图片文件！", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(FileUtils.getUploadFilePath() + "thumb_notes.txt").exists());

        Dialog before = ShadowDialog.getLatestDialog();
        // With no active network, the tap stops at a not-connected toast; no dialog opens and
        // nothing is uploaded.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(a.findViewById(R.id.ui_img_tb));
        assertEquals(a.getString(R.string.network_not_connected), ShadowToast.getTextOfLatestToast());
        assertTrue(before == ShadowDialog.getLatestDialog());
        assertEquals(stored, stub.files.size());
    }
}
