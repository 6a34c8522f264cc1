// Stand-in for the app's backend servers on loopback, for local runs without network. Each answer
// is computed from the request and the small data file backend-data.json beside this class. Served
// so far: the entry point's domain map (GET /v1/entrypoint), the client update check
// (GET /v1.0/client/update, "explore_url"), the user agreement (GET /v1.0/user-agreement,
// "login_url"), the login of the data file's accounts (POST /v1.0/login, GET /v1.0/relogin) and their
// MyUta song ids (GET /v1.0/me/myuta/ids) and profile (GET /v1.0/me/profile), the
// play-analysis reports (POST /v1/log), plus a plain page for each agreement URL and the update download URL; and, through
// ExploreCatalogue, the explore catalogue the stream and search screens call (home modules,
// categories, curations, charts, artist, album, song and playlist pages, mixes, search, keywords,
// likes), the podcast search, and a plain generated image for every cover URL it hands out. Anything
// else is answered 404 with the servers' error body, so licence and ticket calls are refused.
// Requests reach it through TlsFront on the port baseUrl names, which also answers https for its own hosts.
package com.lanretix.standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStandIn {

    /** System property naming the data file; without it see {@link #defaultData()}. */
    public static final String DATA_PROPERTY = "standin.backend.data";
    static final String DATA_FILE = "backend-data.json";
    static final String DATA_PATH = "stubs/com/lanretix/standin/backend/" + DATA_FILE;

    private final HttpServer server;
    private TlsFront front;
    private final ExecutorService executor;
    private final JsonObject data;
    private final ExploreCatalogue catalogue;
    private final java.util.List<String> analysisReports = new java.util.ArrayList<>();
    private final Map<String, String> sessions = new java.util.concurrent.ConcurrentHashMap<>();

    private BackendStandIn(HttpServer server, ExecutorService executor, JsonObject data) {
        this.server = server;
        this.executor = executor;
        this.data = data;
        this.catalogue = data.has("catalogue") ? new ExploreCatalogue(data) : null;
    }

    /** Starts on loopback; port 0 takes a free port. Loads the data from {@link #defaultData()}. */
    public static BackendStandIn start(int port) throws IOException {
        return start(port, defaultData());
    }

    public static BackendStandIn start(int port, JsonObject data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        BackendStandIn standIn = new BackendStandIn(server, executor, data);
        server.createContext("/", standIn::handle);
        server.setExecutor(executor);
        server.start();
        String loopback = InetAddress.getLoopbackAddress().getHostAddress();
        standIn.front = TlsFront.start(port, server.getAddress(), executor, java.util.Set.of(loopback, "localhost",
                LyricsEndpoints.HOST));
        return standIn;
    }

    /**
     * The data file: the path in the system property {@value #DATA_PROPERTY}, else {@value #DATA_PATH}
     * under the working directory (the project root).
     */
    public static JsonObject defaultData() throws IOException {
        String property = System.getProperty(DATA_PROPERTY);
        Path path = Paths.get(property != null ? property : DATA_PATH);
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** For example http://127.0.0.1:40123 (no trailing slash). */
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        String host = address.getAddress().getHostAddress();
        if (host.contains(":")) {
            host = "[" + host + "]";
        }
        return "http://" + host + ":" + front.port();
    }

    /** System properties that make this JVM trust the certificates the stand-in answers https with (see TlsFront). */
    public Map<String, String> hostTrust() throws IOException {
        return front.trustProperties();
    }

    /**
     * The production entry of the domain map, in the stored form the app reads from its system
     * preferences ("pref_system", key "key_entry_point") when the entry point cannot be fetched.
     */
    public String entryPointPreference() {
        JsonObject info = new JsonObject();
        info.addProperty("name", "production");
        info.addProperty("env", "production");
        info.add("endpoint_info", domainMap(baseUrl()));
        return info.toString();
    }

    /** How many play-analysis reports (POST /v1/log) this run received. */
    public int analysisReportCount() {
        synchronized (analysisReports) {
            return analysisReports.size();
        }
    }

    public void stop() {
        front.stop();
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        // a client sends a GET again on a connection that this server let go idle, but not a POST: one POST a connection
        if (!"GET".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Connection", "close");
        }
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String base = requestBase(exchange);
            String lang = query.get("ui_lang");
            JsonObject item = path.startsWith("/user-agreement/") ? agreement(path.substring(16)) : null;
            System.err.println("[backend stand-in] " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
            if (LyricsEndpoints.of(data).serve(exchange, path)) return;
            if (DebugLogEndpoints.of(data).serve(exchange, path, sessions)) return;
            ExploreCatalogue.Reply reply;
            try {
                reply = catalogue != null ? catalogue.answer(exchange.getRequestMethod(), path, query, base) : null;
                reply = reply != null ? reply : PodcastPlaylistEndpoints.of(data).answer(exchange.getRequestMethod(), path, query, base);
                reply = reply != null ? reply : PodcastEndpoints.of(data).answer(exchange.getRequestMethod(), path, query, base);
                reply = reply != null ? reply : OnBoardEndpoints.of(data).answer(exchange.getRequestMethod(), path, query, base);
                reply = reply != null ? reply : PodcastMeteringEndpoints.of(data).answer(exchange, path, sessions::containsKey);
                reply = reply != null ? reply : FavouritePodcastEndpoints.answer(data, exchange.getRequestMethod(), path, query, base);
            } catch (ExploreCatalogue.Refusal refusal) {
                sendRefusal(exchange, refusal.status, refusal.title, refusal.getMessage());
                return;
            } catch (RuntimeException e) {
                e.printStackTrace();
                sendRefusal(exchange, 500, "Internal Server Error", String.valueOf(e));
                return;
            }
            if (reply == null && PodcastEndpoints.of(data).sendAudio(exchange, path)) return;
            String image = catalogue != null ? catalogue.imageSeed(path) : null;
            String[] notice = catalogue != null ? catalogue.notice(path) : null;
            if (reply != null) {
                send(exchange, reply.status(), reply.body());
            } else if (path.equals("/v1/log") && "POST".equals(exchange.getRequestMethod())) {
                send(exchange, 200, analysisLog(exchange));
            } else if (path.equals("/v1.0/login") && "POST".equals(exchange.getRequestMethod())) {
                login(exchange, base, query);
            } else if (!"GET".equals(exchange.getRequestMethod())) {
                sendError(exchange, 405, "Method Not Allowed", path);
            } else if (path.equals("/v1/entrypoint")) {
                send(exchange, 200, entryPoint(base));
            } else if (path.equals("/v1.0/client/update")) {
                send(exchange, 200, clientUpdate(base, query.get("ver")));
            } else if (path.equals("/v1.0/me/myuta/ids")) {
                myUtaIds(exchange, query.get("sid"));
            } else if (path.equals("/v1.0/me/profile")) {
                profile(exchange, query.get("sid"));
            } else if (path.equals("/v1.0/relogin")) {
                reLogin(exchange, base, query.get("sid"));
            } else if (path.equals("/v1.0/user-agreement")) {
                send(exchange, 200, userAgreement(base, lang));
            } else if (image != null) {
                sendImage(exchange, image, path);
            } else if (notice != null) {
                sendPage(exchange, notice[0], notice[1]);
            } else if (item != null) {
                sendPage(exchange, localized(item.get("name"), lang), localized(item.get("body"), lang));
            } else if (path.equals(clientUpdateData().get("market_path").getAsString())) {
                sendPage(exchange, "Update", clientUpdateData().get("suggest_update").getAsString());
            } else {
                sendError(exchange, 404, "Not Found", path);
            }
        } finally {
            exchange.close();
        }
    }

    // POST /v1.0/login ("login_url"; the form travels in the query): an account of the data file by
    // its "uid" gets a new session. A "token" form (au ID) is refused: the sign-in stand-in issues none.
    private void login(HttpExchange exchange, String base, Map<String, String> query) throws IOException {
        String uid = query.getOrDefault("uid", "");
        if (!accounts().has(uid)) {
            sendRefusal(exchange, 401, "Unauthorized", uid.isEmpty() ? "no au ID token is accepted" : "unknown uid " + uid);
            return;
        }
        String sid = java.util.UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, uid);
        send(exchange, 200, loginAnswer(base, uid, sid));
    }

    // GET /v1.0/relogin: the session's account again, under a new sid.
    private void reLogin(HttpExchange exchange, String base, String sid) throws IOException {
        String uid = sid == null ? null : sessions.remove(sid);
        if (uid == null) {
            sendRefusal(exchange, 401, "Unauthorized", "unknown sid");
            return;
        }
        login(exchange, base, Map.of("uid", uid));
    }

    // The account's fields, with the session's sid and the server's time; the login data stays fresh
    // for the account's "valid_seconds". No licence content key is handed out.
    private JsonObject loginAnswer(String base, String uid, String sid) {
        JsonObject account = accounts().getAsJsonObject(uid);
        long now = System.currentTimeMillis() / 1000;
        JsonObject bean = account.deepCopy();
        bean.remove("valid_seconds");
        bean.addProperty("sid", sid);
        bean.addProperty("uid", uid);
        bean.addProperty("img_host", base);
        bean.addProperty("tdls_url", base);
        bean.addProperty("lic_content_key", "");
        bean.addProperty("lic_due_time", now + account.get("valid_seconds").getAsLong());
        bean.addProperty("now_time", now);
        JsonObject body = new JsonObject();
        body.add("data", bean);
        return body;
    }

    // POST /v1/log ("analytics_url"): the play-analysis reports are kept for the run; the answer counts them.
    private JsonObject analysisLog(HttpExchange exchange) throws IOException {
        String report = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject count = new JsonObject();
        synchronized (analysisReports) {
            analysisReports.add(report);
            count.addProperty("received", analysisReports.size());
        }
        JsonObject body = new JsonObject();
        body.add("data", count);
        return body;
    }

    // GET /v1.0/me/myuta/ids: the session's account's MyUta songs (its "myuta_song_ids"; none when it has no MyUta).
    private void myUtaIds(HttpExchange exchange, String sid) throws IOException {
        JsonObject account = sessionAccount(exchange, sid);
        if (account == null) {
            return;
        }
        JsonObject ids = new JsonObject();
        ids.add("authorized_song_ids", account.has("myuta_song_ids") ? account.get("myuta_song_ids") : new JsonArray());
        ids.add("unauthorized_song_ids", new JsonArray());
        JsonObject body = new JsonObject();
        body.add("data", ids);
        send(exchange, 200, body);
    }

    // GET /v1.0/me/profile ("explore_url"): the session's account's encrypted msno and membership (its
    // payment's "is_b2b", its "first_month_free"), and the on-boarding status of its artist picks this run.
    private void profile(HttpExchange exchange, String sid) throws IOException {
        JsonObject account = sessionAccount(exchange, sid);
        if (account == null) {
            return;
        }
        JsonObject membership = new JsonObject();
        membership.add("is_b2b", account.getAsJsonObject("payment").get("is_b2b"));
        membership.add("is_free_trial", account.get("first_month_free"));
        JsonObject recommendation = new JsonObject();
        recommendation.addProperty("onboarding", OnBoardEndpoints.of(data).onBoardingStatus(sid));
        JsonObject profile = new JsonObject();
        profile.add("msno", account.get("encrypt_msno"));
        profile.add("recommendation", recommendation);
        profile.add("membership", membership);
        JsonObject bean = new JsonObject();
        bean.add("profile", profile);
        JsonObject body = new JsonObject();
        body.add("data", bean);
        send(exchange, 200, body);
    }

    // The account of the request's session; null once the request is refused for an unknown sid.
    private JsonObject sessionAccount(HttpExchange exchange, String sid) throws IOException {
        String uid = sid == null ? null : sessions.get(sid);
        if (uid == null) {
            sendRefusal(exchange, 401, "Unauthorized", "unknown sid");
            return null;
        }
        return accounts().getAsJsonObject(uid);
    }

    private JsonObject accounts() {
        return data.getAsJsonObject("accounts");
    }

    // GET /v1/entrypoint: one entry per environment, every domain type pointing back at this server.
    private JsonObject entryPoint(String base) {
        JsonArray list = new JsonArray();
        for (JsonElement env : data.getAsJsonArray("environments")) {
            JsonObject entry = new JsonObject();
            entry.add("name", env);
            entry.add("env", env);
            entry.add("endpoint", domainMap(base));
            list.add(entry);
        }
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.add("data", list);
        return body;
    }

    private JsonObject domainMap(String base) {
        JsonObject map = new JsonObject();
        for (JsonElement domain : data.getAsJsonArray("domains")) {
            map.addProperty(domain.getAsString(), base);
        }
        return map;
    }

    // GET /v1.0/client/update: the sent "ver" (%04d%04d of major*100+minor and patch) against the
    // data file's versions. Below min_ver forces an update (2), below latest_ver suggests one (1).
    private JsonObject clientUpdate(String base, String ver) {
        JsonObject update = clientUpdateData();
        int action = 0;
        long version = parseVersion(ver);
        if (version >= 0) {
            if (version < parseVersion(update.get("min_ver").getAsString())) {
                action = 2;
            } else if (version < parseVersion(update.get("latest_ver").getAsString())) {
                action = 1;
            }
        }
        JsonObject messenger = new JsonObject();
        messenger.addProperty("suggest_update", action == 1 ? update.get("suggest_update").getAsString() : "");
        messenger.addProperty("force_update", action == 2 ? update.get("force_update").getAsString() : "");
        JsonObject downloader = new JsonObject();
        downloader.addProperty("market", base + update.get("market_path").getAsString());
        JsonObject bean = new JsonObject();
        bean.add("messenger", messenger);
        bean.add("downloader", downloader);
        bean.addProperty("stream_action", action);
        JsonObject dataBean = new JsonObject();
        dataBean.add("update", bean);
        JsonObject body = new JsonObject();
        body.add("data", dataBean);
        return body;
    }

    private JsonObject clientUpdateData() {
        return data.getAsJsonObject("client_update");
    }

    private static long parseVersion(String ver) {
        try {
            return ver == null ? -1 : Long.parseLong(ver);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // GET /v1.0/user-agreement: the agreements in the sent "ui_lang", each URL a page of this server.
    private JsonObject userAgreement(String base, String lang) {
        JsonObject agreement = data.getAsJsonObject("user_agreement");
        JsonArray items = new JsonArray();
        for (JsonElement element : agreement.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            String id = item.get("id").getAsString();
            JsonObject bean = new JsonObject();
            bean.addProperty("id", id);
            bean.add("version", item.get("version"));
            bean.addProperty("name", localized(item.get("name"), lang));
            bean.addProperty("url", base + "/user-agreement/" + id + (lang != null ? "?ui_lang=" + lang : ""));
            items.add(bean);
        }
        JsonObject dataBean = new JsonObject();
        dataBean.add("version", agreement.get("version"));
        dataBean.add("user_agreements", items);
        JsonObject body = new JsonObject();
        body.add("data", dataBean);
        return body;
    }

    private JsonObject agreement(String id) {
        for (JsonElement element : data.getAsJsonObject("user_agreement").getAsJsonArray("items")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String localized(JsonElement text, String lang) {
        JsonObject texts = text.getAsJsonObject();
        JsonElement value = lang != null ? texts.get(lang) : null;
        return (value != null ? value : texts.get("en")).getAsString();
    }

    // The scheme and authority the client used, so the answers point back the way it came.
    private String requestBase(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return host != null && !host.isEmpty() ? "http://" + host : baseUrl();
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    // The servers' error body (ErrorEntity: "errors" with status, code, title, detail).
    private static void sendError(HttpExchange exchange, int status, String title, String path) throws IOException {
        sendRefusal(exchange, status, title, exchange.getRequestMethod() + " " + path + " is not served by the stand-in");
    }

    private static void sendRefusal(HttpExchange exchange, int status, String title, String detail) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("status", String.valueOf(status));
        error.addProperty("code", String.valueOf(status));
        error.addProperty("title", title);
        error.addProperty("detail", detail);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        send(exchange, status, body);
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        write(exchange, status, "application/json; charset=utf-8", body.toString());
    }

    // A plain PNG in one colour taken from the item, sized as the cover URL asks ({w}x{h}, at most 1200).
    private static void sendImage(HttpExchange exchange, String seed, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        String[] size = name.substring(0, Math.max(0, name.indexOf('.'))).split("x");
        int width = 300;
        int height = 300;
        try {
            width = Math.min(1200, Math.max(1, Integer.parseInt(size[0])));
            height = Math.min(1200, Math.max(1, Integer.parseInt(size[1])));
        } catch (RuntimeException e) {
            // keep the default size
        }
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.getHSBColor((seed.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f));
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        byte[] bytes = out.toByteArray();
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }

    private static void sendPage(HttpExchange exchange, String title, String text) throws IOException {
        write(exchange, 200, "text/html; charset=utf-8",
                "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head>"
                        + "<body><h1>" + escape(title) + "</h1><p>" + escape(text) + "</p></body></html>");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void write(HttpExchange exchange, int status, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
