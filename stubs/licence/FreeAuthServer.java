/*
 * Stand-in for the free-trial licence server (the app's string free_auth_url). Not the real
 * server: it grants nothing. It takes JoinActivity's form POST (user_id, and param: Base64 of a
 * JSON object with productId, commodityId and activityType) and always refuses, answering
 * {"respCode": n}: -2 when a field is missing or empty, -3 when one is malformed, else -102 (the
 * activity has ended). Start it with
 *     java stubs/licence/FreeAuthServer.java [port]
 * (port 18090 by default, on the loopback address); it prints one line when it listens.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class FreeAuthServer {

    static final int PARAM_EMPTY = -2, PARAM_FORMAT = -3, ACTIVITY_ENDED = -102;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18090;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/free_auth", FreeAuthServer::answer);
        server.start();
        System.out.println("free_auth stand-in listening on http://127.0.0.1:" + port + "/free_auth");
    }

    static void answer(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        byte[] reply = ("{\"respCode\":" + refusal(form.get("user_id"), form.get("param")) + "}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** the refusal for a request: which field is wrong, or else that the activity has ended */
    static int refusal(String userId, String param) {
        if (userId == null || userId.isEmpty() || param == null || param.isEmpty()) {
            return PARAM_EMPTY;
        }
        // a user id is printable text
        if (!userId.chars().allMatch(c -> c > ' ' && c != 0x7f)) {
            return PARAM_FORMAT;
        }
        String json;
        try {
            json = new String(Base64.getDecoder().decode(param), StandardCharsets.UTF_8).trim();
        } catch (IllegalArgumentException e) {
            return PARAM_FORMAT;
        }
        if (!json.startsWith("{") || !json.endsWith("}")) {
            return PARAM_FORMAT;
        }
        for (String key : new String[]{"productId", "commodityId", "activityType"}) {
            if (!json.matches("(?s).*\"" + key + "\"\\s*:\\s*\"[^\"]+\".*")) {
                return PARAM_FORMAT;
            }
        }
        return ACTIVITY_ENDED;
    }
}
