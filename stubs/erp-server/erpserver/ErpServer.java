/*
 * Stand-in for the company's ERP server (not available here): a small HTTPS server on the JDK's
 * com.sun.net.httpserver with an in-memory store seeded from stubs/erp-server/seed.json.
 * Each endpoint family lives in its own *Api class with a static register(ErpServer) method.
 */
package erpserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ErpServer {

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A reply that is not JSON (an uploaded file served back). */
    public static class Raw {
        final byte[] bytes;
        final String contentType;

        public Raw(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpsServer server;
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastAnswered = System.currentTimeMillis();

    public ErpServer(Store store) {
        this.store = store;
        AccountApi.register(this);
        CoreApi.register(this);
        WarehouseReceiptApi.register(this);
        WarehouseIssueApi.register(this);
        LeaveApi.register(this);
        TaskApi.register(this);
        DocumentApi.register(this);
        RoomApi.register(this);
        CarApi.register(this);
        TicketApi.register(this);
        ContractApi.register(this);
    }

    /**
     * Registers a handler; paths match case-insensitively. A path several families share (the
     * catalogues of /hethong/api/danhmuc) asks them in registration order: a handler returns null
     * for what is not its own, and the next one is asked.
     */
    public void route(String path, Handler handler) {
        Handler earlier = routes.get(path.toLowerCase(Locale.ROOT));
        routes.put(path.toLowerCase(Locale.ROOT), earlier == null ? handler : r -> {
            Object result = earlier.handle(r);
            return result != null ? result : handler.handle(r);
        });
    }

    /** Starts on 127.0.0.1 at the port given (0: a free one) with a fresh store from the seed file. */
    public static ErpServer start(int port) throws Exception {
        ErpServer s = new ErpServer(Store.load());
        s.listen(port);
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String host() {
        return "localhost:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    private void listen(int port) throws Exception {
        String file = System.getProperty("erp.keystore", "target/erp-server.p12");
        char[] password = System.getProperty("erp.keystore.password", "erpserver").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::dispatch);
        server.start();
    }

    /** True when no request is being answered and none was answered in the last ms milliseconds. */
    public boolean quietFor(long ms) {
        return inFlight.get() == 0 && System.currentTimeMillis() - lastAnswered >= ms;
    }

    private void dispatch(HttpExchange ex) {
        inFlight.incrementAndGet();
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            Req req = new Req(ex, this);
            Handler h = routes.get(req.path.toLowerCase(Locale.ROOT));
            if (req.path.toLowerCase(Locale.ROOT).startsWith("/files/")) {
                h = r -> store.file(r.path.substring("/files/".length()));
            }
            Object result;
            if (h == null) {
                status = 404;
                result = Json.fail("not found: " + req.path);
            } else {
                synchronized (store) {
                    result = h.handle(req);
                }
            }
            if (result instanceof Raw) {
                body = ((Raw) result).bytes;
                type = ((Raw) result).contentType;
            } else if (result == null) {
                status = 404;
                body = GSON.toJson(Json.fail("not found")).getBytes(StandardCharsets.UTF_8);
            } else {
                body = (result instanceof String ? (String) result : GSON.toJson(result)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = GSON.toJson(Json.fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
            lastAnswered = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
        ErpServer s = start(port);
        System.out.println("ERP server replacement on https://localhost:" + s.port() + "/ (host setting: " + s.host() + ")");
    }
}
