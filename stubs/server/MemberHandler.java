/*
 * Stand-in for the app server's member endpoints (sign-in, VIP goods, orders, feedback). Part of the stand-in
 * server of stubs/server: goods come from data/member/goods.json; a signed-in user is made from the platform
 * and the id the sign-in stand-in sends; orders and feedback are kept in memory. No payment reaches this
 * server, so every order stays unpaid (pay_status 0) and no user ever becomes a member.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class MemberHandler implements HttpHandler {
    /** The paths this handler answers. */
    public static final String[] PATHS = {"/login/", "/vip/goods", "/order/", "/feedback"};

    private final File dataDir;
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private final AtomicLong orderCount = new AtomicLong();

    public MemberHandler(File dataDir) {
        this.dataDir = new File(dataDir, "member");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = params(exchange);
        JsonElement data;
        switch (path) {
            case "/login/qq": data = user("qq", "QQ用户", params.get("open_id")); break;
            case "/login/wechat": data = user("wechat", "微信用户", params.get("code")); break;
            case "/vip/goods": data = goods(); break;
            case "/order/create": data = createOrder(params); break;
            case "/order/status": data = orders.get(String.valueOf(params.get("order_no"))); break;
            case "/feedback": data = feedback(params.get("content"), params.get("contact")); break;
            default:
                send(exchange, 404, new JsonObject());
                return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("code", data == null ? 1 : 0);
        body.addProperty("msg", data == null ? "参数错误" : "ok");
        body.add("data", data);
        send(exchange, 200, body);
    }

    /** The user of a platform id: a stable id and name made from it, no avatar, never a member. */
    static JsonObject user(String platform, String namePrefix, String platformId) {
        if (platformId == null || platformId.isEmpty()) return null;
        String id = platform + "_" + Integer.toHexString(platformId.hashCode());
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("nickname", namePrefix + id.substring(id.length() - 4));
        user.addProperty("memberExpireTimeInLong", 0L);
        user.addProperty("token", id + "_" + platformId.length());
        return user;
    }

    private JsonArray goods() throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "goods.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonArray();
    }

    /** An unpaid order for existing goods; its pay_info names the goods and the price. */
    private JsonObject createOrder(Map<String, String> params) throws IOException {
        String goodsId = params.get("goods_id");
        for (JsonElement element : goods()) {
            JsonObject goods = element.getAsJsonObject();
            if (!goods.get("id").getAsString().equals(goodsId)) continue;
            String orderNo = "VIP" + (1000 + orderCount.incrementAndGet());
            JsonObject status = new JsonObject();
            status.addProperty("order_no", orderNo);
            status.addProperty("pay_status", 0);
            orders.put(orderNo, status);
            JsonObject order = new JsonObject();
            order.addProperty("order_no", orderNo);
            order.addProperty("pay_info", "order_no=" + orderNo + "&pay_type=" + params.get("pay_type")
                    + "&total_amount=" + goods.get("actual_price").getAsString());
            return order;
        }
        return null;
    }

    private JsonElement feedback(String content, String contact) {
        if (content == null || content.trim().isEmpty()) return null;
        synchronized (feedback) {
            feedback.add(content + (contact == null ? "" : " / " + contact));
            JsonObject answer = new JsonObject();
            answer.addProperty("count", feedback.size());
            return answer;
        }
    }

    /** Query and form parameters together. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        parse(new String(body, StandardCharsets.UTF_8), params);
        return params;
    }

    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
