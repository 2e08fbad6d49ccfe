// Part of the stand-in backend for tests and the start command: login, profile, preferences, notices, app start calls.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** UserApi / UserApi2 endpoints, plus the app-start calls (version, search hint, float ad, pay). */
final class UserRoutes {
    private UserRoutes() {
    }

    static void register(Router r, Store store) {
        // UserApi2.login: @Field mobile, password, dx_token
        r.on("POST /api/login", req -> {
            String mobile = req.required("mobile", "请输入手机号");
            String password = req.required("password", "请输入密码");
            JsonObject user = store.first("users", u -> mobile.equals(Json.s(u, "mobile")))
                    .orElseThrow(() -> ApiError.badRequest("账号不存在"));
            if (!password.equals(Json.s(user, "password"))) throw ApiError.badRequest("密码错误");
            String now = Json.now();
            user.addProperty("last_login_time", Json.s(user, "login_time").isEmpty() ? now : Json.s(user, "login_time"));
            user.addProperty("login_time", now);
            int userId = Json.i(user, "user_id");
            return new Views(store, userId).self(user, store.issueToken(userId));
        });

        // UserApi.getUserInfo
        r.on("POST /api/getUserInfo", req -> {
            int userId = req.requireUser();
            return new Views(store, userId).self(store.require("users", "user_id", userId, "用户"), req.bearerToken());
        });

        // UserApi.getUserBookPreference
        r.on("GET /api/getUserBookPreference", req -> preference(currentUser(store, req)));

        // UserApi.userSetBookPreference: @Query first_type_set (a channel type id),
        // second_type_set ("3, 7, 9": type ids under that channel)
        r.on("GET /api/userSetBookPreference", req -> {
            JsonObject user = currentUser(store, req);
            int channel = req.num("first_type_set", 0);
            JsonObject channelType = store.find("book_types", "type_id", channel);
            if (channelType == null || Json.i(channelType, "parent_id") != 0) throw ApiError.badRequest("请选择频道");
            List<String> types = Arrays.stream(req.str("second_type_set").split(","))
                    .map(String::trim).filter(s -> !s.isEmpty()).distinct().collect(Collectors.toList());
            if (types.isEmpty()) throw ApiError.badRequest("请选择喜欢的类型");
            for (String t : types) {
                JsonObject type = t.matches("\\d+") ? store.find("book_types", "type_id", Integer.parseInt(t)) : null;
                if (type == null || Json.i(type, "parent_id") != channel) throw ApiError.badRequest("类型不存在: " + t);
            }
            JsonObject pref = new JsonObject();
            pref.addProperty("first_type_set", String.valueOf(channel));
            pref.add("second_type_set", Json.strings(types));
            user.add("book_preference", pref);
            return preference(user);
        });

        // UserApi.userMessageNotice: unread message counts by kind
        r.on("GET /api/v1/userMessageNotice", req -> {
            // Logged out, nobody's messages are counted: every count is 0.
            int userId = req.userId == null ? 0 : req.requireUser();
            List<JsonObject> mine = store.where("messages", m -> Json.i(m, "user_id") == userId);
            JsonObject counts = Json.shape(Shapes.MESSAGE_COUNT, null);
            for (Map.Entry<String, JsonElement> field : counts.deepCopy().entrySet()) {
                String name = field.getKey();
                long n;
                if (name.equals("new_message_total_number")) {
                    n = mine.stream().filter(m -> !Json.b(m, "is_read")).count();
                } else if (name.equals("like") || name.equals("at") || name.equals("post")) {
                    n = mine.stream().filter(m -> !Json.b(m, "is_read") && Json.s(m, "type").endsWith("_" + name)).count();
                } else if (name.endsWith("_total")) { // e.g. thread_like_total: read or not
                    String type = name.substring(0, name.length() - "_total".length());
                    n = mine.stream().filter(m -> type.equals(Json.s(m, "type"))).count();
                } else {
                    n = mine.stream().filter(m -> !Json.b(m, "is_read") && name.equals(Json.s(m, "type"))).count();
                }
                counts.addProperty(name, n);
            }
            return counts;
        });

        // UserApi.searchInputRecommend: SearchBean{title}, the most popular book's title
        r.on("GET /api/searchInputRecommend", req -> {
            JsonObject search = new JsonObject();
            search.addProperty("title", hottestTitle(store));
            return search;
        });

        // UserApi.getAndroidUpdateParam: the newest published version, its package on this server
        r.on("GET /api/getAndroidUpdateParam", req -> store.all("app_versions").stream()
                .max(Comparator.comparingInt(v -> Json.i(v, "version")))
                .map(v -> {
                    JsonObject out = Json.shape(Shapes.VERSION, v);
                    if (!Json.s(v, "apk").isEmpty()) out.addProperty("updateUrl", "http://" + req.header("Host") + "/download/" + Json.s(v, "apk"));
                    return (JsonElement) out;
                })
                .orElseThrow(() -> ApiError.notFound("暂无版本信息")));

        // UserApi.floatAd: the floating ad, or null when none is placed
        r.on("GET /api/floatAd", req -> {
            JsonArray ads = new Views(store, req.userId).ads("float");
            return ads.isEmpty() ? JsonNull.INSTANCE : ads.get(0);
        });

        // UserApi.recharge: @Field product_id, payment. Records the order, which stays unpaid.
        r.on("POST /api/recharge", req -> {
            int userId = req.requireUser();
            String productId = req.required("product_id", "请选择充值金额");
            String payment = req.required("payment", "请选择支付方式");
            JsonObject order = new JsonObject();
            order.addProperty("user_id", userId);
            order.addProperty("kind", "recharge");
            order.addProperty("product_id", productId);
            order.addProperty("payment", payment);
            order.addProperty("status", "unpaid");
            order.addProperty("create_time", Json.now());
            store.insert("orders", "order_id", order);
            throw ApiError.unpaid("充值");
        });
    }

    static JsonObject currentUser(Store store, Request req) {
        return store.require("users", "user_id", req.requireUser(), "用户");
    }

    private static JsonObject preference(JsonObject user) {
        JsonElement pref = user.get("book_preference");
        return Json.shape(Shapes.BOOK_PREFERENCE, pref != null && pref.isJsonObject() ? pref.getAsJsonObject() : null);
    }

    static String hottestTitle(Store store) {
        return store.all("books").stream()
                .max(Comparator.comparingInt(b -> Json.i(b, "hot_value")))
                .map(b -> Json.s(b, "title")).orElse("");
    }
}
