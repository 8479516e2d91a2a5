/*
 * Sends requests over HttpURLConnection. open() sets the timeouts and adds the cookies COOKIES
 * holds for the URL, and the caller sets the method and the body. read() stores the reply's
 * cookies, checks the status and returns the body as UTF-8 text. A GET made after a POST to the
 * same host therefore carries the cookies that the POST received.
 */
package vn.beltatra.erp.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Plain HTTP calls of the login and logout, sharing one process-wide cookie store so that the
 * logout carries the session cookie the login received.
 */
public class HttpUtils {

    /**
     * A default CookieManager with an in-memory store; because it is static, the cookies last only
     * as long as the process.
     */
    private static final CookieManager COOKIES = new CookieManager();
    /**
     * Milliseconds, used for both the connect and the read timeout, so each is 60 seconds.
     */
    private static final int TIMEOUT = 60000;

    /** POSTs jsonBody as application/json; returns the reply body. A non-2xx reply throws. */
    public static String requestHttpPOSTWithCookie(Context context, String url, String jsonBody) throws IOException {
        HttpURLConnection connection = open(url);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        // A null body is sent as an empty body instead of failing.
        byte[] body = (jsonBody == null ? "" : jsonBody).getBytes(StandardCharsets.UTF_8);
        // Closing the stream ends the body; getResponseCode in read() then waits for the reply.
        try (OutputStream os = connection.getOutputStream()) {
            os.write(body);
        }
        return read(url, connection);
    }

    /** GETs url; returns the reply body. A non-2xx reply throws. */
    public static String requestHttpGETWithCookie(String url) throws IOException {
        HttpURLConnection connection = open(url);
        connection.setRequestMethod("GET");
        return read(url, connection);
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        connection.setRequestProperty("Accept", "application/json");
        // CookieManager.get returns ready-made request headers such as "Cookie", so each value is
        // added as its own header line.
        Map<String, List<String>> cookies = COOKIES.get(uri(url), Collections.<String, List<String>>emptyMap());
        for (Map.Entry<String, List<String>> e : cookies.entrySet()) {
            for (String value : e.getValue()) connection.addRequestProperty(e.getKey(), value);
        }
        return connection;
    }

    private static String read(String url, HttpURLConnection connection) throws IOException {
        try {
            int code = connection.getResponseCode();
            // Cookies are stored before the status check, so the cookies of an error reply are
            // kept as well.
            COOKIES.put(uri(url), connection.getHeaderFields());
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs in finally, so the connection is released after a success and after a thrown
            // error alike.
            connection.disconnect();
        }
    }

    /**
     * Wraps a malformed URL in IOException, so callers handle one checked exception type.
     */
    private static URI uri(String url) throws IOException {
        try {
            return new URI(url);
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }
}
