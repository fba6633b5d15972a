// Stand-in for the app's server (the portal API under /api/portal/): a small HTTP server on 127.0.0.1 that does the work of every endpoint the app calls.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Replies are the app's envelope {"errorCode","msg","exMsg","body"} with HTTP 200; errorCode 0 is
 * success and 401 means "not signed in". The session is the JSESSIONID cookie whose value sign-in
 * handed out as the user's sessionKey. Uploaded files are kept in a temp folder and served under
 * /files/ by a FileServer on a port of its own. Data lives in memory for the life of the server; the seed (hospitals, doctors, home
 * page, prices, system messages) comes from seed.json next to these classes.
 */
public final class PortalServer {
    /** The path the app's base URL ends with. */
    static final String API = "/api/portal/";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Call call) throws IOException;
    }

    private static final class Route {
        final List<String> methods;
        final boolean signedIn;
        final Handler handler;

        Route(String methods, boolean signedIn, Handler handler) {
            this.methods = Arrays.asList(methods.split("\\|"));
            this.signedIn = signedIn;
            this.handler = handler;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new HashMap<>();
    final Store store;
    final Path files;
    final String root;
    final FileServer fileServer;

    private PortalServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        root = "http://127.0.0.1:" + http.getAddress().getPort();
        files = Files.createTempDirectory("portal-stand-in-files");
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "portal-stand-in");
            t.setDaemon(true);
            return t;
        });
        fileServer = new FileServer(files, executor);
        store = new Store(fileServer.root);
        new Accounts(this);
        new Catalog(this);
        new Consultations(this);
        new Messages(this);
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static PortalServer start(int port) {
        try {
            return new PortalServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static PortalServer start() {
        return start(0);
    }

    /** "http://127.0.0.1:port/api/portal/", the same path shape as the app's base URL. */
    public String baseUrl() {
        return root + API;
    }

    /**
     * The last SMS code sent to phone (null if none). This is the stand-in's own entry for tests,
     * which stand where the phone that receives the SMS would be; the code is also in the log.
     */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.lastCode(phone);
        }
    }

    public void stop() {
        http.stop(0);
        try {
            fileServer.stop();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor.shutdownNow();
    }

    /** Runs the server for a person: the port comes from the first argument or -Dportal.port (default 8080). */
    public static void main(String[] args) {
        String port = args.length > 0 ? args[0] : System.getProperty("portal.port", "8080");
        PortalServer server = start(Integer.parseInt(port));
        System.out.println("[portal stand-in] base URL: " + server.baseUrl());
    }

    void route(String methods, String path, boolean signedIn, Handler handler) {
        routes.put(path, new Route(methods, signedIn, handler));
    }

    // ---- dispatch

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Route route = path.startsWith(API) ? routes.get(path.substring(API.length())) : null;
            if (route == null) {
                exchange.getRequestBody().readAllBytes();
                reply(exchange, 404, envelope(404, "no such endpoint: " + path, null));
                return;
            }
            Call call = new Call(exchange, path.substring(API.length()));
            if (!route.methods.contains(call.method)) {
                reply(exchange, 405, envelope(405, "method " + call.method + " not allowed", null));
                return;
            }
            Object body;
            try {
                synchronized (store) {
                    if (route.signedIn) {
                        Integer userId = call.sessionKey == null ? null : store.sessions.get(call.sessionKey);
                        call.user = userId == null ? null : store.users.get(userId);
                        if (call.user == null) {
                            throw new ApiError(401, "请先登录");
                        }
                    }
                    body = route.handler.handle(call);
                }
            } catch (ApiError e) {
                reply(exchange, 200, envelope(e.code, e.getMessage(), null));
                return;
            }
            reply(exchange, 200, envelope(0, "success", body));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, envelope(500, "server error", null));
        } finally {
            exchange.close();
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object body) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errorCode", code);
        m.put("msg", msg);
        m.put("exMsg", null);
        m.put("body", body);
        return m;
    }

    private static void reply(HttpExchange exchange, int status, Object json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- helpers for the endpoints

    /**
     * One page of rows. pageNum counts from 0 (the app's first request sends 0 and takes the
     * echoed pageNum as the last page loaded); pageSize defaults to 15.
     */
    static Map<String, Object> page(List<?> all, Call call) {
        int pageNum = Math.max(0, call.integer("pageNum", 0));
        int pageSize = call.integer("pageSize", 15);
        if (pageSize <= 0) {
            pageSize = 15;
        }
        int from = Math.min(all.size(), pageNum * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rows", new ArrayList<>(all.subList(from, to)));
        m.put("pageNum", pageNum);
        m.put("totalPage", (all.size() + pageSize - 1) / pageSize);
        m.put("pageSize", pageSize);
        m.put("totalCount", all.size());
        return m;
    }

    static int intOf(Object number) {
        return number == null ? 0 : ((Number) number).intValue();
    }
}
