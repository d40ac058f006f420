/*
 * Part of the stand-in servers (not the real backend): the app's version-1 wire format, spoken with
 * the app's own helpers. A request's params are JSON, gzip, AES, Base64 (GET as s=, POST as the
 * body); an answer is the same. Each request carries a sign header over path, params, timestamp,
 * rs, package and token.
 */
package stubserver;

import app.util.CryptoUtil;
import app.util.GzipUtil;
import app.util.SignUtil;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * params decodes a POST body or a GET s= value, each value becoming its string form or null, and
 * falls back to the plain query map when a GET has no s=. signOk hashes the request path followed
 * by the sign base and compares it with the sign header; a missing Authorization adds nothing.
 * answer always replies HTTP 200, with the outcome in the envelope's code.
 */
public final class Wire {
    private Wire() {
    }

    /** A server on a free port of 127.0.0.1, handling the context's requests on its own threads. */
    public static HttpServer serve(String context, HttpHandler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext(context, handler);
        server.start();
        return server;
    }

    public static String url(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static String encode(Object answer) throws Exception {
        byte[] gz = GzipUtil.compress(JSON.toJSONBytes(answer));
        return Base64.getEncoder().encodeToString(CryptoUtil.encryptAes(gz, CryptoUtil.secretKey));
    }

    public static Map<String, String> decode(String text) throws Exception {
        byte[] gz = CryptoUtil.decryptAes(text, CryptoUtil.secretKey);
        Map<String, String> params = new HashMap<>();
        JSON.parseObject(new String(GzipUtil.decompress(gz), StandardCharsets.UTF_8)).forEach((k, v) -> params.put(k, v == null ? null : v.toString()));
        return params;
    }

    /** The request's params: s= of a GET, the body of a POST. */
    public static Map<String, String> params(HttpExchange ex) throws Exception {
        if ("POST".equals(ex.getRequestMethod())) {
            return decode(body(ex));
        }
        String s = query(ex).get("s");
        return s == null ? query(ex) : decode(s);
    }

    public static Map<String, String> query(HttpExchange ex) {
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    public static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The sign HttpManager.addSignedHeaders writes, checked with the same helpers. */
    public static boolean signOk(HttpExchange ex, Map<String, String> params) {
        Headers h = ex.getRequestHeaders();
        String token = h.getFirst("Authorization");
        String base = SignUtil.buildSign(params, false) + h.getFirst("timestamp") + "SIGN_SALT_PLACEHOLDER"
                + h.getFirst("rs") + h.getFirst("package") + (token == null ? "" : token);
        return SignUtil.sha256(ex.getRequestURI().getPath() + base).equals(h.getFirst("sign"));
    }

    public static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void sendText(HttpExchange ex, int status, String text) throws IOException {
        send(ex, status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** An envelope {code, msg, data} in the wire format. */
    public static void answer(HttpExchange ex, int code, String msg, Object data) throws Exception {
        Map<String, Object> envelope = new HashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("data", data);
        sendText(ex, 200, encode(envelope));
    }
}
