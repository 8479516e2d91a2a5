/*
 * Part of the ERP server stand-in: one request, with its parameters gathered from the query, an
 * url-encoded or multipart form, or a JSON body, whichever the app sent.
 */
package erpserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Req {

    /** A file part of a multipart form. */
    public static class Upload {
        public final String field;
        public final String fileName;
        public final byte[] bytes;

        Upload(String field, String fileName, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    public final String path;
    public final String method;
    public final ErpServer server;
    /** Lower-cased names; for a repeated name, every value in order. */
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final List<Upload> files = new ArrayList<>();
    private JsonElement json;
    private final com.sun.net.httpserver.Headers headers;
    /** Headers to add to the reply (e.g. Set-Cookie). */
    public final com.sun.net.httpserver.Headers replyHeaders;

    Req(HttpExchange ex, ErpServer server) throws Exception {
        this.server = server;
        this.method = ex.getRequestMethod();
        this.path = ex.getRequestURI().getPath();
        this.headers = ex.getRequestHeaders();
        this.replyHeaders = ex.getResponseHeaders();
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        if (body.length > 0) {
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (type.contains("x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{") || text.startsWith("[")) {
                    json = new JsonParser().parse(text);
                    if (json.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                            if (e.getValue().isJsonPrimitive()) {
                                add(e.getKey(), e.getValue().getAsString());
                            }
                        }
                    }
                }
            }
        }
    }

    /** The first value of a parameter, any case; null when absent. */
    public String p(String name) {
        List<String> v = params.get(name.toLowerCase(Locale.ROOT));
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** Every value a repeated parameter took (for example a list sent field by field). */
    public List<String> all(String name) {
        List<String> v = params.get(name.toLowerCase(Locale.ROOT));
        return v == null ? new ArrayList<>() : v;
    }

    public String p(String name, String def) {
        String v = p(name);
        return v == null ? def : v;
    }

    public int i(String name, int def) {
        String v = p(name);
        try {
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** A cookie the app sent back, or null. */
    public String cookie(String name) {
        for (String h : headers.getOrDefault("Cookie", new ArrayList<>())) {
            for (String c : h.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    /** The JSON body, when the app sent one. */
    public JsonElement json() {
        return json;
    }

    public JsonObject body() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    public List<Upload> files() {
        return files;
    }

    /** The logged-in user of the request's token, or null. */
    public JsonObject user() {
        return server.store.userOfToken(p("token"));
    }

    /** The logged-in user's id ("id" of the users table), or 0. */
    public int userId() {
        JsonObject u = user();
        return u == null ? 0 : u.get("id").getAsInt();
    }

    private void add(String name, String value) {
        params.computeIfAbsent(name.toLowerCase(Locale.ROOT), k -> new ArrayList<>()).add(value);
    }

    private void parseForm(String raw) throws Exception {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            add(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headerEnd);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attr(headers, "name");
            String fileName = attr(headers, "filename");
            if (fileName != null) {
                files.add(new Upload(name, fileName, content));
            } else if (name != null) {
                add(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int s = i + key.length() + 3;
        return headers.substring(s, headers.indexOf('"', s));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
