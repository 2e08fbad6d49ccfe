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
        // UserApi.uploadImage / batchUploadImage: one image ("image") or several ("image[]") for a use
        // ("type": post, score, thread...); each gets a path of its own, which the app then sends along
        r.on("POST /api/uploadImage", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("file_name", upload(store, req, req.files.get("image")));
            return out;
        });
        r.on("POST /api/batchUploadImage", req -> {
            List<byte[]> images = req.fileParts.getOrDefault("image[]", List.of());
            if (images.isEmpty()) throw ApiError.badRequest("请选择图片");
            JsonObject out = new JsonObject();
            out.add("file_name", Json.strings(images.stream().map(i -> upload(store, req, i)).collect(Collectors.toList())));
            return out;
        });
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

        // UserApi2.thirdLogin / thirdRegister / oneClickLogin: a WeChat, QQ, Weibo or one-tap grant would be checked
        // with that sign-in service, which there is none of here; every grant is refused and nobody is signed in
        for (String path : new String[]{"POST /api/thirdLogin", "POST /api/thirdRegister", "POST /api/userOneClickLogin"}) {
            r.on(path, req -> {
                throw ApiError.badRequest("授权无法核验：测试服务器没有第三方登录服务，请用手机号和密码登录");
            });
        }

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

        // UserApi.userAuthorizedLogin: @Query uuid, a web page's waiting QR login, confirmed by the
        // signed-in user of the app; the web page is then signed in as that user.
        r.on("POST /api/userAuthorizedLogin", req -> {
            int userId = req.requireUser();
            String uuid = req.required("uuid", "二维码无效");
            JsonObject login = store.first("web_logins", w -> uuid.equals(Json.s(w, "uuid")))
                    .orElseThrow(() -> ApiError.notFound("二维码无效"));
            if (Json.d(login, "expire") <= System.currentTimeMillis() / 1000.0) throw ApiError.badRequest("二维码已过期，请重新刷新");
            if (!"waiting".equals(Json.s(login, "status"))) throw ApiError.badRequest("二维码已使用");
            login.addProperty("status", "authorized");
            login.addProperty("user_id", userId);
            login.addProperty("token", store.issueToken(userId));
            return JsonNull.INSTANCE;
        });

        // UserApi.getAvatarFrameGroupTitleList: @Query page, pageSize; AvatarFrameGroupTitle rows
        r.on("GET /api/getAvatarFrameGroupList", req -> Json.page(store.all("avatar_frame_groups").stream()
                .map(g -> Json.shape("group_id:i title:s", g)).collect(Collectors.toList()), req.page(), req.pageSize()));

        // UserApi.getAvatarFrameByGroup: @Query group_id, page, pageSize; the group's frames as the viewer has them
        r.on("GET /api/getAvatarFrameListByGroup", req -> {
            int group = req.num("group_id", 0);
            return Json.page(store.where("avatar_frames", f -> Json.i(f, "group_id") == group).stream()
                    .map(f -> frame(store, req.userId, f)).collect(Collectors.toList()), req.page(), req.pageSize());
        });

        // UserApi.getMyAvatarFrameList: @Query page, pageSize; the frames the signed-in user has
        r.on("GET /api/userAlreadyGetAvatarFrameList", req -> {
            int userId = req.requireUser();
            return Json.page(store.where("user_avatar_frames", o -> Json.i(o, "user_id") == userId).stream()
                    .map(o -> frame(store, userId, store.require("avatar_frames", "avatar_frame_id", Json.i(o, "avatar_frame_id"), "头像框")))
                    .collect(Collectors.toList()), req.page(), req.pageSize());
        });

        // UserApi.wearAvatarFrame / cancelWearAvatarFrame: @Field avatar_frame_id, one the user has
        r.on("POST /api/wearAvatarFrame", req -> {
            JsonObject user = currentUser(store, req);
            JsonObject frame = ownedFrame(store, req);
            user.addProperty("avatar_frame_id", Json.i(frame, "avatar_frame_id"));
            user.addProperty("avatar_frame_image", Json.s(frame, "image"));
            return JsonNull.INSTANCE;
        });
        r.on("POST /api/cancelWearAvatarFrame", req -> {
            JsonObject user = currentUser(store, req);
            JsonObject frame = ownedFrame(store, req);
            if (Json.i(user, "avatar_frame_id") != Json.i(frame, "avatar_frame_id")) throw ApiError.badRequest("未佩戴该头像框");
            user.addProperty("avatar_frame_id", 0);
            user.addProperty("avatar_frame_image", "");
            return JsonNull.INSTANCE;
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
            return messageCounts(store, req.userId == null ? 0 : req.requireUser());
        });

        // UserApi.clearMessageNotice: marks all the viewer's messages read; the counts, now all 0
        r.on("POST /api/clearMessageNotice", req -> {
            int userId = req.requireUser();
            store.where("messages", m -> Json.i(m, "user_id") == userId).forEach(m -> m.addProperty("is_read", true));
            return messageCounts(store, userId);
        });

        // UserApi.searchUser: @Query search_value; users whose nickname holds it, as the viewer sees them
        r.on("GET /api/searchUser", req -> {
            String words = req.str("search_value").trim();
            Views v = new Views(store, req.userId);
            return Json.page(store.where("users", u -> !words.isEmpty() && Json.s(u, "nickname").contains(words)).stream()
                    .map(v::user).collect(Collectors.toList()), req.page(), req.pageSize());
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

    /** MessageCountBean: the user's unread messages by kind (read or not for the "_total" counts). */
    private static JsonObject messageCounts(Store store, int userId) {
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
    }

    static JsonObject currentUser(Store store, Request req) {
        return store.require("users", "user_id", req.requireUser(), "用户");
    }

    /** An AvatarFrameBean: the frame, with is_get / is_wear / end_time for {@code viewer} (may be null). */
    private static JsonObject frame(Store store, Integer viewer, JsonObject frame) {
        int id = Json.i(frame, "avatar_frame_id");
        JsonObject out = Json.shape("ageing:s avatar_frame_id:i end_time:s get_condition:s group_id:i image:s"
                + " is_can_buy:b is_get:b is_wear:b target_param:s target_type:s title:s", frame);
        JsonObject owned = viewer == null ? null : store.first("user_avatar_frames",
                o -> Json.i(o, "user_id") == viewer && Json.i(o, "avatar_frame_id") == id).orElse(null);
        JsonObject user = viewer == null ? null : store.find("users", "user_id", viewer);
        out.addProperty("is_get", owned != null);
        out.addProperty("is_wear", owned != null && Json.i(user, "avatar_frame_id") == id);
        out.addProperty("end_time", owned == null ? "" : Json.s(owned, "end_time"));
        return out;
    }

    /** The frame named by "avatar_frame_id", which the signed-in user must have. */
    private static JsonObject ownedFrame(Store store, Request req) {
        int userId = req.requireUser();
        int id = req.num("avatar_frame_id", 0);
        JsonObject frame = store.require("avatar_frames", "avatar_frame_id", id, "头像框");
        if (store.count("user_avatar_frames", o -> Json.i(o, "user_id") == userId && Json.i(o, "avatar_frame_id") == id) == 0) {
            throw ApiError.badRequest("还未获得该头像框");
        }
        return frame;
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

    /** Stores one uploaded image of the signed-in user; its path. */
    private static String upload(Store store, Request req, byte[] image) {
        int userId = req.requireUser();
        if (image == null || image.length == 0) throw ApiError.badRequest("请选择图片");
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("type", req.str("type"));
        row.addProperty("size", image.length);
        row.addProperty("create_time", Json.now());
        store.insert("uploads", "upload_id", row);
        row.addProperty("path", "/uploads/" + req.str("type") + "/" + Json.i(row, "upload_id") + ".png");
        return Json.s(row, "path");
    }
}
