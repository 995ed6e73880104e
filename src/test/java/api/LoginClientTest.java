/*
 * Runs LoginClient against a local PortalServer under Robolectric, covering password and
 * second-factor login, logout, QR-login approval, and transport failures. Each test starts the
 * server on a free port and publishes its URL in the b2b.portal.url system property, which the
 * tests show the client follows. The property is cleared afterwards. The refused helper turns an
 * expected ApiException into a value, so each case can assert its code, method or message.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.auth2.ApiException;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class LoginClientTest {
    /**
     * The origin this client speaks for; a client made for another origin gets a different user
     * set and is refused.
     */
    private static final String TEST = "https://test.portal.example";
    private PortalServer portal;
    private final LoginClient client = new LoginClient(TEST);

    @Before
    public void startPortal() throws IOException {
        portal = PortalServer.start(0);
        System.setProperty("b2b.portal.url", portal.url());
    }

    @After
    public void stopPortal() {
        System.clearProperty("b2b.portal.url");
        portal.stop();
    }

    private interface Call {
        void run() throws Exception;
    }

    /**
     * Returns the ApiException the call throws. A different throwable fails the test with that
     * throwable kept as its cause, and a call that throws nothing fails as well.
     */
    private static ApiException refused(Call call) {
        try {
            call.run();
        } catch (Throwable thrown) {
            if (thrown instanceof ApiException) {
                return (ApiException) thrown;
            }
            throw new AssertionError("expected ApiException", thrown);
        }
        throw new AssertionError("expected ApiException");
    }

    @Test
    public void loginChecksPasswordAndSecondFactor() throws Exception {
        JSONObject session = client.login("demo", "demo123", "");
        assertEquals("demo", session.getString("username"));
        assertFalse(session.getString("token").isEmpty());

        ApiException wrong = refused(() -> client.login("demo", "nope", ""));
        assertEquals("invalid_credentials", wrong.code);
        assertEquals("Неверный логин или пароль.", wrong.getMessage());
        // Each stand keeps its own users.
        assertEquals("invalid_credentials", refused(() -> new LoginClient("https://portal.example").login("demo", "demo123", "")).code);

        // Each of these users needs a second factor, and the method field names the one expected.
        // A wrong six-digit code keeps the totp_required code but gets a message about the bad
        // code.
        for (String[] user : new String[][] {{"anna", "anna123", "app"}, {"boris", "boris123", "email"}, {"vera", "vera123", "max"}}) {
            ApiException asked = refused(() -> client.login(user[0], user[1], ""));
            assertEquals("totp_required", asked.code);
            assertEquals(user[2], asked.method);
            ApiException badCode = refused(() -> client.login(user[0], user[1], "000000"));
            assertEquals("totp_required", badCode.code);
            assertTrue(badCode.getMessage().startsWith("Неверный код"));
        }
    }

    @Test
    public void logoutRevokesToken() {
        String token = client.login("demo", "demo123", "").optString("token");
        // The first logout accepts the token; the second shows the server no longer does.
        client.post("/api/device/logout/", new JSONObject(), token);
        assertEquals("invalid_token", refused(() -> client.post("/api/device/logout/", new JSONObject(), token)).code);
    }

    @Test
    public void qrLoginIsApprovedOnceWithTheRightKeyAndStand() throws Exception {
        // The start response gives a session id, a key, and a confirm link built from the client's
        // origin with the key after the '#'.
        JSONObject start = call("POST", "/api/qr-login/start/");
        String sid = start.getString("sid");
        String key = start.getString("k");
        assertEquals(TEST + "/login/qr/confirm/" + sid + "#" + key, start.getString("https"));
        String token = client.login("demo", "demo123", "").optString("token");
        JSONObject body = new JSONObject().put("sid", sid).put("k", key).put("u", TEST);

        // copy() changes the key in a separate object, so body stays intact for later calls. A
        // wrong key and a client for another origin are both refused, and the session stays
        // unapproved.
        assertEquals("wrong_key", refused(() -> client.post("/api/qr-login/approve/", copy(body).put("k", "x"), token)).code);
        assertEquals("invalid_token", refused(() -> new LoginClient("https://portal.example").post("/api/qr-login/approve/", body, token)).code);
        assertFalse(call("GET", "/api/qr-login/status/?sid=" + sid).getBoolean("approved"));

        // The first valid approval returns the approving user. A repeat is refused as already
        // approved, and status then reports the approval and that user.
        assertEquals("demo", client.post("/api/qr-login/approve/", body, token).getString("username"));
        assertEquals("already_approved", refused(() -> client.post("/api/qr-login/approve/", body, token)).code);
        JSONObject status = call("GET", "/api/qr-login/status/?sid=" + sid);
        assertTrue(status.getBoolean("approved"));
        assertEquals("demo", status.getString("username"));
    }

    @Test
    public void nonJsonErrorAndUnreachableServer() throws Exception {
        // A server that answers every path with 502 and no body gives the client a non-JSON error.
        // The ApiException then has an empty code and a message naming the status.
        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.createContext("/", exchange -> {
            exchange.sendResponseHeaders(502, -1);
            exchange.close();
        });
        broken.start();
        try {
            System.setProperty("b2b.portal.url", "http://127.0.0.1:" + broken.getAddress().getPort());
            ApiException error = refused(() -> client.login("demo", "demo123", ""));
            assertEquals("", error.code);
            assertTrue(error.getMessage().contains("502"));
        } finally {
            broken.stop(0);
        }
        // The property still points at the stopped server's port, so the connection fails and
        // surfaces as an IOException instead of an ApiException.
        try {
            client.login("demo", "demo123", "");
            fail();
        } catch (Throwable thrown) {
            assertTrue(thrown instanceof IOException);
        }
    }

    /**
     * Copies through the JSON text, so a put on the copy leaves the original unchanged.
     */
    private static JSONObject copy(JSONObject body) throws Exception {
        return new JSONObject(body.toString());
    }

    /**
     * Calls the portal directly, bypassing LoginClient, with the test origin in the
     * X-Portal-Origin header. It parses the UTF-8 response body as JSON.
     */
    private JSONObject call(String method, String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(portal.url() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("X-Portal-Origin", TEST);
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
