/*
 * Shared base for the app tests. Each test gets its own portal server, whose address is set in
 * b2b.portal.url and cleared afterwards. The helpers launch MainActivity, run an action and then
 * settle the screen, and sign in through the form. They also capture standard output, call the
 * portal over HTTP, and compute one-time codes for comparison.
 */
package ru.valrotra.b2b;

import android.content.Intent;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import portal.PortalServer;

/** Starts the portal stand-in on loopback and points the app's setting at it. */
public abstract class AppTestBase {
    /**
     * The origin sent to the portal for test-site sessions; the tests expect the app to show it as
     * the test site.
     */
    protected static final String TEST_STAND = "https://test.portal.example";
    protected PortalServer portal;

    @Before
    public void startPortal() throws Exception {
        portal = PortalServer.start(0);
        System.setProperty("b2b.portal.url", portal.url());
    }

    @After
    public void stopPortal() {
        portal.stop();
        // Cleared so that a later test class does not see a stopped server's address.
        System.clearProperty("b2b.portal.url");
    }

    /** Launches MainActivity as the launcher does, or as a tapped link does when link is set. */
    protected static MainActivity launch(String link) {
        Intent intent = link == null
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Screen.settle(activity);
        return activity;
    }

    /**
     * Runs the action and then settles, so assertions see its full effect on screen.
     */
    protected static void act(MainActivity activity, Runnable action) {
        action.run();
        Screen.settle(activity);
    }

    /**
     * Fills the login and password fields, found by their hints, and taps the sign-in button,
     * settling only after the tap.
     */
    protected static void signIn(MainActivity activity, String login, String password) {
        Screen.type(activity, "Логин", login);
        Screen.type(activity, "Пароль", password);
        act(activity, () -> Screen.tap(activity, "Войти"));
    }

    /** What the portal prints while the action runs (it prints e-mail codes in place of sending). */
    protected static String printed(Runnable action) {
        // System.out is swapped for a capturing stream and restored even if the action throws;
        // output printed by other threads during the action is captured too, because the stream is
        // global.
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            action.run();
        } finally {
            System.setOut(original);
        }
        return out.toString();
    }

    /** Calls the portal as a computer or a browser would. */
    protected JSONObject portalCall(String method, String path, String origin, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(portal.url() + path).openConnection();
        connection.setRequestMethod(method);
        // The claimed origin travels in the X-Portal-Origin header; the tests switch it between
        // the test and live sites.
        connection.setRequestProperty("X-Portal-Origin", origin);
        if (body != null) {
            // Only a request with a body opens output, so GET calls send nothing.
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // For status 400 and above the error stream is read, so failing calls still return their
        // JSON body instead of throwing.
        byte[] answer = (connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()).readAllBytes();
        return new JSONObject(new String(answer, StandardCharsets.UTF_8));
    }

    /** RFC 6238 reference: HMAC-SHA1, 30-second steps, six digits, over raw key bytes. */
    protected static String referenceCode(byte[] key, long timeMillis) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key, "HmacSHA1"));
        // The counter is the number of whole 30-second steps, written as an 8-byte big-endian
        // long; timeMillis 59000 gives counter 1.
        byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(timeMillis / 30000).array());
        // The low four bits of the last of the 20 hash bytes give an offset from 0 to 15, so the
        // four bytes read always fit inside the hash.
        int offset = hash[19] & 15;
        // Masking the top bit keeps the value non-negative.
        int value = ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff;
        // Keeps the last six decimal digits, zero-padded, so 1234 becomes 001234.
        return String.format("%06d", value % 1000000);
    }
}
