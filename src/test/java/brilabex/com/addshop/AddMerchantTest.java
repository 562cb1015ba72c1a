/*
 * Walks the add-merchant flow against SERVER. The flow runs through a device step (scan a code,
 * name the device, choose voice), an information step, an account step, photo uploads, an ID card
 * step, a bank step for enterprises, and finally the fee QR and submission. Each helper drives one
 * screen through its refusal toasts before giving valid input, and the next helper takes over the
 * screen that step launched, so the helpers must run in the flow's order. Submitted fields are
 * read from SERVER's last recorded merchant, and photo picks are counted through SERVER's upload
 * counter.
 */
package brilabex.com.addshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import brilabex.com.AddShopActivity;
import brilabex.com.AppTest;
import brilabex.com.R;
import brilabex.com.bottomNavigation.NavigationHomeActivity;
import brilabex.com.server.StubServer;
import brilabex.com.util.ActivityUtil;
import brilabex.com.util.MMKVHelper;

/** Adding a merchant, enterprise and personal, from the device step to the submission. */
public class AddMerchantTest extends AppTest {

    /**
     * JPEG written to the app cache before each test; album picks return it, and the camera test
     * copies it to where the capture is read from.
     */
    private File photo;

    @Before
    public void photoInTheAlbum() throws Exception {
        // Read permission is granted before any pick, so the returned album file can be read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 bitmap compressed at quality 90 gives a small but valid JPEG to upload.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Each test starts logged in, so the flow's server calls run as this agent.
        loginAs("13800000001", "123456");
    }

    /**
     * Waits until the given activity has been launched, then starts it, so each step is driven on
     * the screen the previous step opened.
     */
    private static <T extends Activity> T next(Class<T> cls) {
        return start(awaitStarted(cls));
    }

    /** Picks the album photo for a slot and waits for its upload and its delete button. */
    private void pick(Activity a, int slot, int shown) {
        // The count is taken before the click, so the wait below needs exactly one new upload, for
        // example 3 before means waiting for 4.
        int uploaded = SERVER.uploads();
        click(a, slot);
        // Clicking the slot opens a chooser dialog, and its album option leads to a pick intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picture).performClick();
        ShadowActivity.IntentForResult album = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // The cached photo's file URI is handed back as the album result.
        shadowOf(a).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        await(() -> SERVER.uploads() == uploaded + 1);
        settle();
        // The delete button for the slot only shows once the upload has completed.
        assertEquals(View.VISIBLE, a.findViewById(shown).getVisibility());
    }

    private static void deviceStep() {
        AddShopActivity device = start(AddShopActivity.class, new Intent());
        // Pressing next before any scan is refused with the scan-first toast.
        click(device, R.id.tv_next);
        assertEquals("请先扫描设备二维码", toast());
        click(device, R.id.tv_scan);
        ShadowActivity.IntentForResult scan = shadowOf(device).getNextStartedActivityForResult();
        assertEquals(ScanningZxingActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanner's result extra carries the device code, which is later submitted as
        // qrCodeNumber.
        shadowOf(device).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(ScanningZxingActivity.RESULT, "DEV-0001"));
        // With a code but no device name, the next refusal asks for the name.
        click(device, R.id.tv_next);
        assertEquals("请输入设备名称", toast());
        type(device, R.id.edit_device_name, "收银台一号");
        // Voice off is later submitted as voiceBroadcastType 0.
        click(device, R.id.rb_voice_off);
        click(device, R.id.tv_next);
    }

    private static void informationStep(ShopAddFirstActivity info, int kind) {
        // The spinner is filled after the screen opens; three entries mark it as loaded before any
        // input is given.
        await(() -> ((Spinner) info.findViewById(R.id.spinner1)).getAdapter() != null
                && ((Spinner) info.findViewById(R.id.spinner1)).getAdapter().getCount() == 3);
        // kind is the enterprise or personal button, and it decides which later steps run.
        click(info, kind);
        // With every field empty, the all-required toast comes first.
        click(info, R.id.tv_next);
        assertEquals("所有项均为必填项", toast());
        type(info, R.id.edit_shop_name, "新开小馆");
        type(info, R.id.edit_contact_name, "王老板");
        // Ten digits, one short, so the phone format check fires next; the retyped eleven-digit
        // number passes.
        type(info, R.id.edit_phone_number, "1390000111");
        type(info, R.id.edit_shop_address, "浦东新区一号路");
        type(info, R.id.edit_mailbox, "boss@example.com");
        click(info, R.id.tv_next);
        assertEquals("请输入正确的手机号", toast());
        // There is no click here because each caller presses next itself; the enterprise path
        // first fills the main store number.
        type(info, R.id.edit_phone_number, "13900001111");
    }

    private static void accountStep(ShopAddTwoActivity account) {
        type(account, R.id.edit_login_account, "13900001111");
        type(account, R.id.edit_password, "pass1234");
        // pass1234 against pass1235 trips the mismatch check first; then a matching
        // seven-character pass123 trips the eight-character minimum.
        type(account, R.id.edit_password_confirm, "pass1235");
        click(account, R.id.tv_next);
        assertEquals("两次密码不一致", toast());
        type(account, R.id.edit_password, "pass123");
        type(account, R.id.edit_password_confirm, "pass123");
        click(account, R.id.tv_next);
        assertEquals("密码长度最少八位", toast());
        type(account, R.id.edit_password, "pass1234");
        type(account, R.id.edit_password_confirm, "pass1234");
        click(account, R.id.tv_next);
    }

    private void idCardStep(ShopAddThreeTwoActivity idCard) {
        // Submitting with no photos is refused with the front-side toast; both slots are then
        // filled and the step is submitted.
        click(idCard, R.id.tv_to_pay);
        assertEquals("请上传身份证正面", toast());
        pick(idCard, R.id.rl_door_head_shot, R.id.tv_delete_door_head_shot);
        pick(idCard, R.id.rl_door_head_shot_interior, R.id.tv_delete_door_head_shot_interior);
        click(idCard, R.id.tv_to_pay);
    }

    /** The fee step, the fee QR and submission: unpaid first, then paid by this test. */
    private static void feeAndSubmit() {
        // The previous step's button launches the fee screen, and its own button leads to the QR
        // pay screen.
        ShopAddFourActivity fee = next(ShopAddFourActivity.class);
        click(fee, R.id.tv_to_pay);
        ShopAddFiveActivity pay = next(ShopAddFiveActivity.class);
        // The tip text marks the QR order as loaded, and the amount is shown as 99.0 with the yuan
        // sign.
        await(() -> "注意：支付成功后请勿点击刷新".equals(text(pay, R.id.tv_tip)));
        assertEquals("￥99.0", text(pay, R.id.tv_amount));
        click(pay, R.id.tv_to_pay);
        // Submitting while the order is still unpaid is refused.
        awaitToast("服务费未支付，请扫码支付后提交");
        // Every order SERVER holds is marked paid, which is what the next submit checks.
        for (StubServer.Order order : SERVER.orders().values()) {
            order.paid = true;
        }
        click(pay, R.id.tv_to_pay);
        awaitToast("提交成功");
        awaitStarted(NavigationHomeActivity.class);
        // the old home and the flow's steps close under the new home
        assertTrue(pay.isFinishing() && fee.isFinishing() && ActivityUtil.getManager().getActivityStack().isEmpty());
        // A third submit reuses the order that was already spent; the merchant count taken first
        // shows that nothing was added.
        int merchants = SERVER.merchants().size();
        click(pay, R.id.tv_to_pay);
        awaitToast("该服务费订单已用于其他商户");
        assertEquals(merchants, SERVER.merchants().size());
    }

    private static Map<String, Object> submitted() {
        // The most recently added merchant is the one this flow submitted.
        StubServer.Merchant last = SERVER.merchants().get(SERVER.merchants().size() - 1);
        assertNotNull(last.info());
        return last.info();
    }

    @Test
    public void enterpriseMerchantFromDeviceToSubmission() {
        // A stale qualification URL is stored beforehand, and businessQualification is asserted
        // empty, so the flow must not carry it over.
        MMKVHelper.INSTANCE.putData("ONE", "http://old.example/qualification.jpg,");   // left by an earlier merchant
        deviceStep();
        ShopAddFirstActivity info = next(ShopAddFirstActivity.class);
        informationStep(info, R.id.btn_enterprise);
        // The main store number is typed after this toggle: 999 is refused as unknown, while 1 is
        // accepted and submitted as mainStoreMchId.
        click(info, R.id.iv_business_number_first);
        type(info, R.id.edit_shop_number, "999");
        click(info, R.id.tv_next);
        awaitToast("该商户号不存在");
        type(info, R.id.edit_shop_number, "1");
        click(info, R.id.tv_next);

        accountStep(next(ShopAddTwoActivity.class));

        ShopAddThreeOneActivity photos = next(ShopAddThreeOneActivity.class);
        ((Spinner) photos.findViewById(R.id.spinner1)).setSelection(1);
        click(photos, R.id.tv_to_pay);
        // This refusal is awaited rather than read at once, because it may arrive after pending
        // work.
        await(() -> "请上传营业执照".equals(toast()));
        pick(photos, R.id.rl_business_license, R.id.tv_delete);
        pick(photos, R.id.rl_door_head_shot, R.id.tv_delete_door_head_shot);
        pick(photos, R.id.rl_door_head_shot_interior, R.id.tv_delete_door_head_shot_interior);
        click(photos, R.id.rl_business_license);   // a filled slot previews its image
        assertEquals("com.previewlibrary.GPreviewActivity", nextStarted().getComponent().getClassName());
        click(photos, R.id.tv_to_pay);

        idCardStep(next(ShopAddThreeTwoActivity.class));

        ShopAddThreeThree bank = next(ShopAddThreeThree.class);
        // Pressing next with an empty card number is refused first.
        click(bank, R.id.tv_next);
        assertEquals("请输入银行卡号", toast());
        type(bank, R.id.edit_bank_card_number, "6222020000000004321");
        type(bank, R.id.edit_bank_name, "工商银行");
        type(bank, R.id.edit_account_opening_branch, "浦东支行");
        type(bank, R.id.edit_ali_account, "boss@example.com");
        type(bank, R.id.edit_alipay_name, "王老板");
        click(bank, R.id.tv_next);

        feeAndSubmit();
        Map<String, Object> m = submitted();
        assertEquals("新开小馆", m.get("name"));
        assertEquals("1", m.get("mainStoreMchId"));
        // Numbers in the submitted map compare as doubles: 0.0 here, 1.0 for a personal merchant.
        assertEquals(0.0, m.get("privateStatus"));
        assertEquals("13900001111", m.get("userName"));
        assertEquals("pass1234", m.get("userPwd"));
        assertEquals("6222020000000004321", m.get("bankCardNum"));
        assertEquals("boss@example.com", m.get("aliPayIdentity"));
        assertEquals("", m.get("businessQualification"));
        assertEquals("DEV-0001", m.get("qrCodeNumber"));
        assertEquals("收银台一号", m.get("deviceName"));
        assertEquals(0.0, m.get("voiceBroadcastType"));
        for (String photoKey : new String[]{"businessLicense", "doorPhoto", "indoorPhoto", "identityCardPositive", "identityCardSide"}) {
            // Each photo field must point under SERVER's files path, which means it holds an
            // uploaded image and not a local path.
            assertEquals(photoKey, true, String.valueOf(m.get(photoKey)).startsWith(SERVER.baseUrl() + "files/"));
        }
        // it waits for review in My merchants
        brilabex.com.shop.MyMerchantActivity mine = start(brilabex.com.shop.MyMerchantActivity.class, new Intent());
        androidx.recyclerview.widget.RecyclerView list = mine.findViewById(R.id.recycler_view);
        // The wait needs ten loaded rows and a laid-out first row; the new merchant shows first,
        // with the pending-review status.
        await(() -> list.getAdapter().getItemCount() == 10 && list.getLayoutManager().findViewByPosition(0) != null);
        assertEquals("新开小馆", ((android.widget.TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals("待审核", ((android.widget.TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void idCardFromTheCameraOnceItsPermissionsAreGranted() throws Exception {
        // The ID card screen is started directly, without the earlier steps.
        ShopAddThreeTwoActivity idCard = start(ShopAddThreeTwoActivity.class, new Intent());
        click(idCard, R.id.rl_door_head_shot);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        // Permissions are requested one at a time, camera first and then storage write; each
        // request is answered before the next one is checked.
        for (String permission : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            assertEquals(permission, shadowOf(idCard).getLastRequestedPermission().requestedPermissions[0]);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
            // Robolectric records the request but does not answer it, so the test calls the result
            // callback itself.
            idCard.onRequestPermissionsResult(ShopAddThreeTwoActivity.RC_TAKE_PHOTO, new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
        }
        ShadowActivity.IntentForResult front = shadowOf(idCard).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, front.intent.getAction());
        File taken = new File(Environment.getExternalStorageDirectory(), "photoTest/photo.jpeg");
        Files.copy(photo.toPath(), taken.toPath(), StandardCopyOption.REPLACE_EXISTING);   // what the camera writes
        int uploaded = SERVER.uploads();
        // The capture result carries no data, so the screen has to read the photo from the fixed
        // file copied above.
        shadowOf(idCard).receiveResult(front.intent, Activity.RESULT_OK, null);
        await(() -> SERVER.uploads() == uploaded + 1);
        settle();
        assertEquals(View.VISIBLE, idCard.findViewById(R.id.tv_delete_door_head_shot).getVisibility());

        // a cancelled capture uploads nothing, not even the photo of the last one
        click(idCard, R.id.rl_door_head_shot_interior);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        shadowOf(idCard).receiveResult(shadowOf(idCard).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        settle();
        // The count stays at its value from the first capture.
        assertEquals(uploaded + 1, SERVER.uploads());
        // nor does a capture that comes back to a screen made again meanwhile, which lost the path
        start(ShopAddThreeTwoActivity.class, new Intent()).onActivityResult(ShopAddThreeTwoActivity.RC_TAKE_PHOTO, Activity.RESULT_OK, null);
        settle();
        assertEquals(uploaded + 1, SERVER.uploads());
    }

    @Test
    public void personalMerchantSkipsLicencePhotosAndBank() {
        deviceStep();
        ShopAddFirstActivity info = next(ShopAddFirstActivity.class);
        // A personal merchant skips the main store number, the licence photos and the bank step,
        // so the ID card step follows the account step directly.
        informationStep(info, R.id.btn_personal);
        click(info, R.id.tv_next);
        accountStep(next(ShopAddTwoActivity.class));
        idCardStep(next(ShopAddThreeTwoActivity.class));
        feeAndSubmit();
        Map<String, Object> m = submitted();
        assertEquals(1.0, m.get("privateStatus"));
        // Skipped steps leave their fields as empty strings.
        assertEquals("", m.get("businessLicense"));
        assertEquals("", m.get("bankCardNum"));
        assertEquals("DEV-0001", m.get("qrCodeNumber"));
        assertFalse(new File("compressed_").exists());   // an empty photo path is left as it is
    }
}
