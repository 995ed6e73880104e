/*
 * Tests of the QR scanner path. ZXing draws a QR code into a temporary PNG, and its path is set in
 * b2b.camera.image. The test then taps the app's scan button and polls the screen until the
 * expected result appears. The camera permission is either granted in advance or answered through
 * the recorded permission request, which covers refusal, a picture with no code, and backing out.
 */
package ru.valrotra.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ScanTest extends AppTestBase {
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    /**
     * newFile fails on a name that already exists, so each test may call cameraSees only once in
     * its fresh folder.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetCamera() {
        // Cleared after each test so that a later test does not read a deleted image path.
        System.clearProperty("b2b.camera.image");
    }

    /** Points the camera stand-in at a picture of a QR code holding text, or at a blank one. */
    private void cameraSees(String text) throws Exception {
        // A null text gives an all-white 240 by 240 matrix with no bits set; otherwise ZXing
        // encodes the text at that size.
        BitMatrix matrix = text == null ? new BitMatrix(240) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                // Set bits become black pixels and clear bits become white.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        File file = folder.newFile("qr.png");
        ImageIO.write(image, "png", file);
        // The property is set last, after the file has been fully written.
        System.setProperty("b2b.camera.image", file.getPath());
    }

    private static void waitFor(MainActivity activity, String text) throws InterruptedException {
        // Polls up to 100 times, 50 ms apiece (about five seconds). It sleeps in real time so
        // background decoding can progress, and advances the clock so posted UI work runs.
        for (int i = 0; i < 100 && !Screen.render(activity).contains(text); i++) {
            Thread.sleep(50);
            Screen.advance(Duration.ofMillis(50));
        }
        // When the text never appears, the assertion message is the whole screen.
        assertTrue(Screen.render(activity), Screen.render(activity).contains(text));
    }

    @Test
    public void scannedComputerLoginLandsWhereTheOpenedLinkDoes() throws Exception {
        MainActivity activity = launch(null);
        signIn(activity, "demo", "demo123");
        JSONObject session = portalCall("POST", "/api/qr-login/start/", TEST_STAND, new JSONObject());
        cameraSees(session.getString("https"));
        // Granting in advance means the scan tap goes straight to the scanner, with no request to
        // answer.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");

        act(activity, () -> Screen.tap(activity, "Сканировать QR"));
        assertTrue(Screen.render(activity).contains("Наведите камеру на QR входа на компьютер"));
        waitFor(activity, "Разрешить вход на компьютере?");
        assertTrue(Screen.render(activity).contains("button [Разрешить на «Тестовый»]"));
    }

    @Test
    public void askedPermissionOpensTheScannerOrSaysItWasRefused() throws Exception {
        MainActivity activity = launch(null);
        act(activity, () -> Screen.tap(activity, "Сканировать QR"));
        // Without a grant, the tap raises a permission request, which is answered as denied.
        answer(activity, PackageManager.PERMISSION_DENIED);
        assertTrue(Screen.render(activity).contains("Нет доступа к камере"));

        // Granted: the scanner opens; a picture with no QR code leaves it waiting; "Назад" returns.
        cameraSees(null);
        act(activity, () -> Screen.tap(activity, "Сканировать QR"));
        // The shadow grant comes before the granted answer, so checks made when the result arrives
        // agree with it.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        answer(activity, PackageManager.PERMISSION_GRANTED);
        // 600 ms of real and looper time gives the scanner time to examine the blank image and
        // find nothing.
        Thread.sleep(600);
        Screen.advance(Duration.ofMillis(600));
        assertTrue(Screen.render(activity).contains("Наведите камеру"));
        act(activity, () -> Screen.tap(activity, "Назад"));
        // Back leads to the start screen, which shows the sign-in button to a user who is not
        // signed in.
        assertTrue(Screen.render(activity).contains("button [Войти]"));
    }

    /** Answers the permission request as Android does: a result for the request's intent. */
    private static void answer(MainActivity activity, int result) {
        ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
        // The request is the next intent started for a result, and only the camera permission is
        // expected as its first name.
        String[] names = sent.intent.getStringArrayExtra(PERMISSION_NAMES);
        assertEquals("android.permission.CAMERA", names[0]);
        // One result is given, to match the single camera permission.
        Intent data = new Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, new int[] {result});
        // Delivered inside act, so the screen settles after the result is handled.
        act(activity, () -> shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_OK, data));
    }
}
