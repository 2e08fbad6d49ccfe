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

        // UserApi2.sendSmsCode: @Query mobile, type (register, forget, bind, update_mobile, third),
        // dx_token. Issues a 6-digit code for that number and purpose; the later call checks it.
        r.on("POST /api/sendSmsCode", req -> {
            String mobile = req.required("mobile", "请输入手机号");
            String type = req.required("type", "验证码类型错误");
            req.required("dx_token", "请先完成验证");
            if (!mobile.matches("1\\d{10}")) throw ApiError.badRequest("手机号格式错误");
            boolean registered = store.first("users", u -> mobile.equals(Json.s(u, "mobile"))).isPresent();
            switch (type) {
                case "register" -> { if (registered) throw ApiError.badRequest("该手机号已注册"); }
                case "forget" -> { if (!registered) throw ApiError.badRequest("账号不存在"); }
                case "bind", "update_mobile" -> {
                    req.requireUser();
                    if (registered) throw ApiError.badRequest("该手机号已被绑定");
                }
                case "third" -> { }
                default -> throw ApiError.badRequest("验证码类型错误");
            }
            JsonObject sms = new JsonObject();
            sms.addProperty("mobile", mobile);
            sms.addProperty("type", type);
            sms.addProperty("code", String.format("%06d", new java.util.Random().nextInt(1_000_000)));
            sms.addProperty("used", false);
            sms.addProperty("create_time", Json.now());
            store.insert("sms_codes", "sms_id", sms);
            return JsonNull.INSTANCE;
        });

        // UserApi2.register: @Field mobile, password, code (a "register" SMS code). Signs the new user in.
        r.on("POST /api/register", req -> {
            String mobile = req.required("mobile", "请输入手机号");
            String password = password(req);
            useSmsCode(store, mobile, "register", req.required("code", "请输入验证码"));
            if (store.first("users", u -> mobile.equals(Json.s(u, "mobile"))).isPresent()) throw ApiError.badRequest("该手机号已注册");
            JsonObject user = new JsonObject();
            user.addProperty("nickname", "书友" + mobile.substring(mobile.length() - 4));
            user.addProperty("mobile", mobile);
            user.addProperty("password", password);
            user.addProperty("gold", "0");
            user.addProperty("user_exp_level", 1);
            user.addProperty("create_time", Json.now());
            user.addProperty("login_time", Json.now());
            store.insert("users", "user_id", user);
            int userId = Json.i(user, "user_id");
            return new Views(store, userId).self(user, store.issueToken(userId));
        });

        // UserApi2.forgetPassword: @Field mobile, password (the new one), code (a "forget" SMS code).
        r.on("POST /api/forgetPassword", req -> {
            String mobile = req.required("mobile", "请输入手机号");
            String password = password(req);
            useSmsCode(store, mobile, "forget", req.required("code", "请输入验证码"));
            JsonObject user = store.first("users", u -> mobile.equals(Json.s(u, "mobile")))
                    .orElseThrow(() -> ApiError.badRequest("账号不存在"));
            user.addProperty("password", password);
            int userId = Json.i(user, "user_id");
            return new Views(store, userId).self(user, store.issueToken(userId));
        });

        // UserApi2.bindMobile / updateMobile: @Query mobile, code ("bind" / "update_mobile" SMS code)
        for (String[] route : new String[][]{{"POST /api/userBindMobile", "bind"}, {"POST /api/userUpdateMobile", "update_mobile"}}) {
            r.on(route[0], req -> {
                JsonObject user = currentUser(store, req);
                String mobile = req.required("mobile", "请输入手机号");
                useSmsCode(store, mobile, route[1], req.required("code", "请输入验证码"));
                if (store.first("users", u -> mobile.equals(Json.s(u, "mobile"))).isPresent()) throw ApiError.badRequest("该手机号已被绑定");
                user.addProperty("mobile", mobile);
                JsonObject out = new JsonObject();
                out.addProperty("mobile", mobile);
                return out;
            });
        }

        // UserApi2.logoff: deletes the signed-in account; its tokens no longer find a user.
        r.on("GET /api/logoff", req -> {
            int userId = req.requireUser();
            store.remove("users", u -> Json.i(u, "user_id") == userId);
            return JsonNull.INSTANCE;
        });

        // UserApi.getUserInfo
        r.on("POST /api/getUserInfo", req -> {
            int userId = req.requireUser();
            return new Views(store, userId).self(store.require("users", "user_id", userId, "用户"), req.bearerToken());
        });

        // UserApi.getUserPersonalInfo: the signed-in user's own profile (my info)
        r.on("GET /api/getUserPersonalInfo", req -> {
            JsonObject user = currentUser(store, req);
            return new Views(store, req.userId).self(user, req.bearerToken());
        });

        // UserApi.userHomePage: @Query user_id; anyone's public profile, as the viewer sees it
        r.on("GET /api/userHomePage", req -> new Views(store, req.userId)
                .user(store.require("users", "user_id", req.num("user_id", 0), "用户")));

        // UserApi.updateUserInfo: @Query avatar, sign, home_background (file names or URLs; "" clears)
        r.on("POST /api/updateUserInfo", req -> {
            JsonObject user = currentUser(store, req);
            String sign = req.str("sign").trim();
            if (sign.length() > 30) throw ApiError.badRequest("签名最多30个字");
            user.addProperty("avatar", req.str("avatar"));
            user.addProperty("sign", sign);
            user.addProperty("home_background", req.str("home_background"));
            return new Views(store, req.userId).self(user, req.bearerToken());
        });

        // UserApi.updateUserNickname: @Query nickname; names are unique
        r.on("POST /api/updateUserNickname", req -> {
            JsonObject user = currentUser(store, req);
            String nickname = req.required("nickname", "请输入昵称");
            if (store.first("users", u -> u != user && nickname.equals(Json.s(u, "nickname"))).isPresent()) {
                throw ApiError.badRequest("昵称已被使用");
            }
            user.addProperty("nickname", nickname);
            return new Views(store, req.userId).self(user, req.bearerToken());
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

        // UserApi.getAndroidUpdateParam: the newest published version
        r.on("GET /api/getAndroidUpdateParam", req -> store.all("app_versions").stream()
                .max(Comparator.comparingInt(v -> Json.i(v, "version")))
                .map(v -> (JsonElement) Json.shape(Shapes.VERSION, v))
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

    /** The "password" parameter, 6 to 16 letters or digits. */
    private static String password(Request req) {
        String password = req.required("password", "请输入密码");
        if (!password.matches("[0-9A-Za-z]{6,16}")) throw ApiError.badRequest("密码为6~16位的数字、字母");
        return password;
    }

    /** Checks {@code code} against the newest unused code issued for that number and purpose, and uses it up. */
    private static void useSmsCode(Store store, String mobile, String type, String code) {
        List<JsonObject> issued = store.where("sms_codes", c -> mobile.equals(Json.s(c, "mobile"))
                && type.equals(Json.s(c, "type")) && !Json.b(c, "used"));
        if (issued.isEmpty() || !code.equals(Json.s(issued.get(issued.size() - 1), "code"))) {
            throw ApiError.badRequest("验证码错误");
        }
        issued.get(issued.size() - 1).addProperty("used", true);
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
