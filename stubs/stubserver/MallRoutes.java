// Part of the stand-in backend for tests and the start command: the mall (products, cart, addresses, orders, refunds).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The app's MallService endpoints (/api/mall/...). Tables: "products", "product_skus",
 * "product_specs", "product_images", "mall_slides" (home banners and recommendation entries), "carts",
 * "addresses", "mall_orders" (each with its "products" lines), "refunds", "product_collects".
 * Order statuses as the app shows them: 0 unpaid, 10 paid (to ship), 20 shipped, 30 done,
 * 40 cancelled; an order keeps its status while a line is refunded, and listOrder's stage 50 (售后服务)
 * lists the orders with such lines. Paying never succeeds here: payOrder hands out a payment request
 * that no pay service accepts, and the order stays unpaid.
 */
final class MallRoutes {
    private MallRoutes() {
    }

    /** mall.bean.ProductItemBean */
    static final String PRODUCT = "cart_num:i cate_id:i num:i cate_name:s sku_spec:s click_num:i collect_num:i"
            + " content:s created_at:s gold:i id:i product_id:i image:s is_virtual:i market_price:s onsale_time:i"
            + " price:s sale_num:i spec_name:s spec_value:s status:i status_name:s subtitle:s title:s updated_at:s video:s";
    /** mall.bean.ProductDetailsBean */
    static final String PRODUCT_DETAILS = "cart_num:i cate_id:i cate_name:s click_num:i collect_num:i content:s"
            + " created_at:s details:l gold:i id:i image:s images:l is_coll:b is_virtual:i market_price:s onsale_time:i"
            + " price:s sale_num:i sku_list:l slogan:s spec_list:l status:i status_name:s subtitle:s title:s updated_at:s video:s";
    static final String SKU = "market_price:s price:s sku_id:i sku_spec:s stock:i";
    static final String CART = "gold:i id:i image:s market_price:s num:i price:s product_id:i sku_id:i sku_spec:s"
            + " stock:i subtitle:s title:s";
    static final String ADDRESS = "address:s city:s county:s created_at:s id:i is_default:i province:s province_code:s"
            + " city_code:s county_code:s receiver_mobile:s receiver_realname:s user_id:i";
    static final String ORDER = "add_time:i address:s city:s county:s coupon_amount:s coupon_gold:i coupon_id:i"
            + " created_at:s express:s fee_amount:s fee_gold:i id:i order_amount:s order_gold:i order_sn:s"
            + " order_status:i order_status_name:s pay_amount:s pay_gold:i pay_status:i pay_status_name:s pay_time:i"
            + " payment:s payment_name:s product_amount:s product_gold:i products:l province:s receiver_mobile:s"
            + " receiver_realname:s refund_amount:s refund_gold:i refund_status:i shipping_code:s shipping_time:s"
            + " updated_at:s user_id:i";
    static final String REFUND = "add_time:i express:s handle_time:i num:i order_id:i order_sn:s price:s product:o"
            + " product_id:i reason:s refund_amount:s refund_gold:i refund_payment:s refund_sn:s refund_status:i"
            + " refund_type:s shipping_code:s sku_id:i sku_spec:s status:i status_name:s refund_address:s user_id:i";
    static final String REFUND_PRODUCT = "cate_id:i cate_name:s id:i image:s is_virtual:i num:i price:s sku_spec:s"
            + " status_name:s subtitle:s title:s";

    static final double FREE_FREIGHT = 99.0, FREIGHT = 10.0;

    static void register(Router r, Store store) {
        // MallService.getMainPage: banners, recommendation entries and three product shelves
        r.on("GET /api/mall/index", req -> {
            JsonObject out = new JsonObject();
            out.add("shop_app_home_slide", slides(store, "slide"));
            out.add("shop_home_recommend", slides(store, "recommend"));
            for (String shelf : new String[]{"shop_new_recommend", "shop_editor_recommend", "shop_hotsale_recommend"}) {
                out.add(shelf, Json.array(products(store, shelf(store, shelf))));
            }
            return out;
        });

        // MallService.getProductList: one category's products (0 = all)
        r.on("GET /api/mall/listProduct", req -> {
            int cate = req.num("category_id", 0);
            List<JsonObject> list = store.where("products", p -> onSale(p) && (cate == 0 || Json.i(p, "cate_id") == cate));
            return Json.page(products(store, list), req.page(), req.pageSize());
        });

        // MallService.getProductsByAd: the products a recommendation entry (its param) lists, or a
        // home shelf's whole list (ad_sn the shelf's name, as the home's 更多 sends)
        r.on("GET /api/mall/listProductByAd", req -> {
            List<JsonObject> list = shelf(store, req.str("ad_sn"));
            if (list == null) {
                JsonObject slide = store.first("mall_slides", s -> Json.s(s, "param").equals(req.str("ad_sn"))).orElse(null);
                if (slide == null) throw ApiError.notFound("推荐不存在");
                JsonArray ids = Json.arr(slide, "product_ids");
                list = store.where("products", p -> onSale(p) && ids.contains(p.get("product_id")));
            }
            return Json.page(products(store, list), req.page(), req.pageSize());
        });

        // MallService.searchProducts: title or subtitle holds the keyword
        r.on("GET /api/mall/searchProduct", req -> {
            String kw = req.str("keyword").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> list = store.where("products", p -> onSale(p) && !kw.isEmpty()
                    && (Json.s(p, "title") + Json.s(p, "subtitle")).toLowerCase(Locale.ROOT).contains(kw));
            return Json.page(products(store, list), req.page(), req.pageSize());
        });

        // MallService.getProductDetail
        r.on("GET /api/mall/getProduct", req -> {
            JsonObject p = product(store, req.num("product_id", 0));
            int id = Json.i(p, "product_id");
            JsonObject out = p.deepCopy();
            out.addProperty("id", id);
            out.add("sku_list", Json.array(skus(store, id).stream().map(s -> Json.shape(SKU, s)).collect(Collectors.toList())));
            out.add("spec_list", Json.array(store.where("product_specs", s -> Json.i(s, "product_id") == id)));
            for (int type = 1; type <= 2; type++) {
                final int t = type;
                out.add(t == 1 ? "images" : "details", Json.array(store.where("product_images",
                        i -> Json.i(i, "product_id") == id && Json.i(i, "type") == t).stream()
                        .sorted(Comparator.comparingInt(i -> Json.i(i, "sort"))).collect(Collectors.toList())));
            }
            out.addProperty("collect_num", store.count("product_collects", c -> Json.i(c, "product_id") == id));
            out.addProperty("is_coll", req.userId != null && store.count("product_collects",
                    c -> Json.i(c, "product_id") == id && Json.i(c, "user_id") == req.userId) > 0);
            out.addProperty("cart_num", req.userId == null ? 0 : store.where("carts", c -> Json.i(c, "user_id") == req.userId)
                    .stream().mapToInt(c -> Json.i(c, "num")).sum());
            return Json.shape(PRODUCT_DETAILS, out);
        });

        // MallService.addFavorite: type 1 collects the product, 2 takes it back
        r.on("POST /api/mall/addFavorite", req -> {
            int userId = req.requireUser();
            int id = Json.i(product(store, req.num("comp_id", 0)), "product_id");
            store.remove("product_collects", c -> Json.i(c, "product_id") == id && Json.i(c, "user_id") == userId);
            if (req.num("type", 1) == 1) {
                JsonObject c = new JsonObject();
                c.addProperty("user_id", userId);
                c.addProperty("product_id", id);
                store.insert("product_collects", "collect_id", c);
            }
            return null;
        });

        // MallService.addCart: a number of one SKU into the cart (added to a line already there)
        r.on("POST /api/mall/addCart", req -> {
            int userId = req.requireUser();
            int productId = Json.i(product(store, req.num("product_id", 0)), "product_id");
            JsonObject sku = sku(store, productId, req.num("sku_id", 0));
            int n = req.num("product_number", 1);
            if (n < 1) throw ApiError.badRequest("数量至少为1");
            JsonObject line = store.first("carts", c -> Json.i(c, "user_id") == userId && Json.i(c, "sku_id") == Json.i(sku, "sku_id")).orElse(null);
            int total = n + (line == null ? 0 : Json.i(line, "num"));
            if (total > Json.i(sku, "stock")) throw ApiError.badRequest("库存不足");
            if (line == null) {
                line = new JsonObject();
                line.addProperty("user_id", userId);
                line.addProperty("product_id", productId);
                line.addProperty("sku_id", Json.i(sku, "sku_id"));
                store.insert("carts", "id", line);
            }
            line.addProperty("num", total);
            return null;
        });

        // MallService.getCartList
        r.on("GET /api/mall/listCart", req -> {
            int userId = req.requireUser();
            List<JsonObject> lines = store.where("carts", c -> Json.i(c, "user_id") == userId).stream()
                    .map(c -> cartLine(store, c)).collect(Collectors.toList());
            return Json.page(lines, 1, Math.max(1, lines.size()));
        });

        // MallService.updateCartItem: a new number for one line
        r.on("POST /api/mall/updateCart", req -> {
            int userId = req.requireUser();
            int id = req.num("cart_id", 0);
            JsonObject line = store.first("carts", c -> Json.i(c, "id") == id && Json.i(c, "user_id") == userId)
                    .orElseThrow(() -> ApiError.notFound("购物车商品不存在"));
            int n = req.num("product_number", 1);
            if (n < 1) throw ApiError.badRequest("数量至少为1");
            if (n > Json.i(sku(store, Json.i(line, "product_id"), Json.i(line, "sku_id")), "stock")) throw ApiError.badRequest("库存不足");
            line.addProperty("num", n);
            return null;
        });

        // MallService.removeCartItems: comma-separated line ids
        r.on("POST /api/mall/delCart", req -> {
            int userId = req.requireUser();
            Set<Integer> ids = ids(req.required("cart_ids", "请选择商品"));
            store.remove("carts", c -> Json.i(c, "user_id") == userId && ids.contains(Json.i(c, "id")));
            return null;
        });

        // MallService.getAddressList: the default address first
        r.on("GET /api/mall/listAddress", req -> {
            int userId = req.requireUser();
            List<JsonObject> list = store.where("addresses", a -> Json.i(a, "user_id") == userId).stream()
                    .sorted(Comparator.comparingInt((JsonObject a) -> Json.i(a, "is_default")).reversed())
                    .map(a -> Json.shape(ADDRESS, a)).collect(Collectors.toList());
            return Json.page(list, 1, Math.max(1, list.size()));
        });

        // MallService.saveAddress / updateAddress
        r.on("POST /api/mall/saveAddress", req -> {
            int userId = req.requireUser();
            JsonObject a = new JsonObject();
            a.addProperty("user_id", userId);
            a.addProperty("created_at", Json.now());
            fillAddress(store, req, a, userId);
            store.insert("addresses", "id", a);
            return null;
        });
        r.on("POST /api/mall/updateAddress", req -> {
            int userId = req.requireUser();
            int id = req.num("address_id", 0);
            JsonObject a = store.first("addresses", x -> Json.i(x, "id") == id && Json.i(x, "user_id") == userId)
                    .orElseThrow(() -> ApiError.notFound("地址不存在"));
            fillAddress(store, req, a, userId);
            return null;
        });
        r.on("POST /api/mall/delAddress", req -> {
            int userId = req.requireUser();
            int id = req.num("address_id", 0);
            if (store.remove("addresses", a -> Json.i(a, "id") == id && Json.i(a, "user_id") == userId) == 0)
                throw ApiError.notFound("地址不存在");
            return null;
        });

        // MallService.getFreight: free from FREE_FREIGHT yuan, else FREIGHT
        r.on("GET /api/mall/getFreight", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("free_freight_amount", FREE_FREIGHT);
            out.addProperty("freight", req.str("province").isBlank() ? 0.0 : FREIGHT);
            return out;
        });

        // MallService.createOrder: the chosen cart lines become one unpaid order
        r.on("POST /api/mall/createOrder", req -> {
            int userId = req.requireUser();
            Set<Integer> ids = ids(req.required("cart_ids", "请选择商品"));
            List<JsonObject> lines = store.where("carts", c -> Json.i(c, "user_id") == userId && ids.contains(Json.i(c, "id")));
            if (lines.isEmpty()) throw ApiError.badRequest("请选择商品");
            JsonObject order = order(store, req, userId, lines);
            store.remove("carts", lines::contains);
            return orderView(store, order);
        });

        // MallService.createDirectOrder: one SKU bought at once, as an unpaid order
        r.on("POST /api/mall/buyNow", req -> {
            int userId = req.requireUser();
            JsonObject line = new JsonObject();
            line.addProperty("product_id", Json.i(product(store, req.num("product_id", 0)), "product_id"));
            line.addProperty("sku_id", req.num("sku_id", 0));
            line.addProperty("num", req.num("buy_num", 1));
            return orderView(store, order(store, req, userId, List.of(line)));
        });

        // MallService.payOrder: a payment request for the pay service; the order stays unpaid
        r.on("POST /api/mall/payOrder", req -> {
            JsonObject o = ownOrder(store, req);
            if (Json.i(o, "pay_status") != 0) throw ApiError.badRequest("订单已支付");
            String payment = req.str("payment");
            if (!Set.of("weixin", "alipay").contains(payment)) throw ApiError.badRequest("不支持的支付方式");
            o.addProperty("payment", payment);
            // A real Alipay app-payment order string also carries method, charset, timestamp,
            // version, sign_type and sign, with the order fields packed into biz_content; this one
            // sends only app_id plus the order number and amount at top level, with no signature.
            if (payment.equals("alipay")) return new com.google.gson.JsonPrimitive("app_id=stand-in&out_trade_no=" + Json.s(o, "order_sn") + "&total_amount=" + Json.s(o, "order_amount"));
            // WeChat Pay's app payment request holds partnerid, package, noncestr, timestamp and
            // sign besides appid and prepayid; this object carries only those two and is not
            // signed.
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "stand-in");
            wx.addProperty("prepayid", "unpaid-" + Json.s(o, "order_sn"));
            return new com.google.gson.JsonPrimitive(wx.toString());
        });

        // MallService.getOrderList: order_stage 0/10/20/30, 50 = after-sales (售后服务: orders with a line whose
        // refund is under way or done, which keep their own status), none = all; newest first
        r.on("GET /api/mall/listOrder", req -> {
            int userId = req.requireUser();
            String stage = req.str("order_stage");
            List<JsonObject> list = store.where("mall_orders", o -> Json.i(o, "user_id") == userId
                    && (stage.isEmpty() || (stage.equals("50") ? afterSales(o) : Json.s(o, "order_status").equals(stage))));
            list.sort(Comparator.comparingInt((JsonObject o) -> Json.i(o, "id")).reversed());
            return Json.page(list.stream().map(o -> orderView(store, o)).collect(Collectors.toList()), req.page(), req.pageSize());
        });

        // MallService.getOrderDetail
        r.on("GET /api/mall/getOrder", req -> orderView(store, ownOrder(store, req)));

        // MallService.confirmReceipt (called to cancel an order): only an unpaid order can be cancelled
        r.on("POST /api/mall/cancelOrder", req -> {
            JsonObject o = ownOrder(store, req);
            if (Json.i(o, "order_status") != 0) throw ApiError.badRequest("订单不能取消");
            o.addProperty("order_status", 40);
            o.addProperty("updated_at", Json.now());
            return null;
        });

        // MallService.getExpressInfo: the shipment's tracking steps, newest first
        r.on("GET /api/mall/getExpress", req -> {
            JsonObject o = ownOrder(store, req);
            String code = req.str("shipping_code").isEmpty() ? Json.s(o, "shipping_code") : req.str("shipping_code");
            JsonObject out = new JsonObject();
            out.addProperty("express", Json.s(o, "express"));
            out.addProperty("shipping_code", code);
            out.addProperty("state", Json.i(o, "order_status") == 30 ? "3" : "0");
            out.addProperty("state_name", Json.i(o, "order_status") == 30 ? "已签收" : "运输中");
            JsonArray steps = Json.arr(o, "express_steps");
            JsonArray reversed = new JsonArray();
            for (int i = steps.size() - 1; i >= 0; i--) reversed.add(steps.get(i));
            out.add("data", reversed);
            return out;
        });

        // MallService.applyRefund: the chosen lines of a paid order go to after-sales
        r.on("POST /api/mall/applyRefund", req -> {
            JsonObject o = ownOrder(store, req);
            if (Json.i(o, "pay_status") == 0) throw ApiError.badRequest("订单未支付");
            String reason = req.required("reason", "请选择退款原因");
            Set<Integer> ids = ids(req.required("order_product_ids", "请选择商品"));
            List<JsonObject> made = new ArrayList<>();
            for (com.google.gson.JsonElement e : o.getAsJsonArray("products")) {
                JsonObject line = e.getAsJsonObject();
                if (!ids.contains(Json.i(line, "id"))) continue;
                JsonObject refund = new JsonObject();
                refund.addProperty("user_id", Json.i(o, "user_id"));
                refund.addProperty("order_id", Json.i(o, "id"));
                refund.addProperty("order_sn", Json.s(o, "order_sn"));
                refund.addProperty("order_product_id", Json.i(line, "id"));
                refund.addProperty("refund_type", Json.i(line, "is_virtual") == 1 ? "仅退款" : "退货退款");
                refund.addProperty("reason", reason);
                refund.addProperty("description", req.str("description"));
                refund.addProperty("status", 0);
                line.addProperty("status", 2);
                refund.addProperty("add_time", System.currentTimeMillis() / 1000);
                store.insert("refunds", "refund_id", refund);
                refund.addProperty("refund_sn", "R" + Json.s(o, "order_sn") + Json.i(refund, "refund_id"));
                made.add(refund);
            }
            if (made.isEmpty()) throw ApiError.badRequest("请选择商品");
            o.addProperty("refund_status", 1);
            return null;
        });

        // MallService.getRefundList: an order's refunds (no order = all of the user's)
        r.on("GET /api/mall/listRefund", req -> {
            int userId = req.requireUser();
            String sn = req.str("order_sn");
            List<JsonObject> list = store.where("refunds", f -> Json.i(f, "user_id") == userId
                    && (sn.isEmpty() || Json.s(f, "order_sn").equals(sn)));
            return Json.page(list.stream().map(f -> refundView(store, f)).collect(Collectors.toList()), req.page(), req.pageSize());
        });

        r.on("GET /api/mall/getRefundDetail", req -> refundView(store, ownRefund(store, req)));

        // MallService.cancelRefund: only while the request waits (status 0); the line can be asked for again
        r.on("POST /api/mall/cancelRefund", req -> {
            JsonObject f = ownRefund(store, req);
            if (Json.i(f, "status") != 0) throw ApiError.badRequest("当前状态不能撤销");
            f.addProperty("status", 4);
            orderLine(store, f).addProperty("status", 1);
            return null;
        });

        // MallService.shipRefund: the user's return shipment for an accepted refund (status 1, which it keeps
        // until the goods are in)
        r.on("POST /api/mall/shipRefund", req -> {
            JsonObject f = ownRefund(store, req);
            if (Json.i(f, "status") != 1) throw ApiError.badRequest("当前状态不能寄回");
            f.addProperty("express", req.required("express", "请选择快递公司"));
            f.addProperty("shipping_code", req.required("shipping_code", "请输入快递单号"));
            return null;
        });
    }

    /** The app's refund statuses: 0 applied, 1 accepted, 2 being refunded, 3 done, 4 withdrawn, 5 refused. */
    private static final String[] REFUND_STATUS = {"待审核", "已审核", "退款处理中", "已退款", "已撤销", "已拒绝"};
    private static final java.util.Map<Integer, String> ORDER_STATUS = java.util.Map.of(
            0, "待支付", 10, "待发货", 20, "待收货", 30, "已完成", 40, "已取消", 50, "售后中");

    /** An order in 售后服务: one of its lines has its refund under way (2) or done (3). */
    private static boolean afterSales(JsonObject order) {
        return Json.arr(order, "products").asList().stream().anyMatch(l -> Json.i(l.getAsJsonObject(), "status") >= 2);
    }

    private static boolean onSale(JsonObject p) {
        return Json.i(p, "status") == 1;
    }

    private static JsonObject product(Store store, int id) {
        return store.first("products", p -> Json.i(p, "product_id") == id).orElseThrow(() -> ApiError.notFound("商品不存在"));
    }

    private static List<JsonObject> skus(Store store, int productId) {
        return store.where("product_skus", s -> Json.i(s, "product_id") == productId);
    }

    private static JsonObject sku(Store store, int productId, int skuId) {
        return skus(store, productId).stream().filter(s -> Json.i(s, "sku_id") == skuId).findFirst()
                .orElseThrow(() -> ApiError.badRequest("请选择规格"));
    }

    private static List<JsonObject> products(Store store, List<JsonObject> rows) {
        return rows.stream().filter(MallRoutes::onSale).map(p -> {
            JsonObject out = p.deepCopy();
            out.addProperty("id", Json.i(p, "product_id"));
            return Json.shape(PRODUCT, out);
        }).collect(Collectors.toList());
    }

    /** A home shelf's products (shop_new_recommend, shop_editor_recommend, shop_hotsale_recommend), or null. */
    private static List<JsonObject> shelf(Store store, String name) {
        return switch (name) {
            case "shop_new_recommend" -> store.all("products").stream()
                    .sorted(Comparator.comparing((JsonObject p) -> Json.s(p, "created_at")).reversed()).collect(Collectors.toList());
            case "shop_editor_recommend" -> store.where("products", p -> Json.b(p, "is_editor_pick"));
            case "shop_hotsale_recommend" -> store.all("products").stream()
                    .sorted(Comparator.comparingInt((JsonObject p) -> Json.i(p, "sale_num")).reversed()).collect(Collectors.toList());
            default -> null;
        };
    }

    private static JsonArray slides(Store store, String kind) {
        return Json.array(store.where("mall_slides", s -> kind.equals(Json.s(s, "kind"))).stream()
                .map(s -> Json.shape(Shapes.AD, s)).collect(Collectors.toList()));
    }

    private static JsonObject cartLine(Store store, JsonObject c) {
        JsonObject p = product(store, Json.i(c, "product_id"));
        JsonObject s = sku(store, Json.i(c, "product_id"), Json.i(c, "sku_id"));
        JsonObject out = c.deepCopy();
        for (String f : new String[]{"image", "title", "subtitle", "gold"}) out.add(f, p.get(f));
        for (String f : new String[]{"price", "market_price", "sku_spec", "stock"}) out.add(f, s.get(f));
        return Json.shape(CART, out);
    }

    private static Set<Integer> ids(String csv) {
        Set<Integer> out = new java.util.HashSet<>();
        for (String s : csv.split(",")) {
            if (s.isBlank()) continue;
            try {
                out.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException e) {
                throw ApiError.badRequest("编号不是数字: " + s);
            }
        }
        return out;
    }

    private static void fillAddress(Store store, Request req, JsonObject a, int userId) {
        a.addProperty("receiver_realname", req.required("receiver_realname", "请输入收货人"));
        a.addProperty("receiver_mobile", req.required("receiver_mobile", "请输入手机号"));
        for (String f : new String[]{"province", "city", "county", "province_code", "city_code", "county_code"}) {
            a.addProperty(f, req.str(f));
        }
        a.addProperty("address", req.required("address", "请输入详细地址"));
        int isDefault = req.num("is_default", 0) == 1 ? 1 : 0;
        if (isDefault == 1) store.where("addresses", x -> Json.i(x, "user_id") == userId).forEach(x -> x.addProperty("is_default", 0));
        a.addProperty("is_default", isDefault);
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** A new unpaid order of {@code lines} (product_id, sku_id, num) to the given address. */
    private static JsonObject order(Store store, Request req, int userId, List<JsonObject> lines) {
        JsonObject o = new JsonObject();
        JsonArray products = new JsonArray();
        double amount = 0;
        boolean physical = false;
        int lineId = store.all("mall_orders").stream().flatMap(x -> Json.arr(x, "products").asList().stream())
                .mapToInt(e -> Json.i(e.getAsJsonObject(), "id")).max().orElse(0);
        for (JsonObject l : lines) {
            JsonObject p = product(store, Json.i(l, "product_id"));
            JsonObject s = sku(store, Json.i(l, "product_id"), Json.i(l, "sku_id"));
            int n = Json.i(l, "num");
            if (n < 1 || n > Json.i(s, "stock")) throw ApiError.badRequest("库存不足");
            physical |= Json.i(p, "is_virtual") == 0;
            JsonObject line = p.deepCopy();
            line.addProperty("id", ++lineId);
            line.addProperty("product_id", Json.i(p, "product_id"));
            line.addProperty("sku_id", Json.i(s, "sku_id"));
            line.addProperty("sku_spec", Json.s(s, "sku_spec"));
            line.addProperty("price", Json.s(s, "price"));
            line.addProperty("num", n);
            line.addProperty("status", 1); // 1 no refund asked, 2 refund under way, 3 refunded
            products.add(line);
            amount += Json.d(s, "price") * n;
        }
        if (physical) {
            int addressId = req.num("address_id", 0);
            JsonObject a = store.first("addresses", x -> Json.i(x, "id") == addressId && Json.i(x, "user_id") == userId)
                    .orElseThrow(() -> ApiError.badRequest("请选择收货地址"));
            for (String f : new String[]{"province", "city", "county", "address", "receiver_mobile", "receiver_realname"}) o.add(f, a.get(f));
        }
        double fee = physical && amount < FREE_FREIGHT ? FREIGHT : 0;
        // pay_type 1: the user's 书币 (100 to 1 元) pay for the goods as far as they go; the rest stays to pay
        int gold = req.num("pay_type", 0) == 1
                ? (int) Math.min(Json.d(store.find("users", "user_id", userId), "gold"), Math.round(amount * 100)) : 0;
        o.addProperty("user_id", userId);
        o.add("products", products);
        o.addProperty("product_amount", money(amount));
        o.addProperty("fee_amount", money(fee));
        o.addProperty("pay_gold", gold);
        o.addProperty("order_amount", money(amount + fee - gold / 100.0));
        o.addProperty("remark", req.str("remark"));
        o.addProperty("order_status", 0);
        o.addProperty("pay_status", 0);
        o.addProperty("created_at", Json.now());
        o.addProperty("updated_at", Json.now());
        o.addProperty("add_time", System.currentTimeMillis() / 1000);
        store.insert("mall_orders", "id", o);
        o.addProperty("order_sn", String.format("M%08d", Json.i(o, "id")));
        return o;
    }

    private static JsonObject orderView(Store store, JsonObject o) {
        JsonObject out = o.deepCopy();
        out.addProperty("order_status_name", ORDER_STATUS.getOrDefault(Json.i(o, "order_status"), ""));
        out.addProperty("pay_status_name", Json.i(o, "pay_status") == 0 ? "未支付" : "已支付");
        out.addProperty("pay_amount", Json.i(o, "pay_status") == 0 ? "0.00" : Json.s(o, "order_amount"));
        out.addProperty("payment_name", switch (Json.s(o, "payment")) {
            case "weixin" -> "微信支付";
            case "alipay" -> "支付宝";
            default -> "";
        });
        out.add("products", Json.array(Json.arr(o, "products").asList().stream()
                .map(e -> Json.shape(PRODUCT, e.getAsJsonObject())).collect(Collectors.toList())));
        return Json.shape(ORDER, out);
    }

    private static JsonObject ownOrder(Store store, Request req) {
        int userId = req.requireUser();
        String sn = req.required("order_sn", "订单号为空");
        return store.first("mall_orders", o -> Json.s(o, "order_sn").equals(sn) && Json.i(o, "user_id") == userId)
                .orElseThrow(() -> ApiError.notFound("订单不存在"));
    }

    private static JsonObject ownRefund(Store store, Request req) {
        int userId = req.requireUser();
        String sn = req.required("refund_sn", "售后单号为空");
        return store.first("refunds", f -> Json.s(f, "refund_sn").equals(sn) && Json.i(f, "user_id") == userId)
                .orElseThrow(() -> ApiError.notFound("售后单不存在"));
    }

    /** The stored order line a refund is for (an empty object when gone). */
    private static JsonObject orderLine(Store store, JsonObject f) {
        JsonObject o = store.first("mall_orders", x -> Json.i(x, "id") == Json.i(f, "order_id")).orElse(new JsonObject());
        return o.has("products") ? o.getAsJsonArray("products").asList().stream().map(e -> e.getAsJsonObject())
                .filter(l -> Json.i(l, "id") == Json.i(f, "order_product_id")).findFirst().orElse(new JsonObject()) : new JsonObject();
    }

    private static JsonObject refundView(Store store, JsonObject f) {
        JsonObject line = orderLine(store, f);
        JsonObject out = f.deepCopy();
        out.add("product", Json.shape(REFUND_PRODUCT, line));
        for (String k : new String[]{"product_id", "sku_id", "sku_spec", "num"}) if (line.has(k)) out.add(k, line.get(k));
        double amount = Json.d(line, "price") * Json.i(line, "num");
        out.addProperty("price", money(amount)); // the refund's sum (the line's unit price times its number), as the refund form offered
        out.addProperty("refund_amount", money(amount));
        out.addProperty("status_name", REFUND_STATUS[Math.max(0, Math.min(REFUND_STATUS.length - 1, Json.i(f, "status")))]);
        out.addProperty("refund_status", Json.i(f, "status"));
        out.addProperty("refund_address", "上海市 浦东新区 书友路 1 号 售后部");
        return Json.shape(REFUND, out);
    }
}
