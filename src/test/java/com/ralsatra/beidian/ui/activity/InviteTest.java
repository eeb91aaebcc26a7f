/*
 * Checks the invite screen and the poster it leads to against the backend replacement. It covers
 * the shown code, link and inviter, the paged list of invited friends, copying the code, the QR
 * text on the poster and the saved poster file. Friends are registered with Host.register under
 * the user's invite code before the screen opens, so the server has them to page through. The
 * poster test waits for the invite info, taps generate until a screen starts, then starts that
 * intent itself.
 */
package com.ralsatra.beidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralsatra.beidian.Host;
import com.ralsatra.beidian.HostRunner;
import com.ralsatra.beidian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;


import java.io.File;
import java.time.Duration;
import java.util.Collections;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(HostRunner.class)
public class InviteTest {

    /**
     * Each test begins from a fresh host and logs in its own phone.
     */
    @Before
    public void setUp() throws Exception {
        Host.setUp();
    }

    /**
     * Runs 10 ms so a toast posted by the last click is shown before it is read.
     */
    private static String toast() {
        Host.run(Duration.ofMillis(10));
        return Host.toast();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the invite screen as the page's inviteFirend does (bizType "2"). */
    private static Activity openInvite() {
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), InviteFriendsActivity.class)
                .putExtra("bizType", "2"));
    }

    @Test
    public void inviteScreenShowsCodeLinkInviterAndFriendsPageByPage() throws Exception {
        Host.loggedIn("13900000101");
        String code = Host.server().user("13900000101").inviteCode;
        // Registers 12 friends, 13900000200 to 13900000211, since %04d pads 200+i to four digits.
        // Twelve friends make one full page of 10 and a second page of 2.
        for (int i = 0; i < 12; i++) {
            Host.register(String.format("1390000%04d", 200 + i), code);
        }
        Activity invite = openInvite();
        RecyclerView list = invite.findViewById(R.id.rv_view);
        // The wait ends only when the code, the first page of 10 and a non-empty inviter name have
        // all arrived.
        Host.waitFor("the invite info and the first page", () -> text(invite, R.id.tv_code).equals(code)
                && list.getAdapter().getItemCount() == 10 && text(invite, R.id.tv_name).length() > 0);
        // The shown link carries the bizType the screen was opened with.
        assertEquals(Host.server().baseUrl() + "invite?code=" + code + "&bizType=2", text(invite, R.id.tv_line));
        assertEquals("平台邀请人", text(invite, R.id.tv_name));
        assertEquals("我已邀请12位好友", text(invite, R.id.tv_invite_count));

        SmartRefreshLayout refresh = invite.findViewById(R.id.refresh);
        // Loading more appends the second page, so 10 + 2 = 12. The footer must return to None
        // before autoRefresh, whose reload of page 1 brings the count back to 10 instead of adding
        // to it.
        refresh.autoLoadMore();
        Host.waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
        Host.waitFor("the footer to close", () -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        Host.waitFor("page 1 again", () -> list.getAdapter().getItemCount() == 10);

        // Copying puts the code itself on the clipboard. The toast is read after a short run.
        Host.click(invite.findViewById(R.id.btn_copy_code));
        assertEquals(code, ClipboardUtils.getText().toString());
        assertEquals("复制成功", toast());

        // Opened without a business type, the screen asks for the default one.
        Activity plain = Host.start(new Intent(RuntimeEnvironment.getApplication(), InviteFriendsActivity.class));
        Host.waitFor("the default link", () -> text(plain, R.id.tv_line).endsWith("&bizType=1"));
    }

    @Test
    public void posterCarriesCodeAndQrTextAndIsSavedToAFile() throws Exception {
        Host.loggedIn("13900000102");
        String code = Host.server().user("13900000102").inviteCode;
        Activity invite = openInvite();
        Host.waitFor("the invite info", () -> text(invite, R.id.tv_code).equals(code));
        // The button acts once both the invite info and the QR text have arrived.
        Intent[] next = new Intent[1];
        // The click is repeated on every poll, and the first started intent ends the wait.
        Host.waitFor("the poster screen", () -> {
            Host.click(invite.findViewById(R.id.btn_generate_poster));
            return (next[0] = Host.nextStarted()) != null;
        });
        // The test starts the poster intent itself, then waits until the poster's code view can be
        // found.
        Activity poster = Host.start(next[0]);
        Host.waitFor("a poster", () -> poster.findViewById(R.id.tv_code) != null);
        assertEquals(code, text(poster, R.id.tv_code));
        // The QR bitmap's pixels are decoded with ZXing. PURE_BARCODE tells the reader the image
        // holds only the code, so it need not locate the code within a larger picture.
        Bitmap qr = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The QR text the invite screen loaded (getQRCodeText), not the link it shows (which names bizType 2).
        assertEquals(Host.server().baseUrl() + "invite?code=" + code, decoded);

        Host.click(poster.findViewById(R.id.ll_save));
        assertEquals("保存成功", toast());
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // The poster is saved to the public DCIM folder as lchat_share_ followed by digits and
        // .jpg, and exactly one such file must exist.
        File[] saved = dcim.listFiles((dir, name) -> name.matches("lchat_share_\\d+\\.jpg"));
        assertNotNull(saved);
        assertEquals(1, saved.length);
        // A JPEG of the poster page on screen.
        View page = (View) poster.findViewById(R.id.iv_poster).getParent();
        // ImageIO reads the format and size from the file's header. The size must match the poster
        // page view's width and height.
        ImageReader reader = ImageIO.getImageReaders(ImageIO.createImageInputStream(saved[0])).next();
        reader.setInput(ImageIO.createImageInputStream(saved[0]));
        assertEquals("jpeg", reader.getFormatName().toLowerCase());
        assertEquals(page.getWidth() + "x" + page.getHeight(), reader.getWidth(0) + "x" + reader.getHeight(0));
    }
}
