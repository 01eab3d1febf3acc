/*
 * Stand-in for the two outside servers that the app talks to, which cannot be had here:
 * the app's own server (upload token and the bind-buyer call, URLS.HTTP_SERVER) and the qiniu
 * picture storage that the qiniu SDK uploads to (form upload, POST /). It serves the stored
 * pictures back under their keys (GET /<key>). JDK only; loopback only.
 *
 * Start: java stubs/com/cylatec/stubs/AppServerStub.java [port]   (default 18089)
 */
package com.cylatec.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class AppServerStub {

    static final String TOKEN_PATH = "/api/qiniu/clienttoken";
    static final String BIND_PATH = "/api/buyer/bandingBuyers";
    static final String[] BIND_REQUIRED = {"userid", "name", "year", "gender", "tb_trade_id", "img1", "img2", "img_tb"};

    public final Set<String> tokens = ConcurrentHashMap.newKeySet();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final Map<String, Map<String, String>> bindings = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;

    private AppServerStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static AppServerStub start(int port) throws IOException {
        return new AppServerStub(port);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        start(port);
        System.out.println("stand-in server on 127.0.0.1:" + port);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.equals(TOKEN_PATH)) {
                json(ex, 200, "{\"result\":\"1\",\"msg\":\"\",\"token\":\"" + issueToken() + "\"}");
            } else if (path.equals(BIND_PATH) && "POST".equals(ex.getRequestMethod())) {
                bind(ex, parseForm(new String(body, StandardCharsets.UTF_8)));
            } else if (path.equals("/") && "POST".equals(ex.getRequestMethod())) {
                upload(ex, body);
            } else if ("GET".equals(ex.getRequestMethod()) && files.containsKey(path.substring(1))) {
                byte[] file = files.get(path.substring(1));
                ex.getResponseHeaders().set("Content-Type", "image/jpeg");
                ex.sendResponseHeaders(200, file.length);
                ex.getResponseBody().write(file);
            } else {
                json(ex, 404, "{\"error\":\"not found\"}");
            }
        } finally {
            ex.close();
        }
    }

    /** A qiniu upload token: accessKey:sign:urlsafeBase64(policy), remembered until the stub stops. */
    private String issueToken() {
        long deadline = System.currentTimeMillis() / 1000 + 3600;
        String policy = "{\"scope\":\"appuser\",\"deadline\":" + deadline + "}";
        String token = randomHex(10) + ":" + randomHex(14) + ":"
                + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        tokens.add(token);
        return token;
    }

    private void upload(HttpExchange ex, byte[] body) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            json(ex, 400, "{\"error\":\"multipart form expected\"}");
            return;
        }
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        Map<String, byte[]> parts = parseMultipart(body, boundary);
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
        ex.getResponseHeaders().set("X-Reqid", randomHex(8));
        // Only checks that this stub issued the token. Its signature and the policy's deadline are
        // never checked, unlike qiniu, which rejects a token with a bad signature or a passed
        // deadline.
        if (token == null || !tokens.contains(token)) {
            json(ex, 401, "{\"error\":\"bad token\"}");
            return;
        }
        byte[] file = parts.get("file");
        // An upload without a key gets 400 here, whereas qiniu accepts a form upload with no key
        // and stores the file under its hash.
        if (file == null || !parts.containsKey("key")) {
            json(ex, 400, "{\"error\":\"file or key is missing\"}");
            return;
        }
        String key = new String(parts.get("key"), StandardCharsets.UTF_8);
        files.put(key, file);
        String hash;
        try {
            // The hash here is plain hex SHA-1 of the whole file, not qiniu's own etag, which is a
            // URL-safe Base64 string.
            hash = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(file));
        } catch (Exception e) {
            throw new IOException(e);
        }
        json(ex, 200, "{\"key\":\"" + key + "\",\"hash\":\"" + hash + "\"}");
    }

    private void bind(HttpExchange ex, Map<String, String> form) throws IOException {
        List<String> missing = new ArrayList<>();
        for (String name : BIND_REQUIRED) {
            String value = form.get(name);
            if (value == null || value.trim().isEmpty()) {
                missing.add(name);
            }
        }
        if (!missing.isEmpty()) {
            json(ex, 200, "{\"result\":\"0\",\"msg\":\"缺少参数：" + String.join(",", missing) + "\"}");
            return;
        }
        String id = form.get("id");
        if (id == null || id.isEmpty()) {
            id = String.valueOf(nextId.getAndIncrement());
        }
        form.put("id", id);
        bindings.put(id, form);
        System.out.println("binding kept: " + form);
        json(ex, 200, "{\"result\":\"1\",\"msg\":\"提交成功，请等待审核\"}");
    }

    private static void json(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** Each part's name (from Content-Disposition) and its bytes. */
    private static Map<String, byte[]> parseMultipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd > 0 && headersEnd < next) {
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                int nameAt = headers.indexOf("name=\"");
                if (nameAt >= 0) {
                    String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                    byte[] data = new byte[next - 2 - (headersEnd + 4)];
                    System.arraycopy(body, headersEnd + 4, data, 0, data.length);
                    parts.put(name, data);
                }
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }
}
