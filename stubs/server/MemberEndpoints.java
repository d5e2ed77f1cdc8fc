// Part of the stand-in server (see StandInServer): the app server's member endpoints under /member/ — sign-in, VIP
// goods, orders, feedback. Goods come from data/member/goods.json; a signed-in user is made from the platform and the
// id the sign-in stand-in sends; orders and feedback are kept in memory. No payment reaches this server, so every
// order stays unpaid (pay_status 0) and no user ever becomes a member.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class MemberEndpoints implements Endpoint {
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private final AtomicLong orderCount = new AtomicLong();

    @Override
    public Answer handle(Request request) throws Exception {
        Map<String, String> params = new HashMap<>(request.query);
        parseForm(request.body, params);
        JsonElement data;
        switch (request.rest) {
            case "login/qq": data = user("qq", "QQ用户", params.get("open_id")); break;
            case "login/wechat": data = user("wechat", "微信用户", params.get("code")); break;
            case "vip/goods": data = goods(); break;
            case "order/create": data = createOrder(params); break;
            case "order/status": data = orders.get(String.valueOf(params.get("order_no"))); break;
            case "feedback": data = feedback(params.get("content"), params.get("contact")); break;
            default: return Answer.error(404, "no endpoint /member/" + request.rest);
        }
        return data == null ? Answer.error(400, "参数错误") : Answer.ok(data);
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

    private static JsonArray goods() throws Exception {
        return JsonParser.parseString(new String(Files.readAllBytes(StandInServer.data("member/goods.json")),
                StandardCharsets.UTF_8)).getAsJsonArray();
    }

    /** An unpaid order for existing goods; its pay_info names the order, the payment kind and the price. */
    private JsonObject createOrder(Map<String, String> params) throws Exception {
        for (JsonElement element : goods()) {
            JsonObject goods = element.getAsJsonObject();
            if (!goods.get("id").getAsString().equals(params.get("goods_id"))) continue;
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

    private static void parseForm(String body, Map<String, String> into) {
        if (body == null || body.isEmpty()) return;
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }
}
