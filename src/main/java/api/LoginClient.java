package api;

import app.auth2.ApiException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * JSON client of the portal. The system property b2b.portal.url, when set, sends every request
 * there instead, naming the stand in the X-Portal-Origin header.
 */
public final class LoginClient {
    private final String baseUrl;

    public LoginClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public JSONObject login(String username, String password, String code) {
        try {
            JSONObject body = new JSONObject();
            body.put("username", username);
            body.put("password", password);
            body.put("code", code == null ? "" : code);
            return request("/api/device/login/", body, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public JSONObject post(String path, JSONObject body, String token) {
        try {
            return request(path, body, token);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private JSONObject request(String path, JSONObject body, String token) throws Exception {
        String portal = System.getProperty("b2b.portal.url");
        boolean redirected = portal != null && !portal.isEmpty();
        HttpURLConnection connection = (HttpURLConnection) new URL((redirected ? portal : baseUrl) + path).openConnection();
        try {
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Accept", "application/json");
            if (redirected) {
                connection.setRequestProperty("X-Portal-Origin", baseUrl);
            }
            if (token != null) {
                connection.setRequestProperty("Authorization", "Token " + token);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            boolean ok = status >= 200 && status < 300;
            String text = read(ok ? connection.getInputStream() : connection.getErrorStream());
            if (ok) {
                return text.trim().isEmpty() ? new JSONObject() : new JSONObject(text);
            }
            String fallback = "Ошибка сервера (HTTP " + status + ").";
            JSONObject error;
            try {
                error = new JSONObject(text);
            } catch (Exception notJson) {
                throw new ApiException(fallback, "", "");
            }
            String detail = error.optString("detail");
            throw new ApiException(detail.trim().isEmpty() ? fallback : detail, error.optString("code"), error.optString("method"));
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws Exception {
        if (in == null) {
            return "";
        }
        try (in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
