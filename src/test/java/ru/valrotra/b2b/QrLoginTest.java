/*
 * End-to-end tests of approving a computer's QR sign-in from the phone. A test signs in on the
 * phone, starts a session on the portal as a computer would, and hands the session's link to the
 * app as a new intent. It then checks both the screen and the portal's status answer. Other cases
 * cover a wrong key, a link from another host, a session for a site the phone is not signed in to,
 * cancelling, and the parser's accepted forms and error messages.
 */
package ru.valrotra.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.net.Uri;

import app.auth2.QrPayload;
import app.codec.DeepLinkParser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QrLoginTest extends AppTestBase {
    /**
     * Delivers the link as a VIEW intent to the activity that is already running, as a later tap
     * on a link would, and then settles.
     */
    private static void open(MainActivity activity, String link) {
        act(activity, () -> activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
    }

    @Test
    public void computersLoginIsApprovedOnceWithThisPhonesSession() throws Exception {
        MainActivity activity = launch(null);
        signIn(activity, "demo", "demo123");
        // The start call returns both link forms (the custom scheme and https) together with the
        // session id.
        JSONObject session = portalCall("POST", "/api/qr-login/start/", TEST_STAND, new JSONObject());

        open(activity, session.getString("irisb2b"));
        String screen = Screen.render(activity);
        assertTrue(screen, screen.contains("Разрешить вход на компьютере?\nТестовый\nЭто тестовый сайт."));
        act(activity, () -> Screen.tap(activity, "Разрешить на «Тестовый»"));
        assertTrue(Screen.render(activity).contains("Вход на компьютере разрешён."));
        JSONObject status = portalCall("GET", "/api/qr-login/status/?sid=" + session.getString("sid"), TEST_STAND, null);
        assertTrue(status.getBoolean("approved"));
        // Approval passes the phone's signed-in user to the computer's session.
        assertEquals("demo", status.getString("username"));

        // Opening the same session again through its https form is recognised as already approved,
        // so it is not approved a second time.
        open(activity, session.getString("https"));
        act(activity, () -> Screen.tap(activity, "Разрешить на «Тестовый»"));
        assertTrue(Screen.render(activity).contains("Этот вход уже подтверждён."));
    }

    @Test
    public void wrongKeyOtherServerAndMissingSessionEndInTheirMessages() throws Exception {
        MainActivity activity = launch(null);
        signIn(activity, "demo", "demo123");
        JSONObject session = portalCall("POST", "/api/qr-login/start/", TEST_STAND, new JSONObject());

        // The session id is the same, but the fragment holds a key that does not match, so
        // approval is refused and the status stays unapproved.
        open(activity, TEST_STAND + "/login/qr/confirm/" + session.getString("sid") + "#wrong");
        act(activity, () -> Screen.tap(activity, "Разрешить на «Тестовый»"));
        assertTrue(Screen.render(activity).contains("Неверный ключ входа."));
        assertFalse(portalCall("GET", "/api/qr-login/status/?sid=" + session.getString("sid"), TEST_STAND, null).getBoolean("approved"));

        // A confirm link on an unknown host is refused and the signed-in screen stays.
        open(activity, "https://evil.example/login/qr/confirm/abc#key");
        assertTrue(Screen.render(activity).contains("Код с другого сервера. Адрес не подставляем."));
        assertTrue(Screen.render(activity).contains("Вы вошли на тестовый сайт как demo."));

        // A session started for the live origin, while the phone is signed in only to the test
        // site, leads to a sign-in prompt instead of an approval.
        JSONObject other = portalCall("POST", "/api/qr-login/start/", "https://portal.example", new JSONObject());
        open(activity, other.getString("irisb2b"));
        String screen = Screen.render(activity);
        assertTrue(screen, screen.contains("Нет входа на боевой сайт. Войдите именно туда."));
        assertTrue(screen.contains("button [Войти]"));
    }

    @Test
    public void cancelLeavesTheRequestUnapproved() throws Exception {
        MainActivity activity = launch(null);
        signIn(activity, "demo", "demo123");
        JSONObject session = portalCall("POST", "/api/qr-login/start/", TEST_STAND, new JSONObject());
        open(activity, session.getString("irisb2b"));
        act(activity, () -> Screen.tap(activity, "Отмена"));
        assertTrue(Screen.render(activity).contains("Вы вошли на тестовый сайт как demo."));
        // Cancel returns to the signed-in screen and leaves the session unapproved.
        assertFalse(portalCall("GET", "/api/qr-login/status/?sid=" + session.getString("sid"), TEST_STAND, null).getBoolean("approved"));
    }

    @Test
    public void deepLinkParserReadsBothFormsAndNamesWhatIsMissing() {
        assertEquals(new QrPayload("s1", "k1", TEST_STAND), DeepLinkParser.parseDeepLink("irisb2b://login?sid=s1&k=k1&u=" + TEST_STAND + "/"));
        // The scheme and host compare without regard to case, a doubled slash and a trailing slash
        // are accepted, and the key comes from the fragment. Both forms give the same payload, and
        // the trailing slash of u is dropped.
        assertEquals(new QrPayload("s1", "k1", TEST_STAND), DeepLinkParser.parseDeepLink("HTTPS://Test.Portal.Example/login//qr/confirm/s1/#k1"));
        // Each failing input is paired with the exact message its IllegalArgumentException must
        // carry: no link, a missing parameter, an empty host, no key fragment, and a path other
        // than /login/qr/confirm/.
        String[][] cases = {
                {"mailto:x", "В коде нет ссылки."},
                {"irisb2b://login?sid=s1&u=" + TEST_STAND, "В коде нет sid, k или u."},
                {"https:///login/qr/confirm/s1#k1", "В коде нет адреса сервера."},
                {TEST_STAND + "/login/qr/confirm/s1", "В коде нет ссылки подтверждения."},
                {TEST_STAND + "/login/qr/s1#k1", "В коде нет ссылки подтверждения."},
        };
        for (String[] c : cases) {
            try {
                DeepLinkParser.parseDeepLink(c[0]);
                // fail throws AssertionError, which the catch below does not swallow, so input
                // that parses without error fails the test, with the input as the message.
                fail(c[0]);
            } catch (IllegalArgumentException e) {
                assertEquals(c[0], c[1], e.getMessage());
            }
        }
    }
}
