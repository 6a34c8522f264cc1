// Stand-in for the analytics server's debug-log reports (UploadDebugLogAPI on "analytics_url"), used by
// BackendStandIn before its other answers: GET /v1/debug-log/{namespace}:{msno}/config (whether the server asks this
// user for a report), GET /v1/debug-log/public-key (the PEM public key the app encrypts the report with) and POST
// /v1/debug-log/{namespace}:{msno}/reports (one batch of the app's logs, an RSA-OAEP-512 / A256GCM encrypted JWT).
// The answers are computed from the request, the caller's session ("Authorization: Bearer sid ...") and the
// "debug_log_reports" requests of backend-data.json (which account is asked for which report, in which namespace);
// the key pair is made when the stand-in starts, and the received logs are kept for the run.
package com.lanretix.standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nimbusds.jose.crypto.RSADecrypter;
import com.nimbusds.jwt.EncryptedJWT;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

final class DebugLogEndpoints {

    private static final Map<JsonObject, DebugLogEndpoints> BY_DATA = new IdentityHashMap<>();
    private static final String PREFIX = "/v1/debug-log/";

    private final JsonObject data;
    private final KeyPair keys;
    /** report id -> the log records received for it. */
    private final Map<String, List<JsonElement>> received = new LinkedHashMap<>();

    private DebugLogEndpoints(JsonObject data) {
        this.data = data;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The endpoints over this data file (one per stand-in, so the key and the received logs are the run's). */
    static synchronized DebugLogEndpoints of(JsonObject data) {
        return BY_DATA.computeIfAbsent(data, DebugLogEndpoints::new);
    }

    /** Answers the request when it is one of these endpoints; false (nothing sent) otherwise. */
    synchronized boolean serve(HttpExchange exchange, String path, Map<String, String> sessions) throws IOException {
        if (!path.startsWith(PREFIX)) {
            return false;
        }
        String method = exchange.getRequestMethod();
        String[] p = path.substring(PREFIX.length()).split("/");
        if (p.length == 1 && p[0].equals("public-key") && "GET".equals(method)) {
            String pem = "-----BEGIN PUBLIC KEY-----\n"
                    + Base64.getMimeEncoder(64, new byte[] {'\n'}).encodeToString(keys.getPublic().getEncoded())
                    + "\n-----END PUBLIC KEY-----\n";
            write(exchange, 200, "text/plain; charset=utf-8", pem);
            return true;
        }
        if (p.length != 2 || !(p[1].equals("config") && "GET".equals(method) || p[1].equals("reports") && "POST".equals(method))) {
            return false;
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String uid = auth != null && auth.startsWith("Bearer sid ") ? sessions.get(auth.substring(11)) : null;
        if (uid == null) {
            refuse(exchange, 401, "Unauthorized", "unknown sid");
            return true;
        }
        int colon = p[0].indexOf(':');
        String namespace = colon < 0 ? "" : p[0].substring(0, colon);
        String msno = colon < 0 ? "" : p[0].substring(colon + 1);
        JsonObject account = data.getAsJsonObject("accounts").getAsJsonObject(uid);
        if (colon < 0 || !msno.equals(account.get("encrypt_msno").getAsString())) {
            refuse(exchange, 403, "Forbidden", "report target " + p[0] + " is not the session's user");
            return true;
        }
        JsonObject request = request(uid, namespace);
        if (p[1].equals("config")) {
            JsonObject config = new JsonObject();
            config.addProperty("report_enabled", request != null);
            config.addProperty("report_id", request != null ? request.get("report_id").getAsString() : "");
            // the server asks for the logs written up to now
            config.addProperty("report_logs_before", request != null ? System.currentTimeMillis() : 0);
            JsonObject body = new JsonObject();
            body.addProperty("code", 0);
            body.add("data", config);
            write(exchange, 200, "application/json; charset=utf-8", body.toString());
            return true;
        }
        // the app's client sends the report gzip-encoded (Content-Encoding: gzip)
        boolean gzip = "gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"));
        String jwt = new String((gzip ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody()).readAllBytes(),
                StandardCharsets.UTF_8).trim();
        JsonObject report;
        try {
            EncryptedJWT encrypted = EncryptedJWT.parse(jwt);
            encrypted.decrypt(new RSADecrypter(keys.getPrivate()));
            report = new Gson().toJsonTree(encrypted.getJWTClaimsSet().toJSONObject()).getAsJsonObject();
        } catch (Exception e) {
            refuse(exchange, 400, "Bad Request", "the report is not a JWT encrypted with the server's key: " + e);
            return true;
        }
        String reportId = report.has("report_id") ? report.get("report_id").getAsString() : "";
        if (request == null || !reportId.equals(request.get("report_id").getAsString()) || !report.has("logs")) {
            refuse(exchange, 400, "Bad Request", "no report " + reportId + " was asked of " + p[0]);
            return true;
        }
        List<JsonElement> logs = received.computeIfAbsent(reportId, id -> new ArrayList<>());
        report.getAsJsonArray("logs").forEach(logs::add);
        System.err.println("[backend stand-in] debug-log report " + reportId + ": " + logs.size() + " records");
        JsonObject count = new JsonObject();
        count.addProperty("report_id", reportId);
        count.addProperty("received", logs.size());
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.add("data", count);
        write(exchange, 200, "application/json; charset=utf-8", body.toString());
        return true;
    }

    /** The data file's request of a report from this account in this namespace, or null. */
    private JsonObject request(String uid, String namespace) {
        JsonArray requests = data.has("debug_log_reports") ? data.getAsJsonObject("debug_log_reports").getAsJsonArray("requests") : new JsonArray();
        for (JsonElement element : requests) {
            JsonObject request = element.getAsJsonObject();
            if (request.get("account").getAsString().equals(uid) && request.get("namespace").getAsString().equals(namespace)) {
                return request;
            }
        }
        return null;
    }

    private static void refuse(HttpExchange exchange, int status, String title, String detail) throws IOException {
        System.err.println("[backend stand-in] refused " + status + ": " + detail);
        JsonObject error = new JsonObject();
        error.addProperty("status", String.valueOf(status));
        error.addProperty("code", String.valueOf(status));
        error.addProperty("title", title);
        error.addProperty("detail", detail);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        write(exchange, status, "application/json; charset=utf-8", body.toString());
    }

    private static void write(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
