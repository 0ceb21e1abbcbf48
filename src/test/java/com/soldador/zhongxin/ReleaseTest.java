/*
 * Robolectric tests of posting to the circle and of sending identity photos for review, both
 * driven through the filepicker library's real image picker. A post's picture is uploaded as soon
 * as it is picked, and sending is held back until the upload has set the screen's private path
 * field. The saved Circle row and the stored image are then checked, and the post must appear on
 * the main screen's circle tab. The review screen checks the phone number and then each card photo
 * in turn, and on success leaves a sendCar flag set.
 */
package com.soldador.zhongxin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.soldador.zhongxin.business.activity.MainActivity;
import com.soldador.zhongxin.business.activity.ReleaseActivity;
import com.soldador.zhongxin.business.activity.SendActivity;
import com.soldador.zhongxin.business.util.MMKVUtil;
import com.vincent.filepicker.activity.ImagePickActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Random;

public class ReleaseTest extends AppTestBase {

    /** A noisy 400x400 PNG in the device's Pictures folder: well over Luban's 20 KB. */
    private static void putPicture() throws Exception {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        // A seeded Random draws the same picture on every run; with two random channels over 400 ×
        // 400 = 160,000 pixels, the PNG carries about 320,000 bytes of noise that it cannot shrink
        // much.
        Random random = new Random(1);
        for (int x = 0; x < 400; x++) for (int y = 0; y < 400; y++) bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), 90));
        try (FileOutputStream out = new FileOutputStream(new File(folder, "card.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the view that opens the picker, taps the first picture there and hands the answer back. */
    private static void pickPicture(Activity screen, int opener) {
        click(screen.findViewById(opener));
        // Robolectric does not run started activities, so the intent the screen sent is taken and
        // the picker is built and set up from it here.
        Intent request = nextStarted();
        ImagePickActivity picker = org.robolectric.Robolectric.buildActivity(ImagePickActivity.class, request).setup().get();
        ListView pictures = (ListView) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        pictures.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        // The picker's result code and data are fed back to the screen as the answer to the same
        // request, which the screen would otherwise not receive.
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void aPostWithAPictureIsUploadedSavedAndListed() throws Exception {
        putPicture();
        MMKVUtil.getInstance().encode("id", "u1");
        MMKVUtil.getInstance().encode("username", "小王");
        ReleaseActivity release = start(ReleaseActivity.class, null);
        click(release.findViewById(R.id.tv_release_send));
        assertEquals("请输入发布内容", toast());

        serverUp(false);
        // With the server down the upload fails right after the pick, and path is expected to stay
        // null.
        pickPicture(release, R.id.iv_release_content);
        waitFor(() -> "图片上传失败".equals(toast()));
        assertNull("no local file to publish", ReflectionHelpers.getField(release, "path"));
        // Clearing the toasts matters because the next wait looks for the same 图片上传失败 text and
        // could otherwise match the old toast at once.
        ShadowToast.reset();
        // An answer with an error body is expected to count as a failed upload too.
        serverAnswers("{\"ret\":400,\"msg\":\"app_key error\"}");
        pickPicture(release, R.id.iv_release_content);
        waitFor(() -> "图片上传失败".equals(toast()));
        serverUp(true);
        pickPicture(release, R.id.iv_release_content);
        ((EditText) release.findViewById(R.id.et_release_content)).setText("开业大吉");
        click(release.findViewById(R.id.tv_release_send));
        // Sending before the upload has finished is held back with a wait message.
        assertEquals("图片上传中，请稍候", toast());
        // The (Object) cast makes String.valueOf take its Object overload, which turns null into
        // text; without it, the generic getField result would be bound to the char[] overload and
        // fail on the cast.
        waitFor(() -> String.valueOf((Object) ReflectionHelpers.getField(release, "path")).startsWith(server.getBaseUrl() + "/files/"));
        click(release.findViewById(R.id.tv_release_send));
        waitFor(() -> "发布成功".equals(toast()));
        assertTrue(release.isFinishing());
        JsonObject post = server.table("Circle").get(0).getAsJsonObject();
        assertEquals("小王", post.get("username").getAsString());
        byte[] head = new byte[2];
        // Reads the first two bytes of the uploaded file from its stored URL; FF D8 is the JPEG
        // start marker, so the PNG written above must have been converted before the upload.
        try (InputStream image = new URL(post.get("image").getAsString()).openStream()) {
            image.read(head);
        }
        assertArrayEquals("a JPEG made by the compressor", new byte[]{(byte) 0xFF, (byte) 0xD8}, head);

        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.tv_tab_circle));
        RecyclerView posts = main.findViewById(R.id.rv_release);
        // The new post is expected as the only row on the circle tab.
        waitFor(() -> count(posts) == 1);
        assertEquals("开业大吉", text(rowView(posts, 0), R.id.tv_item_release_content));
    }

    @Test
    public void documentReviewChecksPhoneAndBothPhotos() throws Exception {
        putPicture();
        SendActivity send = start(SendActivity.class, null);
        EditText phone = send.findViewById(R.id.et_phone);
        View ok = send.findViewById(R.id.tv_ok);
        click(ok);
        assertEquals("请输入手机号", toast());
        idle();
        phone.setText("1380000");
        click(ok);
        // Seven digits are rejected as a phone number; the eleven-digit 13800000001 is accepted
        // next.
        assertEquals("请输入正确的手机号", toast());
        idle();
        phone.setText("13800000001");
        click(ok);
        assertEquals("请上传身份证正面", toast());
        idle();
        // Each card photo goes through the picker from its own view, the front first and then the
        // back.
        pickPicture(send, R.id.iv_card1);
        click(ok);
        assertEquals("请上传身份证反面", toast());
        idle();
        pickPicture(send, R.id.iv_card2);
        click(ok);
        assertEquals("资料上传成功，系统会尽快审核!", toast());
        assertTrue(send.isFinishing());
        // Reads the flag straight from the shared preferences file named mmkv, where the test
        // expects MMKVUtil's value to be stored.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("mmkv", Context.MODE_PRIVATE).getBoolean("sendCar", false));
    }
}
