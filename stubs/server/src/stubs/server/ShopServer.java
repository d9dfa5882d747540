package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * A stand-in for the shop's backend, for tests and local runs: an in-memory HTTP server on 127.0.0.1
 * that answers the app's API paths under /api/ver3api/ from a small catalog (stubs/server/catalog.json)
 * and from the state its requests build (users, favourites, carts, wishlists, addresses, orders, returns,
 * wallet, points). It also takes the Facebook conversion events (/v16.0/PIXEL/events), the Snapchat events
 * (a JSON POST to any path outside the API, e.g. /signup), serves a tiny generated PNG for any image path and a payment page (/payment/ORDER)
 * that redirects to the order's success URL. Every reply is HTTP 200 with the envelope
 * {success, status, message, data}; callers branch on the body's status.
 */
public final class ShopServer {
    private static final String API = "/api/ver3api/";
    private final HttpServer http;
    private final ExecutorService pool;
    private final JsonObject cat;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, JsonObject> products = new LinkedHashMap<>(), brands = new LinkedHashMap<>(),
            cats = new LinkedHashMap<>(), opts = new HashMap<>();
    private final Map<String, String> parentOf = new HashMap<>();
    private final Map<String, Ent> ents = new LinkedHashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Set<String>> favs = new HashMap<>(), wish = new HashMap<>();
    private final Map<String, Cart> carts = new HashMap<>();
    private final Map<String, List<JsonObject>> addrs = new HashMap<>(), walletTx = new HashMap<>(), pointsLog = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<JsonObject> returns = new ArrayList<>(), notifyList = new ArrayList<>(), events = new ArrayList<>();
    private final Set<String> usedVouchers = new HashSet<>();
    private int seq = 1000;
    private String lang = "en";
    /** The requested store's rate against KWD and its currency code (catalog prices are in KWD). */
    private double rate = 1;
    private String cur = "KWD";

    private static final class Ent { JsonObject p; String id, color = "", size = ""; int stock; }
    private static final class Cart { String id, user, addressId = "", coupon = ""; boolean wallet; final LinkedHashMap<String, Integer> lines = new LinkedHashMap<>(); }
    private static final class Price { double sub, discount, delivery, cod, vatPct, vat, total, walletApplied, walletTotal; int couponPct; String coupon = "", couponTitle = ""; }
    private static final class Order {
        String id, number, user, created, status, color, payment, store;
        LinkedHashMap<String, Integer> lines = new LinkedHashMap<>();
        Map<String, Integer> returned = new HashMap<>();
        JsonObject address, paymentDetails = new JsonObject(), gift = new JsonObject();
        Price price; boolean pointsGiven;
    }
    private static final class Req {
        String method, path, ep; final Map<String, String> p = new LinkedHashMap<>(); JsonObject json;
        String p(String... keys) { for (String k : keys) { String v = p.get(k); if (v != null) return v; } return ""; }
    }
    private static final class Res { int code = 200; String type = "application/json; charset=utf-8", location; byte[] body = new byte[0]; }

    private ShopServer(int port) throws IOException {
        cat = JsonParser.parseString(Files.readString(catalogPath(), StandardCharsets.UTF_8)).getAsJsonObject();
        load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ShopServer start(int port) {
        try { return new ShopServer(port); } catch (IOException e) { throw new IllegalStateException("shop server: " + e.getMessage(), e); }
    }
    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port(); }
    /** The value for WebServices.DOMAIN / DOMAIN_V3. */
    public String apiUrl() { return baseUrl() + API; }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] a) {
        String env = System.getenv("SHOP_PORT");
        int port = a.length > 0 ? Integer.parseInt(a[0]) : env != null && !env.isEmpty() ? Integer.parseInt(env) : 8089;
        ShopServer s = start(port);
        System.out.println("Shop stand-in listening on " + s.baseUrl() + "  (API base " + s.apiUrl() + ")");
    }

    private static Path catalogPath() {
        String prop = System.getProperty("shop.catalog", System.getenv("SHOP_CATALOG"));
        if (prop != null && !prop.isEmpty()) return Paths.get(prop);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            for (Path c : new Path[]{d.resolve("stubs/server/catalog.json"), d.resolve("server/catalog.json"), d.resolve("catalog.json")})
                if (Files.isRegularFile(c)) return c;
        }
        throw new IllegalStateException("catalog.json not found; set -Dshop.catalog=PATH");
    }

    // ---------------------------------------------------------------- catalog

    private void load() {
        for (JsonElement e : cat.getAsJsonArray("categories")) indexCat(e.getAsJsonObject(), null);
        for (JsonElement e : cat.getAsJsonArray("brands")) brands.put(s(e, "id"), e.getAsJsonObject());
        for (String k : new String[]{"colors", "sizes"})
            for (JsonElement e : cat.getAsJsonArray(k)) opts.put(s(e, "option_id"), e.getAsJsonObject());
        for (JsonElement e : cat.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            products.put(s(p, "id"), p);
            JsonArray stock = p.getAsJsonArray("stock");
            List<String> cs = list(p, "colors"), ss = list(p, "sizes");
            if (cs.isEmpty() && ss.isEmpty()) { ent(p, s(p, "id"), "", "", stock.get(0).getAsInt()); continue; }
            if (cs.isEmpty()) cs = List.of("");
            if (ss.isEmpty()) ss = List.of("");
            int i = 0;
            for (String c : cs) for (String z : ss) { ent(p, s(p, "id") + String.format("%02d", i + 1), c, z, stock.get(i).getAsInt()); i++; }
        }
        for (JsonElement e : cat.getAsJsonArray("users")) {
            JsonObject src = e.getAsJsonObject(), u = newUser(s(src, "email"));
            for (String k : src.keySet()) if (!k.equals("wallet")) u.add(k, src.get(k));
            if (!s(src, "wallet").isEmpty()) credit(u, d(s(src, "wallet")), "Welcome credit");
        }
    }
    private void indexCat(JsonObject c, String parent) {
        cats.put(s(c, "id"), c);
        if (parent != null) parentOf.put(s(c, "id"), parent);
        if (c.has("children")) for (JsonElement e : c.getAsJsonArray("children")) indexCat(e.getAsJsonObject(), s(c, "id"));
    }
    private void ent(JsonObject p, String id, String color, String size, int stock) {
        Ent e = new Ent(); e.p = p; e.id = id; e.color = color; e.size = size; e.stock = stock; ents.put(id, e);
    }
    private List<Ent> entsOf(JsonObject p) { return ents.values().stream().filter(e -> e.p == p).collect(Collectors.toList()); }
    private int stockOf(JsonObject p) { return entsOf(p).stream().mapToInt(e -> e.stock).sum(); }
    private boolean configurable(JsonObject p) { return p.has("colors") || p.has("sizes"); }
    private List<String> kinds(JsonObject p) { List<String> k = new ArrayList<>(); if (p.has("colors")) k.add("color"); if (p.has("sizes")) k.add("size"); return k; }
    private String optOf(Ent e, String kind) { return kind.equals("color") ? e.color : e.size; }
    /** Entity id (variant) or a product id resolved to its product. */
    private JsonObject productOf(String id) { Ent e = ents.get(id); return e != null ? e.p : products.get(id); }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) {
        Res res;
        try {
            Req r = parse(ex);
            synchronized (this) { res = route(r); }
        } catch (Exception e) {
            res = json(env(500, "Server error: " + e, null));
        }
        try {
            if (res.location != null) ex.getResponseHeaders().set("Location", res.location);
            ex.getResponseHeaders().set("Content-Type", res.type);
            ex.sendResponseHeaders(res.code, res.body.length == 0 ? -1 : res.body.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(res.body); }
        } catch (IOException ignored) {
        } finally { ex.close(); }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        String text = new String(body, StandardCharsets.UTF_8);
        if (ct.contains("multipart/form-data")) multipart(body, ct, r.p);
        else if (ct.contains("json") || text.trim().startsWith("{")) {
            if (!text.isBlank()) {
                JsonElement j = JsonParser.parseString(text);
                if (j.isJsonObject()) {
                    r.json = j.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : r.json.entrySet())
                        if (e.getValue().isJsonPrimitive()) r.p.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } else form(text, r.p);
        String seg = r.path.substring(r.path.lastIndexOf('/') + 1);
        r.ep = URLDecoder.decode(seg, StandardCharsets.UTF_8);
        return r;
    }
    private static void form(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }
    private static void multipart(byte[] body, String ct, Map<String, String> into) {
        String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            int n = part.indexOf("name=\"");
            if (h < 0 || n < 0 || n > h) continue;
            String name = part.substring(n + 6, part.indexOf('"', n + 6));
            String v = part.substring(h + 4);
            if (v.endsWith("\r\n")) v = v.substring(0, v.length() - 2);
            if (part.substring(0, h).contains("filename=")) v = "upload";
            into.put(name, new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private Res route(Req r) {
        String path = r.path;
        lang = "ar".equals(r.p("lang")) ? "ar" : "en";
        String store = r.p("store").trim().isEmpty() ? "KW" : r.p("store").trim();
        JsonObject st = storeOf(store);
        rate = st == null || s(st, "rate").isEmpty() ? 1 : d(s(st, "rate"));
        cur = currencyOf(store);
        if (path.matches("(?i).*\\.(png|jpe?g|gif|webp)$") || path.startsWith("/images/")) return image(path);
        if (path.matches("/v\\d+\\.\\d+/[^/]+/events/?")) return fbEvents(r);
        if (path.startsWith("/payment/")) return payment(r);
        if (path.startsWith("/cms-page/")) return cmsPage(r.ep);
        JsonObject body = path.startsWith(API) ? api(r) : null;
        if (body == null && !path.startsWith(API) && "POST".equals(r.method) && r.json != null) return snapEvent(r);
        if (body == null) { Res res = json(env(404, "Unknown path " + path, null)); res.code = 404; return res; }
        return json(body);
    }

    private Res json(JsonObject o) { Res res = new Res(); res.body = gson.toJson(o).getBytes(StandardCharsets.UTF_8); return res; }
    private static Res html(String h) { Res res = new Res(); res.type = "text/html; charset=utf-8"; res.body = h.getBytes(StandardCharsets.UTF_8); return res; }
    private static Res redirect(String to) { Res res = new Res(); res.code = 302; res.location = to; res.type = "text/plain"; return res; }
    private static JsonObject env(int status, String message, Object data) {
        return o("success", status == 200, "status", status, "message", message, "data", data);
    }

    private JsonObject api(Req r) {
        switch (r.ep) {
            // users
            case "register": return register(r);
            case "login": return login(r);
            case "guest-register": return guestRegister(r);
            case "social-register": return socialRegister(r);
            case "forgot-password": return forgotPassword(r);
            case "edit-profile": return editProfile(r);
            case "vip-type-register": return vipRegister(r);
            case "toggle-push": return togglePush(r);
            // static content and geography
            case "stores": return env(200, "Stores", stores());
            case "country-details": return countryDetails(r);
            case "landing-page-ads": return popupAd();
            case "faq": return env(200, "FAQ", cat.get("faq"));
            case "cms": return cms(r);
            case "country": return env(200, "Countries", countries());
            case "state": return geo("states", "country_id", r.p("country_id"), "has_areas", "No states found");
            case "area": return geo("areas", "state_id", r.p("state_id", "governorate_id"), "has_blocks", "No areas found");
            case "sector": return geo("blocks", "area_id", r.p("area_id"), null, "No blocks found");
            // catalog
            case "root-categories": return rootCategories();
            case "all-categories": return allCategories();
            case "child-categories": return childCategories(r);
            case "home": return home(r);
            case "all-brands": return allBrands(r);
            case "favourites-listing": return favouritesListing(r);
            case "toggle-brands-favourites": return toggleFavourite(r);
            case "shops": return shops();
            case "suggestion-new": return suggestions(r);
            case "search": case "products": case "product-listing": return listing(r);
            case "product-details": case "product-details-barcode": return productDetails(r);
            case "configurable-options": return configurableOptions(r);
            case "notify-users": return notifyMe(r);
            // cart
            case "add-to-cart": return addToCart(r);
            case "cart-items": return cartItems(r);
            case "update-cart": return updateCart(r);
            case "delete-from-cart": case "save-for-later": return removeFromCart(r);
            case "check-item-stock": return checkItemStock(r);
            // wishlist
            case "user-wishlist": return wishlist(r);
            case "add-wishlist": return addWishlist(r);
            case "remove-wishlist": case "delete-wishlist": return removeWishlist(r);
            // addresses
            case "user-address": return addressList(r);
            case "add-address": return addAddress(r);
            case "update-address": return updateAddress(r);
            case "delete-address": return deleteAddress(r);
            case "make-default-address": return defaultAddress(r);
            // checkout
            case "apply-wallet": case "remove-wallet": return wallet(r);
            case "redeem-coupon": return coupon(r);
            case "checkout": return checkout(r);
            case "cancel-checkout": return cancelCheckout(r);
            // orders, returns, wallet, points
            case "user-orders": return userOrders(r);
            case "order-details": return orderDetails(r);
            case "reorder": return reorder(r);
            case "cancel-order": return cancelOrder(r);
            case "available-return-items": return availableReturns(r);
            case "add-return-request": return addReturn(r);
            case "return-request-list": return returnList(r);
            case "wallet-transactions": return walletTransactions(r);
            case "redeem-voucher": return redeemVoucher(r);
            case "users-points-history": return pointsHistory(r);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- users

    private JsonObject newUser(String email) {
        String id = String.valueOf(++seq);
        JsonObject u = o("id", id, "email", email.trim().toLowerCase(Locale.ROOT), "password", "", "first_name", "", "last_name", "",
                "gender", "", "dob", "", "image", "", "phone_code", "", "phone", "", "is_social_register", 0, "social_register_type", "",
                "social_id", "", "device_token", "", "device_type", "", "device_model", "", "app_version", "", "os_version", "",
                "push_enabled", "1", "newsletter_subscribed", "0", "is_vip", "0", "vip_type_id", "", "wallet_balance", "0.000",
                "referral_code", "R" + id, "guest", "0", "create_date", now());
        users.put(id, u);
        return u;
    }
    private JsonObject byEmail(String email) {
        String e = email.trim().toLowerCase(Locale.ROOT);
        return e.isEmpty() ? null : users.values().stream().filter(u -> s(u, "email").equals(e)).findFirst().orElse(null);
    }
    private JsonObject user(Req r) { return users.get(r.p("user_id", "user").trim()); }
    private void setFrom(JsonObject u, Req r, String... keys) { for (String k : keys) if (r.p.containsKey(k)) u.addProperty(k, r.p(k)); }
    private void device(JsonObject u, Req r) { setFrom(u, r, "device_token", "device_type", "device_model", "app_version", "os_version"); }
    private JsonObject userOut(JsonObject u) {
        int pts = points(s(u, "id"));
        JsonObject settings = cat.getAsJsonObject("settings");
        return o("id", s(u, "id"), "first_name", s(u, "first_name"), "last_name", s(u, "last_name"), "gender", s(u, "gender"),
                "dob", s(u, "dob"), "email", s(u, "email"), "image", s(u, "image"), "phone_code", s(u, "phone_code"), "phone", s(u, "phone"),
                "code", s(u, "phone_code"), "is_phone_verified", s(u, "phone").isEmpty() ? 0 : 1, "is_email_verified", 1,
                "is_social_register", i(u, "is_social_register"), "social_register_type", s(u, "social_register_type"),
                "device_token", s(u, "device_token"), "device_type", s(u, "device_type"), "device_model", s(u, "device_model"),
                "app_version", s(u, "app_version"), "os_version", s(u, "os_version"), "push_enabled", s(u, "push_enabled"),
                "newsletter_subscribed", i(u, "newsletter_subscribed"), "create_date", s(u, "create_date"),
                "wallet_balance", mc(s(u, "wallet_balance")), "loyalty_points", String.valueOf(pts), "is_vip", s(u, "is_vip"),
                "referral_first_amount", mc(s(settings, "referral_first_amount")), "referral_second_amount", mc(s(settings, "referral_second_amount")),
                "referral_code", s(u, "referral_code"), "current_tier", s(tier(pts), "name"), "is_guest", s(u, "guest"));
    }

    private JsonObject register(Req r) {
        String email = r.p("email").trim();
        if (email.isEmpty() || r.p("password").isEmpty()) return env(412, "Email and password are required", null);
        JsonObject u = byEmail(email);
        if (u != null && !"1".equals(s(u, "guest"))) return env(406, "A user with this email is already registered", null);
        if (u == null) u = newUser(email);
        setFrom(u, r, "first_name", "last_name", "password", "newsletter_subscribed", "store");
        device(u, r);
        u.addProperty("guest", "0");
        String ref = r.p("referral_code").trim();
        JsonObject referrer = ref.isEmpty() ? null : users.values().stream().filter(x -> s(x, "referral_code").equalsIgnoreCase(ref)).findFirst().orElse(null);
        if (referrer != null && referrer != u) {
            JsonObject st = cat.getAsJsonObject("settings");
            credit(u, d(s(st, "referral_first_amount")), "Referral bonus");
            credit(referrer, d(s(st, "referral_second_amount")), "Referral reward");
        }
        return env(200, "Registered successfully", userOut(u));
    }
    private JsonObject login(Req r) {
        JsonObject u = byEmail(r.p("email"));
        if (u == null || "1".equals(s(u, "guest"))) return env(404, "User doesn't exist", null);
        if (!s(u, "password").equals(r.p("password"))) return env(201, "Invalid password", null);
        device(u, r);
        return env(200, "Logged in successfully", userOut(u));
    }
    private JsonObject guestRegister(Req r) {
        if (r.p("email").trim().isEmpty()) return env(412, "Email is required", null);
        JsonObject u = byEmail(r.p("email"));
        if (u == null) { u = newUser(r.p("email")); u.addProperty("guest", "1"); }
        setFrom(u, r, "first_name", "last_name");
        device(u, r);
        return env(200, "Continuing as guest", userOut(u));
    }
    private JsonObject socialRegister(Req r) {
        if (r.p("email").trim().isEmpty()) return env(412, "The social account gave no email", null);
        JsonObject u = byEmail(r.p("email"));
        if (u == null) u = newUser(r.p("email"));
        setFrom(u, r, "first_name", "last_name", "social_register_type", "social_id");
        device(u, r);
        u.addProperty("is_social_register", 1);
        u.addProperty("guest", "0");
        return env(200, "Logged in successfully", userOut(u));
    }
    private JsonObject forgotPassword(Req r) {
        JsonObject u = byEmail(r.p("email"));
        if (u == null || "1".equals(s(u, "guest"))) return env(404, "User doesn't exist", null);
        return env(200, "A password reset link was sent to " + s(u, "email"), null);
    }
    private JsonObject editProfile(Req r) {
        JsonObject u = user(r);
        if (u == null) return env(404, "User not found", null);
        if (!r.p("new_password").isEmpty()) {
            if (!s(u, "password").equals(r.p("old_password"))) return env(201, "Old password is incorrect", null);
            u.addProperty("password", r.p("new_password"));
        }
        setFrom(u, r, "first_name", "last_name", "gender", "dob", "phone_code", "phone", "image", "newsletter_subscribed");
        return env(200, "Profile updated", userOut(u));
    }
    private JsonObject vipRegister(Req r) {
        JsonObject u = user(r);
        if (u == null) return env(404, "User not found", null);
        u.addProperty("is_vip", "1");
        u.addProperty("vip_type_id", r.p("vip_type_id"));
        return env(200, "You are now a VIP member", o("user_id", s(u, "id"), "is_member", 1, "vip_type_id", r.p("vip_type_id"),
                "first_name", s(u, "first_name"), "last_name", s(u, "last_name"), "email", s(u, "email"), "dob", s(u, "dob"),
                "gender", s(u, "gender"), "referral_code", s(u, "referral_code")));
    }
    private JsonObject togglePush(Req r) {
        JsonObject u = user(r);
        if (u == null) return env(404, "User not found", null);
        boolean on = !"1".equals(s(u, "push_enabled"));
        u.addProperty("push_enabled", on ? "1" : "0");
        return env(200, on ? "Notifications enabled" : "Notifications disabled", userOut(u));
    }

    // ---------------------------------------------------------------- wallet and points

    private double balance(JsonObject u) { return u == null ? 0 : d(s(u, "wallet_balance")); }
    private void credit(JsonObject u, double amount, String type) { walletMove(u, amount, "C", type); }
    private void walletMove(JsonObject u, double amount, String cd, String type) {
        if (amount <= 0) return;
        u.addProperty("wallet_balance", m(balance(u) + ("C".equals(cd) ? amount : -amount)));
        walletTx.computeIfAbsent(s(u, "id"), k -> new ArrayList<>()).add(0,
                o("id", String.valueOf(++seq), "amount", m(amount), "created_at", now(), "transaction_type", cd, "type", type));
    }
    private int points(String uid) { return pointsLog.getOrDefault(uid, List.of()).stream().mapToInt(p -> Integer.parseInt(s(p, "points"))).sum(); }
    private JsonObject tier(int pts) {
        JsonObject t = null;
        for (JsonElement e : cat.getAsJsonArray("tiers")) if (pts >= Integer.parseInt(s(e, "from_points"))) t = e.getAsJsonObject();
        return t;
    }
    private void givePoints(Order o) {
        if (o.pointsGiven) return;
        o.pointsGiven = true;
        JsonObject u = users.get(o.user), t = tier(points(o.user));
        double perKwd = "3".equals(s(t, "tier_id")) ? 2 : "2".equals(s(t, "tier_id")) ? 1.5 : 1;
        int pts = (int) Math.floor((o.price.total + o.price.walletApplied) * perKwd);
        pointsLog.computeIfAbsent(o.user, k -> new ArrayList<>()).add(0, o("created_at", now(), "firstname", s(u, "first_name"),
                "lastname", s(u, "last_name"), "order_id", o.id, "order_number", o.number, "order_value_kwd", m(o.price.total + o.price.walletApplied),
                "points", String.valueOf(pts), "redeem_type", "ADD", "tier_id", s(t, "tier_id"), "tier_name", s(t, "name")));
    }
    private JsonObject walletTransactions(Req r) {
        JsonObject u = user(r);
        if (u == null) return env(404, "User not found", null);
        JsonArray tx = new JsonArray();
        for (JsonObject t : walletTx.getOrDefault(s(u, "id"), List.of())) { JsonObject x = t.deepCopy(); x.addProperty("amount", mc(s(t, "amount"))); tx.add(x); }
        return env(200, "Wallet", o("total_wallet_amount", mc(s(u, "wallet_balance")), "transaction_list", tx));
    }
    private JsonObject redeemVoucher(Req r) {
        JsonObject u = user(r);
        if (u == null) return env(404, "User not found", null);
        String code = r.p("voucher_code", "code").trim().toUpperCase(Locale.ROOT);
        JsonObject vouchers = cat.getAsJsonObject("vouchers");
        if (!vouchers.has(code)) return env(404, "Invalid voucher code", null);
        if (usedVouchers.contains(code)) return env(412, "This voucher was already used", null);
        usedVouchers.add(code);
        credit(u, d(vouchers.get(code).getAsString()), "Voucher " + code);
        return env(200, mc(vouchers.get(code).getAsString()) + " " + cur + " was added to your wallet", null);
    }
    private JsonObject pointsHistory(Req r) {
        JsonObject u = user(r);
        if (u == null) return env(404, "User not found", null);
        int pts = points(s(u, "id"));
        JsonObject t = tier(pts), next = null;
        JsonArray tiers = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("tiers")) {
            JsonObject x = e.getAsJsonObject();
            if (next == null && Integer.parseInt(s(x, "from_points")) > pts) next = x;
            tiers.add(o("benefits", s(x, "benefits"), "earning_rule", s(x, "earning_rule"), "name", s(x, "name"), "tier_id", s(x, "tier_id"),
                    "range", o("from_points", s(x, "from_points"), "to_points", s(x, "to_points"))));
        }
        return env(200, "Points history", o("user_tier_id", s(t, "tier_id"), "next_tier_id", next == null ? "" : s(next, "tier_id"),
                "points_for_next_tier", next == null ? "0" : String.valueOf(Integer.parseInt(s(next, "from_points")) - pts),
                "loyalty_tier", tiers, "order_points", pointsLog.getOrDefault(s(u, "id"), List.of()), "total_points", String.valueOf(pts)));
    }

    // ---------------------------------------------------------------- static content and geography

    private JsonArray stores() {
        JsonArray a = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("stores")) {
            JsonObject x = e.getAsJsonObject().deepCopy(), c = country(s(x, "iso_code"));
            x.addProperty("id", a.size() + 1);
            x.addProperty("phonecode", s(c, "phonecode"));
            x.addProperty("flag", img(s(x, "flag")));
            a.add(x);
        }
        return a;
    }
    private JsonObject country(String idOrIso) {
        for (JsonElement e : cat.getAsJsonArray("countries"))
            if (s(e, "id").equals(idOrIso) || s(e, "iso").equalsIgnoreCase(idOrIso)) return e.getAsJsonObject();
        return null;
    }
    private JsonObject storeOf(String iso) {
        for (JsonElement e : cat.getAsJsonArray("stores")) if (s(e, "iso_code").equalsIgnoreCase(iso)) return e.getAsJsonObject();
        return null;
    }
    private String currencyOf(String iso) {
        JsonObject st = storeOf(iso);
        return st == null ? "KWD" : s(st, "currency_en");
    }
    /** A KWD amount in the requested store's currency. */
    private String mc(double kwd) { return m(kwd * rate); }
    private String mc(String kwd) { return mc(d(kwd)); }
    private JsonArray countries() {
        JsonArray a = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            a.add(o("id", i(c, "id"), "name", tr(c, "name"), "phonecode", s(c, "phonecode"), "iso", s(c, "iso"), "has_states", s(c, "has_states"),
                    "is_landmark_required", s(c, "is_landmark_required"), "is_id_mandatory", s(c, "is_id_mandatory")));
        }
        return a;
    }
    private JsonObject countryDetails(Req r) {
        JsonObject c = country(r.p("iso_code"));
        if (c == null) return env(404, "Country not found", null);
        JsonObject x = c.deepCopy();
        x.addProperty("currency", currencyOf(s(c, "iso")));
        return env(200, "Country", x);
    }
    private JsonObject geo(String table, String parentKey, String parent, String flag, String empty) {
        JsonArray a = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray(table))
            if (s(e, parentKey).equals(parent)) {
                JsonObject x = o("id", i(e.getAsJsonObject(), "id"), "name", s(e, "name"));
                if (flag != null) x.addProperty(flag, s(e, flag));
                a.add(x);
            }
        return env(a.size() > 0 ? 200 : 404, a.size() > 0 ? "List" : empty, a);
    }
    private String geoName(String table, String id) {
        for (JsonElement e : cat.getAsJsonArray(table)) if (s(e, "id").equals(id)) return tr(e.getAsJsonObject(), "name");
        return id;
    }
    private JsonObject popupAd() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (JsonElement e : cat.getAsJsonArray("ads")) {
            JsonObject a = e.getAsJsonObject();
            if (today.compareTo(s(a, "from")) >= 0 && today.compareTo(s(a, "to")) <= 0)
                return env(200, "Ad", o("id", i(a, "id"), "image", img(s(a, "image")), "link_id", s(a, "link_id"), "link_type", s(a, "link_type"),
                        "type_name", s(a, "type_name"), "url", s(a, "url")));
        }
        return env(404, "No ads today", null);
    }
    private JsonObject cms(Req r) {
        JsonObject pages = cat.getAsJsonObject("cms");
        String page = r.p("page");
        if (!pages.has(page)) return env(404, "Page not found", null);
        JsonObject pg = pages.getAsJsonObject(page);
        return env(200, s(pg, "title"), o("page", page, "title", s(pg, "title"), "content", s(pg, "content"), "url", baseUrl() + "/cms-page/" + page));
    }
    private Res cmsPage(String page) {
        JsonObject pages = cat.getAsJsonObject("cms");
        if (!pages.has(page)) { Res res = html("<h1>Not found</h1>"); res.code = 404; return res; }
        JsonObject pg = pages.getAsJsonObject(page);
        return html("<!doctype html><html><head><title>" + s(pg, "title") + "</title></head><body><h1>" + s(pg, "title") + "</h1>" + s(pg, "content") + "</body></html>");
    }
    private JsonObject shops() {
        JsonArray a = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("shops")) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            x.addProperty("logo", img(s(x, "logo")));
            a.add(x);
        }
        return env(200, "Shops", a);
    }

    // ---------------------------------------------------------------- categories and brands

    private JsonObject catOut(JsonObject c, boolean deep) {
        List<JsonObject> kids = children(c);
        JsonArray subs = new JsonArray();
        if (deep) for (JsonObject k : kids) subs.add(catOut(k, true));
        String root = rootOf(s(c, "id"));
        return o("id", s(c, "id"), "name", tr(c, "name"), "meta_title", tr(c, "name"), "type", "C", "meta_description", tr(c, "name"),
                "icon", img("cat_icon_" + s(c, "id")), "image", img("cat_" + s(c, "id")), "has_subcategory", kids.isEmpty() ? "No" : "Yes",
                "has_color", "1", "category_color", s(cats.get(root), "color"), "category_edit_id", "", "link_id", s(c, "id"), "link_type", "C",
                "include_in_navigation_menu", "1", "navigation_image", img("cat_" + s(c, "id")), "navigation_text", tr(c, "name"),
                "product_total", String.valueOf(productsIn(s(c, "id")).size()), "subcategories", subs, "edits", new JsonArray());
    }
    private List<JsonObject> children(JsonObject c) {
        List<JsonObject> l = new ArrayList<>();
        if (c.has("children")) for (JsonElement e : c.getAsJsonArray("children")) l.add(e.getAsJsonObject());
        return l;
    }
    private String rootOf(String id) { while (parentOf.containsKey(id)) id = parentOf.get(id); return id; }
    private List<JsonObject> roots() { List<JsonObject> l = new ArrayList<>(); for (JsonElement e : cat.getAsJsonArray("categories")) l.add(e.getAsJsonObject()); return l; }
    private JsonObject rootCategories() {
        JsonArray a = new JsonArray();
        for (JsonObject c : roots())
            a.add(o("icon", img("cat_icon_" + s(c, "id")), "id", s(c, "id"), "image", img("cat_" + s(c, "id")), "meta_description", tr(c, "name"),
                    "meta_title", tr(c, "name"), "name", tr(c, "name")));
        JsonObject res = env(200, "Root categories", a);
        res.addProperty("default_root_category", s(cat, "default_root_category"));
        res.addProperty("apply_default_category", "0");
        return res;
    }
    private JsonObject allCategories() {
        JsonArray a = new JsonArray();
        for (JsonObject c : roots()) a.add(catOut(c, true));
        JsonObject res = env(200, "Categories", a);
        res.addProperty("index_value", "0");
        res.add("edits", new JsonArray());
        return res;
    }
    private JsonObject childCategories(Req r) {
        JsonObject c = cats.get(r.p("category_id"));
        JsonArray a = new JsonArray();
        if (c != null) for (JsonObject k : children(c)) a.add(catOut(k, true));
        JsonObject res = env(c == null ? 404 : 200, c == null ? "Category not found" : tr(c, "name"), a);
        res.addProperty("index_value", "0");
        res.add("edits", new JsonArray());
        return res;
    }
    private List<JsonObject> productsIn(String catId) {
        return products.values().stream().filter(p -> list(p, "categories").contains(catId)).collect(Collectors.toList());
    }
    private JsonObject brandOut(JsonObject b, String uid) {
        boolean fav = favs.getOrDefault(uid, Set.of()).contains(s(b, "id"));
        return o("id", s(b, "id"), "name", s(b, "name"), "is_in_wishlist", fav ? 1 : 0, "image_name", img("brand_" + s(b, "id")),
                "banner", img("brand_banner_" + s(b, "id")), "commission_percentage", 0, "description", s(b, "description"),
                "favourite_id", fav ? Integer.parseInt(s(b, "id")) : 0, "logo", img("brand_logo_" + s(b, "id")),
                "navbar_image", img("brand_nav_" + s(b, "id")), "tier_id", s(b, "tier_id"), "tier_name", "Tier " + s(b, "tier_id"),
                "type", s(b, "type"), "parent_brand_id", "");
    }
    private JsonObject allBrands(Req r) {
        String type = r.p("type").isEmpty() ? "B" : r.p("type"), catId = r.p("category_id"), uid = r.p("user_id");
        JsonArray list = new JsonArray();
        Set<String> rootsUsed = new LinkedHashSet<>();
        for (JsonObject b : brands.values()) {
            if (!s(b, "type").equals(type)) continue;
            List<JsonObject> ps = products.values().stream().filter(p -> s(p, "brand_id").equals(s(b, "id"))).collect(Collectors.toList());
            for (JsonObject p : ps) rootsUsed.add(list(p, "categories").get(0));
            if (catId.isEmpty() || ps.stream().anyMatch(p -> list(p, "categories").contains(catId))) list.add(brandOut(b, uid));
        }
        JsonArray categories = new JsonArray();
        for (String c : rootsUsed) categories.add(o("category_brand_id", c, "name", tr(cats.get(c), "name")));
        int favCount = (int) favs.getOrDefault(uid, Set.of()).stream().filter(id -> s(brands.get(id), "type").equals(type)).count();
        return env(200, list.size() + " brands", o("fav_brands_count", favCount, "brands", list, "categories", categories));
    }
    private JsonObject favouritesListing(Req r) {
        String type = r.p("type").isEmpty() ? "B" : r.p("type"), uid = r.p("user_id");
        JsonArray a = new JsonArray();
        for (String id : favs.getOrDefault(uid, Set.of())) if (s(brands.get(id), "type").equals(type)) a.add(brandOut(brands.get(id), uid));
        JsonObject res = env(200, a.size() + " favourites", a);
        res.addProperty("wishlist_count", String.valueOf(a.size()));
        return res;
    }
    private JsonObject toggleFavourite(Req r) {
        JsonObject u = user(r);
        if (u == null) return env(404, "Please sign in to keep favourites", null);
        String bid = r.p("brand_id");
        if (!brands.containsKey(bid)) return env(404, "Brand not found", null);
        Set<String> f = favs.computeIfAbsent(s(u, "id"), k -> new LinkedHashSet<>());
        boolean added = f.add(bid);
        if (!added) f.remove(bid);
        JsonArray a = new JsonArray();
        for (String id : f) a.add(brandOut(brands.get(id), s(u, "id")));
        return env(added ? 200 : 201, s(brands.get(bid), "name") + (added ? " added to favourites" : " removed from favourites"), a);
    }

    // ---------------------------------------------------------------- product shapes

    private String catName(JsonObject p, int level) { List<String> c = list(p, "categories"); return c.size() > level ? tr(cats.get(c.get(level)), "name") : ""; }
    private boolean inWish(String uid, JsonObject p) { return wish.getOrDefault(uid, Set.of()).contains(s(p, "id")); }
    private JsonArray detailOptions(JsonObject p) {
        JsonArray out = new JsonArray();
        JsonObject attrs = cat.getAsJsonObject("attributes");
        for (String kind : kinds(p)) {
            JsonArray values = new JsonArray();
            for (String opt : list(p, kind + "s")) {
                List<Ent> with = entsOf(p).stream().filter(e -> optOf(e, kind).equals(opt)).collect(Collectors.toList());
                Ent first = with.stream().filter(e -> e.stock > 0).findFirst().orElse(with.get(0));
                int stock = with.stream().mapToInt(e -> e.stock).sum();
                JsonObject o = opts.get(opt);
                values.add(o("option_id", opt, "option_product_id", first.id, "value", s(o, "value"), "is_available", stock > 0 ? "1" : "0",
                        "filter_type", kind, "attribute_image_url", kind.equals("color") ? img("p" + s(p, "id") + "_" + opt) : "",
                        "image_url", kind.equals("color") ? img("p" + s(p, "id") + "_" + opt) : "", "color", s(o, "color"), "hex_code", s(o, "color"),
                        "remaining_quantity", String.valueOf(stock)));
            }
            JsonObject a = attrs.getAsJsonObject(kind);
            out.add(o("type", s(a, "type"), "name", s(a, "type"), "attribute_id", s(a, "attribute_id"), "attribute_code", kind, "entity_id", "", "attributes", values));
        }
        return out;
    }
    private JsonArray lineOptions(Ent e) {
        JsonArray out = new JsonArray();
        JsonObject attrs = cat.getAsJsonObject("attributes");
        for (String kind : kinds(e.p)) {
            JsonObject a = attrs.getAsJsonObject(kind), o = opts.get(optOf(e, kind));
            out.add(o("type", s(a, "type"), "name", s(a, "type"), "attribute_id", s(a, "attribute_id"), "attribute_code", kind,
                    "attributes", List.of(o("option_id", optOf(e, kind), "value", s(o, "value"), "color", s(o, "color")))));
        }
        return out;
    }
    private JsonObject listProduct(JsonObject p, String uid) {
        JsonObject b = brands.get(s(p, "brand_id"));
        int stock = stockOf(p);
        List<String> sizes = list(p, "sizes").stream().map(z -> s(opts.get(z), "value")).collect(Collectors.toList());
        String id = s(p, "id");
        return o("id", id, "name", s(p, "name"), "short_description", s(p, "description"), "description", s(p, "description"),
                "SKU", "SKU" + id, "regular_price", mc(s(p, "regular_price")), "final_price", mc(s(p, "final_price")), "currency_code", cur,
                "final_price_kwd", d(s(p, "final_price")), "marketing_category", catName(p, 0), "marketing_subcategory", catName(p, 1),
                "marketing_secondlevel", catName(p, 2), "remaining_quantity", stock, "is_featured", i(p, "is_featured"),
                "brand", s(b, "name"), "brand_name", s(b, "name"), "brand_id", s(b, "id"), "brand_image", s(b, "image").isEmpty() ? "" : img(s(b, "image")),
                "image", img("p" + id), "images", List.of(img("p" + id), img("p" + id + "_2")), "product_type", configurable(p) ? "configurable" : "simple",
                "sizes", sizes, "item_in_wishlist", inWish(uid, p) ? "1" : "0", "is_trending", i(p, "is_trending"), "is_preorder", i(p, "is_preorder"),
                "is_saleable", stock > 0 ? 1 : 0, "is_vip_product", s(p, "is_vip_product").isEmpty() ? "0" : s(p, "is_vip_product"),
                "item_in_cart", inCart(uid, p) ? 1 : 0, "is_limited_qty", stock > 0 && stock <= 3 ? "1" : "0", "is_pre_collection", "0",
                "preorder_note", s(p, "preorder_note"), "new_from_date", s(p, "created"), "new_to_date", "", "badge", "",
                "configurable_option", detailOptions(p));
    }
    private boolean inCart(String uid, JsonObject p) {
        Cart c = carts.get(uid);
        return c != null && c.lines.keySet().stream().anyMatch(eid -> ents.get(eid).p == p);
    }
    private JsonObject detailProduct(JsonObject p, String uid) {
        JsonObject x = listProduct(p, uid);
        String root = list(p, "categories").get(0);
        JsonArray related = new JsonArray();
        productsIn(root).stream().filter(q -> q != p).limit(4).forEach(q -> related.add(listProduct(q, uid)));
        x.add("related_products", related);
        x.add("match_with_category", new JsonArray());
        x.add("associated_products", new JsonArray());
        x.add("reviews", new JsonArray());
        for (String k : new String[]{"why_we_love", "specification", "how_to_use", "ingredients", "fit_and_size", "skin_type", "notes_in_product", "if_you_like", "type_in_product", "video"})
            x.addProperty(k, "");
        x.addProperty("why_we_love", s(p, "description"));
        x.addProperty("shipping_free_returns", "Free delivery over " + mc(s(cat.getAsJsonObject("settings"), "free_delivery_limit")) + " " + cur + ". Returns within 14 days.");
        x.addProperty("size_guide", configurable(p) && p.has("sizes") ? baseUrl() + "/cms-page/size-guide" : "");
        x.addProperty("average_rating", "0");
        x.addProperty("price", mc(s(p, "final_price")));
        x.addProperty("barcode", s(p, "barcode"));
        return x;
    }
    private JsonObject searchProduct(JsonObject p) {
        JsonObject b = brands.get(s(p, "brand_id"));
        return o("id", s(p, "id"), "type", "P", "type_id", s(p, "id"), "image", img("p" + s(p, "id")), "name", s(p, "name"),
                "brand", s(b, "name"), "brand_name", s(b, "name"), "final_price", mc(s(p, "final_price")), "regular_price", mc(s(p, "regular_price")));
    }
    private JsonObject wishItem(JsonObject p, String uid) {
        JsonObject x = listProduct(p, uid);
        x.addProperty("item_in_wishlist", "1");
        x.addProperty("size_guide", p.has("sizes") ? baseUrl() + "/cms-page/size-guide" : "");
        return x;
    }
    private JsonObject lineItem(Ent e, int qty, String price) {
        JsonObject p = e.p, b = brands.get(s(p, "brand_id"));
        String pid = s(p, "id");
        return o("id", e.id, "product_id", pid, "parent_id", pid, "name", s(p, "name"), "brand_name", s(b, "name"),
                "image", img("p" + pid + (e.color.isEmpty() ? "" : "_" + e.color)), "short_description", s(p, "description"),
                "description", s(p, "description"), "SKU", "SKU" + e.id, "regular_price", mc(s(p, "regular_price")),
                "final_price", mc(price == null ? s(p, "final_price") : price), "loyalty_saving", "0.000", "base_currency_id", 1, "currency_code", cur,
                "marketing_category", catName(p, 0), "marketing_subcategory", catName(p, 1), "marketing_secondlevel", catName(p, 2),
                "product_type", configurable(p) ? "configurable" : "simple", "quantity", qty, "remaining_quantity", e.stock,
                "is_featured", i(p, "is_featured"), "is_saleable", e.stock > 0 ? 1 : 0, "is_trending", i(p, "is_trending"),
                "is_preorder", i(p, "is_preorder"), "configurable_option", lineOptions(e),
                "regular_price_kw", s(p, "regular_price"), "final_price_kw", price == null ? s(p, "final_price") : price);
    }

    // ---------------------------------------------------------------- catalog endpoints

    private JsonObject productDetails(Req r) {
        String key = r.p("product_id").trim();
        JsonObject p = r.ep.endsWith("barcode")
                ? products.values().stream().filter(x -> s(x, "barcode").equals(key) || ("SKU" + s(x, "id")).equalsIgnoreCase(key)).findFirst().orElse(null)
                : productOf(key);
        if (p == null) return env(404, "Product not found", null);
        return env(200, s(p, "name"), detailProduct(p, r.p("user_id")));
    }
    private JsonObject configurableOptions(Req r) {
        JsonObject p = productOf(r.p("product_id"));
        if (p == null) return env(404, "Product not found", null);
        if (!configurable(p)) return env(412, "This product has no options", new JsonArray());
        String[] attrIds = r.p("attribute_id").split(","), optIds = r.p("option_id").split(",");
        Map<String, String> chosen = new HashMap<>();
        JsonObject attrs = cat.getAsJsonObject("attributes");
        for (int k = 0; k < attrIds.length && k < optIds.length; k++)
            for (String kind : kinds(p))
                if (s(attrs.getAsJsonObject(kind), "attribute_id").equals(attrIds[k].trim()) && !optIds[k].trim().isEmpty()) chosen.put(kind, optIds[k].trim());
        List<Ent> all = entsOf(p);
        Ent match = chosen.size() == kinds(p).size()
                ? all.stream().filter(e -> kinds(p).stream().allMatch(k -> optOf(e, k).equals(chosen.get(k)))).findFirst().orElse(null) : null;
        JsonArray out = new JsonArray();
        List<String> ks = kinds(p);
        for (int k = 0; k < ks.size(); k++) {
            String kind = ks.get(k);
            List<String> before = ks.subList(0, k);
            JsonArray values = new JsonArray();
            for (String opt : list(p, kind + "s")) {
                List<Ent> with = all.stream().filter(e -> optOf(e, kind).equals(opt)
                        && before.stream().allMatch(b -> !chosen.containsKey(b) || optOf(e, b).equals(chosen.get(b)))).collect(Collectors.toList());
                int stock = with.stream().mapToInt(e -> e.stock).sum();
                JsonObject o = opts.get(opt);
                values.add(o("option_id", opt, "option_product_id", with.isEmpty() ? "" : with.get(0).id, "value", s(o, "value"),
                        "color", s(o, "color"), "image_url", kind.equals("color") ? img("p" + s(p, "id") + "_" + opt) : "",
                        "is_available", stock > 0 ? "1" : "0", "remaining_quantity", String.valueOf(stock),
                        "isSelected", opt.equals(chosen.get(kind))));
            }
            JsonObject a = attrs.getAsJsonObject(kind);
            out.add(o("type", s(a, "type"), "attribute_id", s(a, "attribute_id"), "entity_id", match == null ? "" : match.id, "attributes", values,
                    "final_price", mc(s(p, "final_price")), "regular_price", mc(s(p, "regular_price")), "sku", "SKU" + (match == null ? s(p, "id") : match.id),
                    "images", List.of(img("p" + s(p, "id") + (match == null || match.color.isEmpty() ? "" : "_" + match.color))),
                    "is_saleable", match == null ? (stockOf(p) > 0 ? 1 : 0) : (match.stock > 0 ? 1 : 0), "is_preorder", i(p, "is_preorder"),
                    "remaining_quantity", match == null ? stockOf(p) : match.stock,
                    "message", match != null && match.stock == 0 ? "Out of stock" : "", "isSelected", false));
        }
        JsonObject res = env(200, match == null ? "Choose the options" : match.stock > 0 ? "In stock" : "Out of stock", out);
        JsonArray rec = new JsonArray();
        productsIn(list(p, "categories").get(0)).stream().filter(q -> q != p).limit(4).forEach(q -> rec.add(listProduct(q, "")));
        res.add("recommended_products", rec);
        return res;
    }
    private JsonObject notifyMe(Req r) {
        Ent e = ents.get(r.p("product_id"));
        if (e == null) return env(404, "Product not found", null);
        String email = r.p("email").trim();
        JsonObject u = user(r);
        if (email.isEmpty() && u != null) email = s(u, "email");
        if (email.isEmpty()) return env(412, "Email is required", null);
        if (e.stock > 0) return env(412, "This item is in stock", null);
        String em = email;
        if (notifyList.stream().anyMatch(n -> s(n, "product_id").equals(e.id) && s(n, "email").equalsIgnoreCase(em)))
            return env(200, "You are already on the list for this item", null);
        notifyList.add(o("user_id", r.p("user_id"), "product_id", e.id, "name", r.p("name"), "email", email, "mobile", r.p("mobile"), "date", now()));
        return env(200, "We will let you know when it is back in stock", null);
    }
    private JsonObject suggestions(Req r) {
        String q = r.p("q").trim().toLowerCase(Locale.ROOT), brand = r.p("brand_id");
        if (q.isEmpty()) return env(412, "Type something to search", o("products", new JsonArray(), "categories", new JsonArray(), "brands", new JsonArray()));
        JsonArray ps = new JsonArray(), cs = new JsonArray(), bs = new JsonArray();
        for (JsonObject p : products.values()) {
            if (!brand.isEmpty() && !s(p, "brand_id").equals(brand)) continue;
            if ((s(p, "name") + " " + s(brands.get(s(p, "brand_id")), "name")).toLowerCase(Locale.ROOT).contains(q)) ps.add(searchProduct(p));
        }
        for (JsonObject c : cats.values())
            if (tr(c, "name").toLowerCase(Locale.ROOT).contains(q) && (brand.isEmpty() || productsIn(s(c, "id")).stream().anyMatch(p -> s(p, "brand_id").equals(brand))))
                cs.add(o("id", s(c, "id"), "type", "C", "type_id", s(c, "id"), "name", tr(c, "name") + (parentOf.containsKey(s(c, "id")) ? " - " + tr(cats.get(rootOf(s(c, "id"))), "name") : ""),
                        "image", img("cat_" + s(c, "id")), "display_type", "", "product_total", String.valueOf(productsIn(s(c, "id")).size())));
        if (brand.isEmpty())
            for (JsonObject b : brands.values())
                if (s(b, "name").toLowerCase(Locale.ROOT).contains(q))
                    bs.add(o("id", s(b, "id"), "type", s(b, "type").equals("D") ? "D" : "B", "type_id", s(b, "id"), "name", s(b, "name"),
                            "image", img("brand_" + s(b, "id")), "display_type", "", "product_total",
                            String.valueOf(products.values().stream().filter(p -> s(p, "brand_id").equals(s(b, "id"))).count())));
        int n = ps.size() + cs.size() + bs.size();
        return env(200, n > 0 ? n + " results" : "No results for \"" + r.p("q") + "\"", o("products", ps, "categories", cs, "brands", bs));
    }

    /** Product listing: category_id, brand_id, shop_id, flash_sale_id, latest, is_featured, q, color, size (option ids, comma lists),
     *  min_price, max_price, sort_by (newest | price_asc | price_desc | name, or 1-4), page (from 1), limit (default 10). */
    private JsonObject listing(Req r) {
        String uid = r.p("user_id"), q = r.p("q", "searchQuery").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> base = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if (!r.p("category_id").isEmpty() && !list(p, "categories").contains(r.p("category_id"))) continue;
            if (!r.p("shop_id", "strShopTypeID").isEmpty() && !s(p, "shop_id").equals(r.p("shop_id", "strShopTypeID"))) continue;
            if (!r.p("flash_sale_id").isEmpty() && d(s(p, "final_price")) >= d(s(p, "regular_price"))) continue;
            if ("1".equals(r.p("is_featured")) && i(p, "is_featured") != 1) continue;
            if (!q.isEmpty() && !(s(p, "name") + " " + s(brands.get(s(p, "brand_id")), "name")).toLowerCase(Locale.ROOT).contains(q)) continue;
            base.add(p);
        }
        Set<String> fb = csv(r.p("brand_id", "brand")), fc = csv(r.p("color")), fs = csv(r.p("size"));
        double min = r.p("min_price").isEmpty() ? 0 : d(r.p("min_price")) / rate, max = r.p("max_price").isEmpty() ? Double.MAX_VALUE : d(r.p("max_price")) / rate;
        Predicate<JsonObject> keep = p -> (fb.isEmpty() || fb.contains(s(p, "brand_id")))
                && (fc.isEmpty() || list(p, "colors").stream().anyMatch(fc::contains))
                && (fs.isEmpty() || list(p, "sizes").stream().anyMatch(fs::contains))
                && d(s(p, "final_price")) >= min && d(s(p, "final_price")) <= max;
        List<JsonObject> hits = base.stream().filter(keep).collect(Collectors.toList());
        String sort = r.p("sort_by", "sort");
        Comparator<JsonObject> cmp = switch (sort) {
            case "price_asc", "2" -> Comparator.comparingDouble(p -> d(s(p, "final_price")));
            case "price_desc", "3" -> Comparator.comparingDouble((JsonObject p) -> d(s(p, "final_price"))).reversed();
            case "name", "4" -> Comparator.comparing(p -> s(p, "name"));
            default -> Comparator.comparing((JsonObject p) -> s(p, "created")).reversed();
        };
        if (!sort.isEmpty() || "1".equals(r.p("latest"))) hits.sort(cmp);
        int limit = r.p("limit").isEmpty() ? 10 : Math.max(1, Integer.parseInt(r.p("limit")));
        int page = r.p("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(r.p("page")));
        int pages = Math.max(1, (hits.size() + limit - 1) / limit);
        JsonArray items = new JsonArray();
        hits.stream().skip((long) (page - 1) * limit).limit(limit).forEach(p -> items.add(listProduct(p, uid)));
        JsonArray filters = new JsonArray();
        filters.add(filter("Brand", "brand", base.stream().map(p -> s(p, "brand_id")).distinct().map(b -> o("id", b, "value", s(brands.get(b), "name"), "isSelected", fb.contains(b))).collect(Collectors.toList())));
        filters.add(filter("Color", "color", base.stream().flatMap(p -> list(p, "colors").stream()).distinct().map(c -> o("id", c, "value", s(opts.get(c), "value"), "color", s(opts.get(c), "color"), "isSelected", fc.contains(c))).collect(Collectors.toList())));
        filters.add(filter("Size", "size", base.stream().flatMap(p -> list(p, "sizes").stream()).distinct().map(z -> o("id", z, "value", s(opts.get(z), "value"), "isSelected", fs.contains(z))).collect(Collectors.toList())));
        JsonObject c = cats.get(r.p("category_id"));
        if (c != null && !children(c).isEmpty())
            filters.add(filter("Categories", "category", children(c).stream().map(k -> o("id", s(k, "id"), "value", tr(k, "name"))).collect(Collectors.toList())));
        double maxPrice = base.stream().mapToDouble(p -> d(s(p, "final_price"))).max().orElse(0);
        return env(200, hits.isEmpty() ? "No products found" : hits.size() + " products", o("products", items, "total_products", String.valueOf(hits.size()),
                "total_pages", pages, "page", page, "max_product_price", mc(maxPrice), "filter", filters));
    }
    private static JsonObject filter(String name, String type, List<JsonObject> values) {
        return o("filter_name", name, "filter_type", type, "filter_count", String.valueOf(values.size()), "filter_values", values);
    }

    // ---------------------------------------------------------------- home

    private JsonObject home(Req r) {
        String uid = r.p("user_id"), catId = r.p("category_id"), collection = r.p("collection_id"), brandId = r.p("brand_id");
        JsonObject h = cat.getAsJsonObject("home");
        if (catId.isEmpty() || !cats.containsKey(catId)) catId = s(cat, "default_root_category");
        List<JsonObject> specs = new ArrayList<>();
        if (!collection.isEmpty()) {
            JsonObject col = h.getAsJsonObject("collections").getAsJsonObject(collection);
            if (col == null) return env(404, "Collection not found", null);
            for (JsonElement e : col.getAsJsonArray("groups")) specs.add(e.getAsJsonObject());
        } else if (!brandId.isEmpty()) {
            JsonObject b = brands.get(brandId);
            if (b == null) return env(404, "Brand not found", null);
            specs.add(o("id", 100 + Integer.parseInt(brandId), "group_type", "B", "display_type", "G", "title", s(b, "name"), "source", "brand", "group_type_id", Integer.parseInt(brandId)));
        } else for (JsonElement e : h.getAsJsonArray("groups")) specs.add(e.getAsJsonObject());
        JsonArray groups = new JsonArray();
        for (JsonObject g : specs) {
            JsonArray items = groupItems(g, catId, uid);
            if (items.size() == 0) continue;
            int gid = i(g, "group_type_id");
            if (gid == 0 && "category".equals(s(g, "source"))) gid = Integer.parseInt(catId);
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            groups.add(o("collection_list", items, "group_type", s(g, "group_type"), "text_aligment", "left", "bg_color", "",
                    "display_type", s(g, "display_type"), "group_type_id", gid, "hide_collection_sub_title", 0, "hide_collection_title", 0,
                    "hide_product_details", 0, "hide_title", 0, "id", i(g, "id"), "image_height", "180", "image_margin", 8, "image_width", "120",
                    "margin_bottom", 8, "margin_top", 8, "title", s(g, "title"), "subtitle", "", "hide_sub_title", 1,
                    "flash_sale_id", "F".equals(s(g, "group_type")) ? String.valueOf(gid) : "", "sale_banner", "F".equals(s(g, "group_type")) ? img("sale_banner") : "",
                    "sale_from_date", "F".equals(s(g, "group_type")) ? today + " 00:00:00" : "", "sale_to_date", "F".equals(s(g, "group_type")) ? today + " 23:59:59" : ""));
        }
        JsonObject u = users.get(uid), st = cat.getAsJsonObject("settings");
        String root = catId;
        List<JsonObject> inRoot = productsIn(root);
        JsonArray banners = new JsonArray(), arrivals = new JsonArray(), shops = new JsonArray(), popular = new JsonArray(), boutiques = new JsonArray(), popCats = new JsonArray();
        for (JsonElement e : h.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            banners.add(o("id", i(b, "id"), "image", img(s(b, "image")), "link_id", s(b, "link_id"), "link_type", s(b, "link_type"),
                    "name", s(b, "name"), "sub_title", s(b, "sub_title"), "url", s(b, "url").isEmpty() ? "" : baseUrl() + s(b, "url")));
        }
        inRoot.stream().sorted(Comparator.comparing((JsonObject p) -> s(p, "created")).reversed()).limit(4).forEach(p -> arrivals.add(o("brand", s(brands.get(s(p, "brand_id")), "name"),
                "currency_code", cur, "final_price", mc(s(p, "final_price")), "hover_image", img("p" + s(p, "id") + "_2"), "id", s(p, "id"), "image", img("p" + s(p, "id")),
                "is_saleable", stockOf(p) > 0 ? 1 : 0, "item_in_cart", inCart(uid, p) ? 1 : 0, "item_in_wishlist", inWish(uid, p) ? "1" : "0",
                "name", s(p, "name"), "regular_price", mc(s(p, "regular_price")), "type", "P")));
        for (JsonElement e : cat.getAsJsonArray("shops")) {
            shops.add(o("id", i(e.getAsJsonObject(), "id"), "logo", img(s(e, "logo")), "title", s(e, "name")));
            boutiques.add(o("id", s(e, "id"), "type", "S", "type_id", s(e, "id"), "name", s(e, "name"), "image", img(s(e, "logo")), "display_type", ""));
        }
        inRoot.stream().filter(p -> i(p, "is_trending") == 1 || i(p, "is_featured") == 1).limit(4).forEach(p -> popular.add(searchProduct(p)));
        for (JsonObject c : children(cats.get(root)))
            popCats.add(o("id", s(c, "id"), "type", "C", "type_id", s(c, "id"), "name", tr(c, "name"), "image", img("cat_" + s(c, "id")), "display_type", "",
                    "product_total", String.valueOf(productsIn(s(c, "id")).size())));
        int pts = u == null ? 0 : points(uid);
        return env(200, "Home", o("banner_height", i(h, "banner_height"), "banners", banners, "collectionGroups", groups,
                "home_banner", img("home_" + root), "new_arrivals", arrivals, "notify_text", s(h, "notify_text"),
                "popular_searches", new JsonArray(), "popular_products", popular, "popular_boutiques", boutiques, "popular_categories", popCats,
                "shops", shops, "support_email", s(h, "support_email"), "support_phone", s(h, "support_phone"),
                "wallet_balance", u == null ? "0.000" : mc(s(u, "wallet_balance")), "loyalty_points", String.valueOf(pts),
                "is_vip", u == null ? "0" : s(u, "is_vip"), "referral_first_amount", mc(s(st, "referral_first_amount")),
                "referral_second_amount", mc(s(st, "referral_second_amount")), "android_appversion", s(st, "android_appversion"),
                "ios_appversion", "", "force_update", 0, "referral_code", u == null ? "" : s(u, "referral_code"),
                "account_image", img("account"), "current_tier", u == null ? "" : s(tier(pts), "name")));
    }
    private JsonArray groupItems(JsonObject g, String root, String uid) {
        JsonArray a = new JsonArray();
        int limit = g.has("limit") ? i(g, "limit") : 8;
        String id = s(g, "group_type_id");
        List<JsonObject> inRoot = productsIn(root), ps = null;
        switch (s(g, "source")) {
            case "category": ps = productsIn("0".equals(id) || id.isEmpty() ? root : id); break;
            case "brand": ps = products.values().stream().filter(p -> s(p, "brand_id").equals(id)).collect(Collectors.toList()); break;
            case "shop": ps = inRoot.stream().filter(p -> s(p, "shop_id").equals(id)).collect(Collectors.toList()); break;
            case "latest": ps = inRoot.stream().sorted(Comparator.comparing((JsonObject p) -> s(p, "created")).reversed()).collect(Collectors.toList()); break;
            case "sale": ps = inRoot.stream().filter(p -> d(s(p, "final_price")) < d(s(p, "regular_price"))).collect(Collectors.toList()); break;
            case "subcategories":
                for (JsonObject c : children(cats.get(root))) a.add(tile("C", s(c, "id"), tr(c, "name"), "cat_" + s(c, "id"), 0));
                return a;
            case "brands":
                for (JsonObject b : brands.values()) {
                    if (inRoot.stream().noneMatch(p -> s(p, "brand_id").equals(s(b, "id")))) continue;
                    JsonObject t = tile("B", s(b, "id"), s(b, "name"), "brand_" + s(b, "id"), 0);
                    t.add("brands_details", brandDetails(b, uid));
                    a.add(t);
                }
                return a;
            case "banners":
                for (JsonElement e : cat.getAsJsonObject("home").getAsJsonArray("banners")) {
                    JsonObject b = e.getAsJsonObject();
                    boolean col = b.has("collection_id");
                    String type = s(b, "link_type"), typeId = s(b, "link_id").isEmpty() ? s(b, "id") : s(b, "link_id");
                    JsonObject t = tile(type, typeId, s(b, "name"), s(b, "image"), col ? 1 : 0);
                    if (col) t.addProperty("id", s(b, "collection_id"));
                    if ("B".equals(type) && brands.containsKey(typeId)) t.add("brands_details", brandDetails(brands.get(typeId), uid));
                    t.addProperty("sub_title", s(b, "sub_title"));
                    t.addProperty("link", s(b, "url").isEmpty() ? "" : baseUrl() + s(b, "url"));
                    a.add(t);
                }
                return a;
            case "stories":
                JsonArray stories = new JsonArray();
                for (JsonElement e : cat.getAsJsonArray("stories")) {
                    JsonObject st = e.getAsJsonObject();
                    if (!s(st, "category_id").isEmpty() && !s(st, "category_id").equals(root)) continue;
                    JsonArray sp = new JsonArray();
                    for (String pid : list(st, "products")) sp.add(listProduct(products.get(pid), uid));
                    stories.add(o("id", s(st, "id"), "image", img(s(st, "image")), "target", s(st, "target"), "target_id", s(st, "target_id"),
                            "category_id", s(st, "category_id"), "sale_from_date", "", "sale_to_date", "", "external_url", "", "products", sp));
                }
                if (stories.size() > 0) { JsonObject t = tile("T", "", "Stories", "stories", 0); t.add("stories", stories); a.add(t); }
                return a;
            default: return a;
        }
        ps.stream().limit(limit).forEach(p -> a.add(homeProduct(p, uid)));
        return a;
    }
    private JsonElement brandDetails(JsonObject b, String uid) {
        return gson.toJsonTree(List.of(o("banner", img("brand_banner_" + s(b, "id")), "description", s(b, "description"),
                "name", s(b, "name"), "navbar_image", img("brand_nav_" + s(b, "id")), "tier_id", s(b, "tier_id"),
                "is_in_wishlist", favs.getOrDefault(uid, Set.of()).contains(s(b, "id")) ? 1 : 0)));
    }
    private JsonObject tile(String type, String typeId, String title, String image, int hasGroups) {
        return o("id", typeId, "type", type, "type_id", typeId, "title", title, "sub_title", "", "name", title, "image", img(image),
                "image_height", "180", "image_width", "120", "link", "", "link_type", "", "link_id", "", "button_text", "",
                "has_collection_groups", hasGroups, "has_collection_pattern", 0);
    }
    private JsonObject homeProduct(JsonObject p, String uid) {
        JsonObject x = listProduct(p, uid);
        x.addProperty("hover_image", img("p" + s(p, "id") + "_2"));
        x.addProperty("title", s(p, "name"));
        x.addProperty("sub_title", s(x, "brand_name"));
        x.addProperty("type", "P");
        x.addProperty("type_id", s(p, "id"));
        x.addProperty("image_height", "180");
        x.addProperty("image_width", "120");
        for (String k : new String[]{"link", "link_type", "link_id", "button_text"}) x.addProperty(k, "");
        x.addProperty("has_collection_groups", 0);
        x.addProperty("has_collection_pattern", 0);
        return x;
    }

    // ---------------------------------------------------------------- cart

    private Cart cartOf(String uid, boolean create) {
        Cart c = carts.get(uid);
        if (c == null && create) { c = new Cart(); c.id = String.valueOf(++seq); c.user = uid; carts.put(uid, c); }
        return c;
    }
    private Cart cartById(Req r) {
        String id = r.p("order_id").trim(), uid = r.p("user_id");
        for (Cart c : carts.values()) if (c.id.equals(id) && (uid.isEmpty() || c.user.equals(uid))) return c;
        return id.isEmpty() ? carts.get(uid) : null;
    }
    private JsonObject defaultAddress(String uid) {
        return addrs.getOrDefault(uid, List.of()).stream().filter(a -> "yes".equals(s(a, "is_default"))).findFirst()
                .orElse(addrs.getOrDefault(uid, List.of()).stream().findFirst().orElse(null));
    }
    private JsonObject addressOf(String uid, String id) {
        return addrs.getOrDefault(uid, List.of()).stream().filter(a -> s(a, "address_id").equals(id)).findFirst().orElse(null);
    }
    private Price price(Cart c, JsonObject addr, String store, boolean withCod) {
        Price pr = new Price();
        for (Map.Entry<String, Integer> l : c.lines.entrySet()) pr.sub += d(s(ents.get(l.getKey()).p, "final_price")) * l.getValue();
        JsonObject coupons = cat.getAsJsonObject("coupons");
        if (!c.coupon.isEmpty() && coupons.has(c.coupon)) {
            pr.coupon = c.coupon;
            pr.couponPct = i(coupons.getAsJsonObject(c.coupon), "discount");
            pr.couponTitle = s(coupons.getAsJsonObject(c.coupon), "title");
            pr.discount = round3(pr.sub * pr.couponPct / 100);
        }
        JsonObject country = addr != null ? country(s(addr, "country_id")) : null;
        if (country == null) country = country(store.isEmpty() ? "KW" : store);
        if (country == null) country = country("KW");
        double net = pr.sub - pr.discount;
        pr.delivery = c.lines.isEmpty() || net >= d(s(cat.getAsJsonObject("settings"), "free_delivery_limit")) ? 0 : d(s(country, "shipping"));
        pr.cod = d(s(country, "cod"));
        pr.vatPct = d(s(country, "vat_pct"));
        pr.vat = round3(net * pr.vatPct / 100);
        pr.total = round3(net + pr.delivery + pr.vat + (withCod ? pr.cod : 0));
        JsonObject u = users.get(c.user);
        pr.walletTotal = balance(u);
        pr.walletApplied = c.wallet ? Math.min(pr.walletTotal, pr.total) : 0;
        pr.total = round3(pr.total - pr.walletApplied);
        return pr;
    }
    private JsonObject cartData(Cart c, String store, String firstEntity) {
        JsonArray items = new JsonArray();
        List<String> order = new ArrayList<>(c == null ? List.of() : c.lines.keySet());
        if (firstEntity != null && order.remove(firstEntity)) order.add(0, firstEntity);
        for (String eid : order) items.add(lineItem(ents.get(eid), c.lines.get(eid), null));
        if (c == null) return o("id", "", "items", items, "vat_charges", "0.000", "shipping_cost", "0.000", "sub_total", "0.000", "total", "0.000",
                "amount_for_free_delivery", mc(s(cat.getAsJsonObject("settings"), "free_delivery_limit")), "free_delivery_limit", mc(s(cat.getAsJsonObject("settings"), "free_delivery_limit")), "item_count", 0);
        Price pr = price(c, addressOf(c.user, c.addressId) != null ? addressOf(c.user, c.addressId) : defaultAddress(c.user), store, false);
        double limit = d(s(cat.getAsJsonObject("settings"), "free_delivery_limit"));
        return o("id", c.id, "items", items, "vat_charges", mc(pr.vat), "shipping_cost", mc(pr.delivery), "sub_total", mc(pr.sub), "total", mc(pr.total),
                "amount_for_free_delivery", mc(Math.max(0, limit - (pr.sub - pr.discount))), "free_delivery_limit", mc(limit),
                "item_count", c.lines.values().stream().mapToInt(Integer::intValue).sum());
    }
    private JsonArray recommended(Cart c, String uid) {
        Set<String> roots = new LinkedHashSet<>();
        Set<JsonObject> in = new HashSet<>();
        if (c != null) for (String eid : c.lines.keySet()) { roots.add(list(ents.get(eid).p, "categories").get(0)); in.add(ents.get(eid).p); }
        if (roots.isEmpty()) roots.add(s(cat, "default_root_category"));
        JsonArray a = new JsonArray();
        products.values().stream().filter(p -> !in.contains(p) && roots.contains(list(p, "categories").get(0)) && stockOf(p) > 0).limit(4)
                .forEach(p -> a.add(wishItem(p, uid)));
        for (JsonElement e : a) e.getAsJsonObject().addProperty("item_in_wishlist", inWish(uid, products.get(s(e, "id"))) ? "1" : "0");
        return a;
    }
    private JsonObject withRecommended(JsonObject res, Cart c, String uid) { res.add("recommended_products", recommended(c, uid)); return res; }

    private JsonObject addToCart(Req r) {
        JsonObject u = user(r);
        if (u == null) return env(404, "Please sign in to use the bag", null);
        String[] ids = r.p("product_id", "product_ids").split(","), qs = r.p("quantity", "quantities").split(",");
        Cart c = cartOf(s(u, "id"), true);
        List<String> problems = new ArrayList<>();
        String first = null;
        for (int k = 0; k < ids.length; k++) {
            String eid = ids[k].trim();
            if (eid.isEmpty()) continue;
            int qty = k < qs.length && !qs[k].trim().isEmpty() ? Integer.parseInt(qs[k].trim()) : 1;
            Ent e = ents.get(eid);
            if (e == null) { problems.add("Item " + eid + " was not found"); continue; }
            if ("1".equals(s(e.p, "is_vip_product")) && !"1".equals(s(u, "is_vip")))
                return withRecommended(env(409, s(e.p, "name") + " is for VIP members only", cartData(c, r.p("store"), null)), c, s(u, "id"));
            int have = c.lines.getOrDefault(eid, 0), fit = Math.min(qty, e.stock - have);
            if (fit <= 0) { problems.add(s(e.p, "name") + (e.stock == 0 ? " is out of stock" : " has only " + e.stock + " left")); continue; }
            if (fit < qty) problems.add(s(e.p, "name") + " has only " + e.stock + " left");
            c.lines.put(eid, have + fit);
            if (first == null) first = eid;
        }
        JsonObject data = cartData(c, r.p("store"), first);
        if (!problems.isEmpty()) return withRecommended(env(412, String.join("; ", problems), data), c, s(u, "id"));
        return withRecommended(env(200, "Added to bag", data), c, s(u, "id"));
    }
    private JsonObject cartItems(Req r) {
        JsonObject u = user(r);
        if (u == null) return env(404, "User not found", cartData(null, r.p("store"), null));
        Cart c = carts.get(s(u, "id"));
        int n = c == null ? 0 : c.lines.size();
        return withRecommended(env(200, n == 0 ? "Your bag is empty" : n + " items in your bag", cartData(c, r.p("store"), null)), c, s(u, "id"));
    }
    private JsonObject updateCart(Req r) {
        Cart c = cartById(r);
        if (c == null) return env(404, "Bag not found", null);
        String eid = r.p("product_id");
        if (!c.lines.containsKey(eid)) return env(404, "This item is not in your bag", cartData(c, r.p("store"), null));
        int qty = r.p("quantity").isEmpty() ? 1 : Integer.parseInt(r.p("quantity").trim());
        Ent e = ents.get(eid);
        if (qty > e.stock) return env(412, "Only " + e.stock + " left of " + s(e.p, "name"), cartData(c, r.p("store"), null));
        if (qty <= 0) c.lines.remove(eid); else c.lines.put(eid, qty);
        return env(200, "Bag updated", cartData(c, r.p("store"), null));
    }
    private JsonObject removeFromCart(Req r) {
        Cart c = cartById(r);
        if (c == null) return env(404, "Bag not found", null);
        String eid = r.p("product_id");
        if (c.lines.remove(eid) == null) return env(404, "This item is not in your bag", cartData(c, r.p("store"), null));
        if (r.ep.equals("save-for-later")) {
            wish.computeIfAbsent(c.user, k -> new LinkedHashSet<>()).add(s(ents.get(eid).p, "id"));
            return env(200, "Moved to your wishlist", cartData(c, r.p("store"), null));
        }
        return env(200, "Removed from your bag", cartData(c, r.p("store"), null));
    }
    private JsonObject checkItemStock(Req r) {
        JsonObject u = user(r);
        if (u == null) return env(404, "User not found", null);
        Cart c = cartOf(s(u, "id"), true);
        String[] ids = r.p("product_ids", "product_id").split(","), qs = r.p("quantities", "quantity").split(",");
        List<String> problems = new ArrayList<>();
        if (!r.p("product_ids", "product_id").trim().isEmpty()) {
            c.lines.clear();
            for (int k = 0; k < ids.length; k++) {
                String eid = ids[k].trim();
                Ent e = ents.get(eid);
                if (eid.isEmpty()) continue;
                if (e == null) { problems.add("Item " + eid + " is no longer sold"); continue; }
                int qty = k < qs.length && !qs[k].trim().isEmpty() ? Integer.parseInt(qs[k].trim()) : 1;
                int fit = Math.min(qty, e.stock);
                if (fit < qty) problems.add(fit == 0 ? s(e.p, "name") + " is out of stock" : s(e.p, "name") + ": only " + e.stock + " left");
                if (fit > 0) c.lines.merge(eid, fit, Integer::sum);
            }
        } else for (Map.Entry<String, Integer> l : new ArrayList<>(c.lines.entrySet())) {
            Ent e = ents.get(l.getKey());
            if (l.getValue() > e.stock) { problems.add(s(e.p, "name") + (e.stock == 0 ? " is out of stock" : ": only " + e.stock + " left")); if (e.stock == 0) c.lines.remove(e.id); else c.lines.put(e.id, e.stock); }
        }
        if (!r.p("address_id").isEmpty() && addressOf(s(u, "id"), r.p("address_id")) != null) c.addressId = r.p("address_id");
        if (c.lines.isEmpty()) return env(404, problems.isEmpty() ? "Your bag is empty" : String.join("; ", problems), checkoutData(c, r));
        return env(problems.isEmpty() ? 200 : 412, problems.isEmpty() ? "All items are in stock" : String.join("; ", problems), checkoutData(c, r));
    }
    private JsonObject checkoutData(Cart c, Req r) {
        JsonObject addr = addressOf(c.user, c.addressId);
        if (addr == null) addr = defaultAddress(c.user);
        String store = addr != null ? s(addr, "address_store_code") : r.p("store");
        Price pr = price(c, addr, store, false);
        JsonArray items = new JsonArray();
        for (Map.Entry<String, Integer> l : c.lines.entrySet()) items.add(lineItem(ents.get(l.getKey()), l.getValue(), null));
        JsonObject country = addr != null ? country(s(addr, "country_id")) : country(store.isEmpty() ? "KW" : store);
        int cod = country == null ? 0 : i(country, "cod_enable");
        JsonArray payments = new JsonArray();
        String ok = baseUrl() + "/payment/success", fail = baseUrl() + "/payment/error";
        payments.add(o("type", "Cash on delivery", "code", "C", "success_url", ok, "fail_url", fail, "icon", img("pay_cod"), "is_enable", cod, "isItemSelected", false));
        payments.add(o("type", "KNET", "code", "K", "success_url", ok, "fail_url", fail, "icon", img("pay_knet"), "is_enable", 1, "isItemSelected", false));
        payments.add(o("type", "Credit card", "code", "CC", "success_url", ok, "fail_url", fail, "icon", img("pay_card"), "is_enable", 1, "isItemSelected", false));
        return o("cart", o("id", c.id, "items", items), "default_address", addr != null ? addr : o("address_id", null),
                "total_addresses", String.valueOf(addrs.getOrDefault(c.user, List.of()).size()), "payment_types", payments,
                "baseCurrencyName", cur, "sub_total", mc(pr.sub), "total", pr.total == 0 ? "0" : mc(pr.total), "cod_cost", mc(pr.cod), "delivery_charges", mc(pr.delivery),
                "loyalty_points_discount", "0.000", "vat_pct", fmtPct(pr.vatPct), "vat_charges", mc(pr.vat), "gift_charges", "0.000",
                "is_coupon_applied", pr.coupon.isEmpty() ? 0 : 1, "coupon", pr.coupon.isEmpty() ? null : o("code", pr.coupon, "discount", String.valueOf(pr.couponPct), "title", pr.couponTitle),
                "discount_price", mc(pr.discount), "wallet", walletOut(pr), "custom_duty", "0.000", "custom_duty_charges", "0.000",
                "custom_admin_charges", "0.000", "delivery_note", pr.delivery == 0 ? "Free delivery" : "", "address_store_code", store,
                "address_currency_code", cur);
    }
    private JsonObject walletOut(Price pr) {
        return o("wallet_amount_total", mc(pr.walletTotal), "wallet_amount_applied", mc(pr.walletApplied), "wallet_remaining_amount", mc(pr.walletTotal - pr.walletApplied));
    }

    // ---------------------------------------------------------------- wishlist

    private JsonObject wishOut(String uid, int status, String msg) {
        JsonArray a = new JsonArray();
        for (String pid : wish.getOrDefault(uid, Set.of())) a.add(wishItem(products.get(pid), uid));
        return env(status, msg, a);
    }
    private JsonObject wishlist(Req r) {
        JsonObject u = user(r);
        if (u == null) return env(404, "Please sign in to see your wishlist", null);
        int n = wish.getOrDefault(s(u, "id"), Set.of()).size();
        return wishOut(s(u, "id"), 200, n == 0 ? "Your wishlist is empty" : n + " items");
    }
    private JsonObject addWishlist(Req r) {
        JsonObject u = user(r);
        if (u == null) return env(404, "Please sign in to use the wishlist", null);
        JsonObject p = productOf(r.p("product_id"));
        if (p == null) return env(404, "Product not found", null);
        boolean added = wish.computeIfAbsent(s(u, "id"), k -> new LinkedHashSet<>()).add(s(p, "id"));
        return wishOut(s(u, "id"), 200, added ? "Added to your wishlist" : "Already in your wishlist");
    }
    private JsonObject removeWishlist(Req r) {
        JsonObject u = user(r);
        if (u == null) return env(404, "Please sign in to use the wishlist", null);
        JsonObject p = productOf(r.p("product_id"));
        boolean removed = p != null && wish.getOrDefault(s(u, "id"), new HashSet<>()).remove(s(p, "id"));
        return wishOut(s(u, "id"), 200, removed ? "Removed from your wishlist" : "Not in your wishlist");
    }

    // ---------------------------------------------------------------- addresses

    private static final String[] ADDRESS_FIELDS = {"first_name", "last_name", "id_number", "street", "building", "phonecode", "mobile_number",
            "alt_phone_number", "notes", "avenue", "landmark", "flat", "floor", "location_type", "addressline_1"};
    private void fillAddress(JsonObject a, Req r) {
        for (String k : ADDRESS_FIELDS) if (r.p.containsKey(k)) a.addProperty(k, r.p(k));
        for (String k : new String[]{"country_id", "governorate_id", "area_id", "block_id"}) if (r.p.containsKey(k)) a.addProperty(k + "_raw", r.p(k).trim());
        JsonObject c = country(s(a, "country_id_raw"));
        String gov = s(a, "governorate_id_raw"), area = s(a, "area_id_raw"), block = s(a, "block_id_raw");
        a.add("country_id", num(c == null ? "" : s(c, "id")));
        a.addProperty("country_name", c == null ? "" : tr(c, "name"));
        a.add("governorate_id", num(gov));
        a.addProperty("governorate_name", gov.isEmpty() ? "" : geoName("states", gov));
        a.addProperty("area_id", area);
        a.addProperty("area_name", area.isEmpty() ? "" : geoName("areas", area));
        a.addProperty("block_id", block);
        a.addProperty("block_name", block.isEmpty() ? "" : geoName("blocks", block));
        String iso = c == null ? "KW" : s(c, "iso");
        a.addProperty("address_store_code", iso);
        a.addProperty("address_currency_code", currencyOf(iso));
        a.addProperty("shipping_cost", c == null ? "0.000" : s(c, "shipping"));
        a.addProperty("cod_cost", c == null ? "0.000" : s(c, "cod"));
        a.addProperty("is_cod_enable", c == null ? 0 : i(c, "cod_enable"));
        a.addProperty("vat_pct", c == null ? "0" : s(c, "vat_pct"));
        a.addProperty("vat", c == null ? "0" : s(c, "vat_pct"));
        a.addProperty("vat_charges", "0.000");
        a.addProperty("building_number", s(a, "building"));
        a.addProperty("apartment", s(a, "flat"));
        if (!a.has("delivery_options")) a.add("delivery_options", new JsonArray());
        for (String k : ADDRESS_FIELDS) if (!a.has(k)) a.addProperty(k, "");
    }
    private JsonObject addressOut(JsonObject a) {
        JsonObject x = a.deepCopy();
        for (String k : new String[]{"country_id_raw", "governorate_id_raw", "area_id_raw", "block_id_raw"}) x.remove(k);
        return x;
    }
    private JsonArray addressList(String uid) {
        JsonArray a = new JsonArray();
        for (JsonObject x : addrs.getOrDefault(uid, List.of())) a.add(addressOut(x));
        return a;
    }
    private void makeDefault(String uid, JsonObject a) {
        for (JsonObject x : addrs.getOrDefault(uid, List.of())) x.addProperty("is_default", x == a ? "yes" : "no");
    }
    private JsonObject addressList(Req r) {
        JsonObject u = user(r);
        if (u == null) return env(404, "User not found", new JsonArray());
        JsonArray a = addressList(s(u, "id"));
        return env(200, a.size() == 0 ? "No addresses yet" : a.size() + " addresses", a);
    }
    private JsonObject addAddress(Req r) {
        JsonObject u = user(r);
        if (u == null) return env(404, "User not found", null);
        if (r.p("first_name").trim().isEmpty() || r.p("mobile_number").trim().isEmpty() || country(r.p("country_id")) == null)
            return env(412, "Please fill in the name, mobile number and country", null);
        JsonObject a = o("address_id", ++seq, "is_default", "no");
        fillAddress(a, r);
        List<JsonObject> list = addrs.computeIfAbsent(s(u, "id"), k -> new ArrayList<>());
        list.add(a);
        if ("1".equals(r.p("is_default")) || list.size() == 1) makeDefault(s(u, "id"), a);
        Cart c = carts.get(s(u, "id"));
        if (c != null && !r.p("order_id").isEmpty() && c.id.equals(r.p("order_id"))) c.addressId = s(a, "address_id");
        return env(200, "Address added", addressOut(a));
    }
    private JsonObject updateAddress(Req r) {
        JsonObject u = user(r);
        if (u == null) return env(404, "User not found", null);
        JsonObject a = addressOf(s(u, "id"), r.p("address_id"));
        if (a == null) return env(404, "Address not found", null);
        fillAddress(a, r);
        if ("1".equals(r.p("is_default"))) makeDefault(s(u, "id"), a);
        return env(200, "Address updated", addressOut(a));
    }
    private JsonObject deleteAddress(Req r) {
        JsonObject u = user(r);
        if (u == null) return env(404, "User not found", null);
        JsonObject a = addressOf(s(u, "id"), r.p("address_id"));
        if (a == null) return env(404, "Address not found", addressList(s(u, "id")));
        List<JsonObject> list = addrs.get(s(u, "id"));
        list.remove(a);
        if ("yes".equals(s(a, "is_default")) && !list.isEmpty()) makeDefault(s(u, "id"), list.get(0));
        Cart c = carts.get(s(u, "id"));
        if (c != null && c.addressId.equals(s(a, "address_id"))) c.addressId = "";
        return env(200, "Address deleted", addressList(s(u, "id")));
    }
    private JsonObject defaultAddress(Req r) {
        JsonObject u = user(r);
        if (u == null) return env(404, "User not found", null);
        JsonObject a = addressOf(s(u, "id"), r.p("address_id"));
        if (a == null) return env(404, "Address not found", addressList(s(u, "id")));
        makeDefault(s(u, "id"), a);
        return env(200, "Default address updated", addressList(s(u, "id")));
    }

    // ---------------------------------------------------------------- checkout

    private JsonObject wallet(Req r) {
        Cart c = cartById(r);
        if (c == null) return env(404, "Bag not found", null);
        boolean apply = r.ep.equals("apply-wallet");
        if (apply && balance(users.get(c.user)) <= 0) return env(412, "Your wallet is empty", checkoutData(c, r));
        c.wallet = apply;
        return env(200, apply ? "Wallet applied" : "Wallet removed", checkoutData(c, r));
    }
    private JsonObject coupon(Req r) {
        Cart c = cartById(r);
        if (c == null) return env(404, "Bag not found", null);
        if (!r.p("address_id").isEmpty() && addressOf(c.user, r.p("address_id")) != null) c.addressId = r.p("address_id");
        String code = r.p("coupon_code", "coupon").trim().toUpperCase(Locale.ROOT);
        if (code.isEmpty()) { c.coupon = ""; return env(200, "Coupon removed", checkoutData(c, r)); }
        if (!cat.getAsJsonObject("coupons").has(code)) return env(404, "Invalid coupon code", checkoutData(c, r));
        if (code.equals(c.coupon)) return env(201, "This coupon is already applied", checkoutData(c, r));
        c.coupon = code;
        return env(200, "Coupon applied", checkoutData(c, r));
    }
    private JsonObject checkout(Req r) {
        JsonObject u = user(r);
        if (u == null) return env(404, "User not found", null);
        Cart c = cartById(r);
        if (c == null || c.lines.isEmpty()) return env(404, "Your bag is empty", null);
        String type = r.p("payment_type");
        boolean noAddress = "1".equals(r.p("dont_know_address"));
        JsonObject addr = addressOf(c.user, r.p("address_id"));
        if (addr == null) addr = addressOf(c.user, c.addressId);
        if (addr == null) addr = defaultAddress(c.user);
        if (addr == null && !noAddress) return env(412, "Please add a delivery address", null);
        for (Map.Entry<String, Integer> l : c.lines.entrySet()) {
            Ent e = ents.get(l.getKey());
            if (e.stock < l.getValue()) return env(412, s(e.p, "name") + (e.stock == 0 ? " is out of stock" : ": only " + e.stock + " left"), null);
        }
        JsonObject country = addr != null ? country(s(addr, "country_id")) : country(r.p("store").isEmpty() ? "KW" : r.p("store"));
        if ("C".equals(type) && country != null && i(country, "cod_enable") == 0) return env(412, "Cash on delivery is not available in " + s(country, "name"), null);
        String store = addr != null ? s(addr, "address_store_code") : r.p("store");
        Price pr = price(c, addr, store, "C".equals(type));
        if ("W".equals(type) && pr.total > 0) return env(412, "Your wallet does not cover the total", null);
        if (type.isEmpty()) return env(412, "Please choose a payment method", null);
        Order o = new Order();
        o.id = String.valueOf(++seq);
        o.number = String.valueOf(100000 + orders.size() + 1);
        o.user = c.user; o.created = now(); o.payment = type; o.price = pr; o.store = store;
        o.lines.putAll(c.lines);
        o.address = addr != null ? addressOut(addr) : null;
        o.gift = o("is_gift", "true".equals(r.p("is_gift")) ? 1 : 0, "hide_invoice", "true".equals(r.p("hide_invoice")) ? 1 : 0,
                "receiver_name", r.p("receiver_name"), "receiver_phone", r.p("receiver_phone"), "package_on_sticker", "", "message", r.p("gift_message"));
        boolean online = !"C".equals(type) && !"W".equals(type);
        status(o, online ? "Pending payment" : "Pending");
        for (Map.Entry<String, Integer> l : o.lines.entrySet()) ents.get(l.getKey()).stock -= l.getValue();
        if (pr.walletApplied > 0) walletMove(u, pr.walletApplied, "D", "Order #" + o.number);
        if (!online) givePoints(o);
        o.paymentDetails = o("id", o.id, "paymode", type, "url", "", "amount", mc(pr.total), "payment_id", "", "result", "",
                "payment_date", online ? "" : o.created, "transaction_id", "", "auth", "", "ref", "", "track_id", o.number);
        orders.add(o);
        carts.remove(c.user);
        JsonObject data = orderData(o);
        data.addProperty("payment_url", online ? baseUrl() + "/payment/" + o.id : "");
        return env(200, "Order placed", data);
    }
    private void status(Order o, String s) {
        o.status = s;
        o.color = switch (s) { case "Pending" -> "#F5A623"; case "Pending payment" -> "#9B9B9B"; case "Processing" -> "#4A90E2";
            case "Cancelled", "Payment failed" -> "#D0021B"; default -> "#7ED321"; };
    }
    private JsonObject shippingOut(Order o) {
        JsonObject a = o.address, g = o.gift;
        String[] keys = {"first_name", "last_name", "area_name", "governorate_name", "country_name", "phonecode", "block_id", "block_name", "street",
                "addressline_1", "mobile_number", "alt_phone_number", "location_type", "notes", "avenue", "flat", "floor", "building", "landmark", "id_number"};
        JsonObject x = o("address_id", a == null ? 0 : i(a, "address_id"), "shipping_cost", mc(o.price.delivery), "cod_cost", mc(o.price.cod),
                "is_cod_enable", a == null ? 0 : i(a, "is_cod_enable"));
        for (String k : keys) x.addProperty(k, a == null ? "" : s(a, k));
        if (a == null) { x.addProperty("first_name", s(g, "receiver_name")); x.addProperty("mobile_number", s(g, "receiver_phone")); }
        return x;
    }
    private JsonArray orderItems(Order o) {
        JsonArray items = new JsonArray();
        for (Map.Entry<String, Integer> l : o.lines.entrySet()) items.add(lineItem(ents.get(l.getKey()), l.getValue(), null));
        return items;
    }
    private JsonObject orderData(Order o) {
        Price pr = o.price;
        String ok = baseUrl() + "/payment/success", fail = baseUrl() + "/payment/error";
        return o("order_details", o("order_id", o.id, "order_number", o.number, "order_date", o.created, "order_status", o.status, "status_color", o.color),
                "cart", o("id", o.id, "items", orderItems(o)), "shipping_address", shippingOut(o), "wallet", walletOut(pr),
                "baseCurrencyName", cur, "sub_total", mc(pr.sub), "total", mc(pr.total), "grand_total_kwd", m(pr.total),
                "delivery_charges", mc(pr.delivery), "gift_charges", "0.000", "discount_price", mc(pr.discount), "is_coupon_applied", pr.coupon.isEmpty() ? 0 : 1,
                "cod_cost", "C".equals(o.payment) ? mc(pr.cod) : "0.000", "vat_pct", fmtPct(pr.vatPct), "vat_charges", mc(pr.vat), "payment_mode", o.payment,
                "payment_url", "", "success_url", ok, "error_url", fail,
                "coupon", pr.coupon.isEmpty() ? null : o("code", pr.coupon, "discount", String.valueOf(pr.couponPct), "title", pr.couponTitle),
                "payment_details", o.paymentDetails, "gift_details", o.gift, "custom_duty", "0.000", "custom_duty_charges", "0.000",
                "custom_admin_charges", "0.000", "delivery_note", pr.delivery == 0 ? "Free delivery" : "", "address_store_code", o.store,
                "address_currency_code", cur);
    }
    private Order orderOf(Req r, String... keys) {
        String id = r.p(keys), uid = r.p("user_id", "user");
        for (Order o : orders) if ((o.id.equals(id) || o.number.equals(id)) && (uid.isEmpty() || o.user.equals(uid))) return o;
        return null;
    }
    private void cancel(Order o, String status) {
        for (Map.Entry<String, Integer> l : o.lines.entrySet()) ents.get(l.getKey()).stock += l.getValue();
        JsonObject u = users.get(o.user);
        if (o.price.walletApplied > 0) credit(u, o.price.walletApplied, "Refund for order #" + o.number);
        if ("Processing".equals(o.status) && o.price.total > 0) credit(u, o.price.total, "Refund for order #" + o.number);
        if (o.pointsGiven) pointsLog.getOrDefault(o.user, new ArrayList<>()).removeIf(p -> s(p, "order_id").equals(o.id));
        o.pointsGiven = false;
        status(o, status);
    }
    private JsonObject cancelCheckout(Req r) {
        Order o = orderOf(r, "order_id");
        if (o == null) return env(404, "Order not found", new JsonArray());
        if (!"Pending payment".equals(o.status)) return env(412, "This order can no longer be cancelled", new JsonArray());
        cancel(o, "Cancelled");
        Cart c = cartOf(o.user, true);
        o.lines.forEach((k, v) -> c.lines.merge(k, v, Integer::sum));
        return env(200, "Checkout cancelled; the items are back in your bag", new JsonArray());
    }

    // ---------------------------------------------------------------- payment page

    private Res payment(Req r) {
        String[] parts = r.path.substring("/payment/".length()).split("/");
        String id = parts[0];
        if (id.equals("success") || id.equals("error"))
            return html("<!doctype html><html><body><h1>" + (id.equals("success") ? "Payment received" : "Payment failed") + "</h1></body></html>");
        Order o = orders.stream().filter(x -> x.id.equals(id)).findFirst().orElse(null);
        if (o == null) { Res res = html("<h1>Order not found</h1>"); res.code = 404; return res; }
        String ok = baseUrl() + "/payment/success", fail = baseUrl() + "/payment/error";
        String action = parts.length > 1 ? parts[1] : "";
        if (action.equals("pay")) {
            if (!"Pending payment".equals(o.status)) return redirect(fail + "?Result=NOT+CAPTURED&order_id=" + o.id);
            String pay = String.valueOf(++seq), tran = "T" + pay;
            status(o, "Processing");
            givePoints(o);
            o.paymentDetails = o("id", o.id, "paymode", o.payment, "url", baseUrl() + "/payment/" + o.id, "amount", mc(o.price.total), "payment_id", pay,
                    "result", "CAPTURED", "payment_date", now(), "transaction_id", tran, "auth", "A" + pay, "ref", "R" + pay, "track_id", o.number);
            return redirect(ok + "?Result=CAPTURED&PaymentID=" + pay + "&TranID=" + tran + "&Ref=R" + pay + "&TrackID=" + o.number + "&order_id=" + o.id);
        }
        if (action.equals("cancel")) {
            if ("Pending payment".equals(o.status)) cancel(o, "Payment failed");
            return redirect(fail + "?Result=CANCELED&order_id=" + o.id);
        }
        return html("<!doctype html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>Payment</title></head><body>"
                + "<h1>Order #" + o.number + "</h1><p>Amount: " + m(o.price.total) + " KWD (" + o.payment + ")</p>"
                + "<form id=\"pay\" method=\"post\" action=\"/payment/" + o.id + "/pay\"><button type=\"submit\">Pay</button></form>"
                + "<p><a href=\"/payment/" + o.id + "/cancel\">Cancel</a></p>"
                + "<script>setTimeout(function(){document.getElementById('pay').submit();},300);</script></body></html>");
    }

    // ---------------------------------------------------------------- orders and returns

    private JsonObject orderSummary(Order o) {
        JsonArray items = orderItems(o);
        return o("id", Integer.parseInt(o.id), "order_number", o.number, "created_date", o.created, "total", mc(o.price.total), "status", o.status,
                "status_color", o.color, "payment_mode", o.payment, "address_currency_code", cur, "address_store_code", o.store,
                "items_count", items.size(), "items", items);
    }
    private JsonObject userOrders(Req r) {
        String uid = r.p("user_id");
        JsonArray a = new JsonArray();
        for (int k = orders.size() - 1; k >= 0; k--) if (orders.get(k).user.equals(uid)) a.add(orderSummary(orders.get(k)));
        return a.size() == 0 ? env(404, "No orders yet", null) : env(200, a.size() + " orders", a);
    }
    private int returnable(Order o, String eid) { return o.lines.get(eid) - o.returned.getOrDefault(eid, 0); }
    private boolean returnActive(Order o) {
        return !o.status.equals("Cancelled") && !o.status.equals("Payment failed") && !o.status.equals("Pending payment")
                && o.lines.keySet().stream().anyMatch(e -> returnable(o, e) > 0);
    }
    private JsonObject orderDetails(Req r) {
        Order o = orderOf(r, "id", "order_id");
        if (o == null) return env(404, "Order not found", null);
        JsonObject base = orderData(o), a = o.address;
        Price pr = o.price;
        JsonObject x = o("id", o.id, "order_number", o.number, "tracking_link", "", "recipient_name", a == null ? s(o.gift, "receiver_name") : s(a, "first_name") + " " + s(a, "last_name"),
                "recipient_phone", a == null ? s(o.gift, "receiver_phone") : s(a, "phonecode") + s(a, "mobile_number"), "created_date", o.created,
                "payment_mode", o.payment, "paymode_icon", img("pay_" + o.payment.toLowerCase(Locale.ROOT)), "sub_total", mc(pr.sub), "total", mc(pr.total),
                "cod_cost", base.get("cod_cost"), "delivery_charges", mc(pr.delivery), "discount_price", mc(pr.discount), "vat_pct", fmtPct(pr.vatPct),
                "vat_charges", mc(pr.vat), "baseCurrencyName", cur, "wallet_amount", mc(pr.walletApplied), "wallet_amount_applied", mc(pr.walletApplied),
                "gift_charges", "0.000", "wallet_remaining_amount", mc(pr.walletTotal - pr.walletApplied), "items", base.getAsJsonObject("cart").get("items"),
                "status_id", switch (o.status) { case "Pending payment" -> 0; case "Pending" -> 1; case "Processing" -> 2; case "Cancelled", "Payment failed" -> 6; default -> 3; },
                "status", o.status, "status_color", o.color, "is_return_active", returnActive(o) ? 1 : 0,
                "order_return_requested", returns.stream().anyMatch(t -> s(t, "order_id").equals(o.id)) ? 1 : 0,
                "is_cancel_active", o.status.equals("Pending") || o.status.equals("Pending payment") ? 1 : 0,
                "shipping_address", base.get("shipping_address"), "payment_details", o.paymentDetails, "coupon", base.get("coupon"),
                "gift_details", o.gift, "custom_duty", "0.000", "custom_duty_charges", "0.000", "custom_admin_charges", "0.000",
                "delivery_note", base.get("delivery_note"), "cart", base.get("cart"), "address_store_code", o.store, "address_currency_code", cur);
        return env(200, "Order #" + o.number, x);
    }
    private JsonObject reorder(Req r) {
        Order o = orderOf(r, "order", "order_id", "id");
        if (o == null) return env(404, "Order not found", null);
        Cart c = cartOf(o.user, true);
        int added = 0;
        for (Map.Entry<String, Integer> l : o.lines.entrySet()) {
            Ent e = ents.get(l.getKey());
            int fit = Math.min(l.getValue(), e.stock - c.lines.getOrDefault(e.id, 0));
            if (fit > 0) { c.lines.merge(e.id, fit, Integer::sum); added++; }
        }
        if (added == 0) return env(201, "The items of this order are out of stock", o("id", Integer.parseInt(c.id), "items", new JsonArray()));
        JsonArray items = new JsonArray();
        c.lines.forEach((k, v) -> items.add(lineItem(ents.get(k), v, null)));
        return env(200, added + " items added to your bag", o("id", Integer.parseInt(c.id), "items", items));
    }
    private JsonObject cancelOrder(Req r) {
        Order o = orderOf(r, "id", "order_id");
        if (o == null) return env(404, "Order not found", new JsonArray());
        if (!o.status.equals("Pending") && !o.status.equals("Pending payment") && !o.status.equals("Processing"))
            return env(412, "This order can no longer be cancelled", new JsonArray());
        cancel(o, "Cancelled");
        return env(200, "Order #" + o.number + " was cancelled", new JsonArray());
    }
    private JsonObject availableReturns(Req r) {
        Order o = orderOf(r, "order_id", "id");
        if (o == null) return env(404, "Order not found", null);
        if (!returnActive(o)) return env(412, "No items of this order can be returned", o("items", new JsonArray()));
        JsonArray items = new JsonArray();
        for (String eid : o.lines.keySet()) {
            int left = returnable(o, eid);
            if (left <= 0) continue;
            Ent e = ents.get(eid);
            JsonObject x = lineItem(e, o.lines.get(eid), null);
            x.addProperty("id", Integer.parseInt(eid));
            x.addProperty("quantity", String.valueOf(o.lines.get(eid)));
            x.addProperty("available_return_quantity", left);
            x.addProperty("brand_id", Integer.parseInt(s(e.p, "brand_id")));
            x.addProperty("final_price_qr", 0);
            items.add(x);
        }
        return env(200, items.size() + " items can be returned", o("items", items));
    }
    private JsonObject addReturn(Req r) {
        JsonObject body = r.json != null ? r.json : new JsonObject();
        String uid = r.p("user_id"), oid = r.p("order_id");
        Order o = orders.stream().filter(x -> x.id.equals(oid) && x.user.equals(uid)).findFirst().orElse(null);
        if (o == null) return env(404, "Order not found", new JsonArray());
        if (!returnActive(o)) return env(412, "This order can't be returned", new JsonArray());
        JsonArray asked = body.has("items") && body.get("items").isJsonArray() ? body.getAsJsonArray("items") : new JsonArray();
        if (asked.size() == 0) return env(412, "Choose at least one item to return", new JsonArray());
        Map<String, Integer> want = new LinkedHashMap<>();
        Map<String, String> reasons = new HashMap<>();
        for (JsonElement e : asked) {
            String id = s(e, "id");
            int q = s(e, "quantity").isEmpty() ? 1 : Integer.parseInt(s(e, "quantity"));
            if (!o.lines.containsKey(id)) return env(412, "Item " + id + " is not part of this order", new JsonArray());
            if (q <= 0 || q + want.getOrDefault(id, 0) > returnable(o, id)) return env(412, "You can return at most " + returnable(o, id) + " of " + s(ents.get(id).p, "name"), new JsonArray());
            if (s(e, "reason").trim().isEmpty()) return env(412, "Please choose a reason for every item", new JsonArray());
            want.merge(id, q, Integer::sum);
            reasons.put(id, s(e, "reason"));
        }
        JsonArray items = new JsonArray();
        double total = 0;
        int count = 0;
        String number = "RR" + (1000 + returns.size() + 1), date = now();
        for (Map.Entry<String, Integer> w : want.entrySet()) {
            o.returned.merge(w.getKey(), w.getValue(), Integer::sum);
            Ent e = ents.get(w.getKey());
            JsonObject x = lineItem(e, o.lines.get(e.id), null);
            x.addProperty("order_number", o.number);
            x.addProperty("request_date", date);
            x.addProperty("brand_id", s(e.p, "brand_id"));
            x.addProperty("order_quantity", String.valueOf(o.lines.get(e.id)));
            x.addProperty("return_quantity", String.valueOf(w.getValue()));
            x.addProperty("return_reason", reasons.get(e.id));
            x.addProperty("status", "Pending");
            x.addProperty("status_id", "1");
            items.add(x);
            total += d(s(e.p, "final_price")) * w.getValue();
            count += w.getValue();
        }
        JsonObject a = o.address;
        returns.add(o("user_id", uid, "order_id", o.id, "address", a == null ? null : o("first_name", s(a, "first_name"), "last_name", s(a, "last_name"),
                        "area_name", s(a, "area_name"), "governorate_name", s(a, "governorate_name"), "country_name", s(a, "country_name"),
                        "block_name", s(a, "block_name"), "street", s(a, "street"), "building", s(a, "building"), "mobile_number", s(a, "mobile_number"),
                        "phonecode", s(a, "phonecode")),
                "id", String.valueOf(++seq), "items", items, "order_number", o.number, "request_date", date, "request_number", number,
                "price", mc(total), "quantity", String.valueOf(count), "status", "Pending", "status_id", "1"));
        return env(200, "Return request " + number + " was received", new JsonArray());
    }
    private JsonObject returnList(Req r) {
        String uid = r.p("user_id");
        JsonArray a = new JsonArray();
        for (int k = returns.size() - 1; k >= 0; k--) if (s(returns.get(k), "user_id").equals(uid)) a.add(returns.get(k));
        return a.size() == 0 ? env(404, "No return requests yet", a) : env(200, a.size() + " return requests", a);
    }

    // ---------------------------------------------------------------- third-party events and images

    private Res fbEvents(Req r) {
        // Any Graph API version and pixel id in the path are accepted, and no access_token is
        // looked at; the real Conversions API refuses a request that lacks a valid access token.
        JsonArray data = r.json != null && r.json.has("data") && r.json.get("data").isJsonArray() ? r.json.getAsJsonArray("data") : new JsonArray();
        if (data.size() == 0) {
            Res res = json(o("error", o("message", "The parameter data is required", "type", "OAuthException", "code", 100)));
            res.code = 400;
            return res;
        }
        for (JsonElement e : data) events.add(o("kind", "facebook", "event", s(e, "event_name"), "at", now()));
        return json(o("events_received", data.size(), "fbtrace_id", "trace" + (++seq), "messages", new JsonArray()));
    }
    private Res snapEvent(Req r) {
        String suffix = r.ep;
        if (r.json == null) { Res res = json(o("Snapchat", o("status", "INVALID", "reason", "A JSON body is required", "event", suffix))); res.code = 400; return res; }
        events.add(o("kind", "snapchat", "event", suffix, "at", now(), "body", r.json));
        long n = events.stream().filter(e -> s(e, "kind").equals("snapchat") && s(e, "event").equals(suffix)).count();
        return json(o("Snapchat", o("status", "VALID", "reason", "", "event", suffix, "event_type", r.p("event_type", "eventType"), "received", n)));
    }
    private static Res image(String path) {
        int h = path.hashCode();
        Res res = new Res();
        res.type = "image/png";
        res.body = png(0x40 + (h & 0x7f), 0x40 + ((h >> 8) & 0x7f), 0x40 + ((h >> 16) & 0x7f));
        return res;
    }
    private static byte[] png(int r, int g, int b) {
        int w = 8, h = 8;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) { raw.write(0); for (int x = 0; x < w; x++) { raw.write(r); raw.write(g); raw.write(b); } }
        Deflater def = new Deflater();
        def.setInput(raw.toByteArray());
        def.finish();
        byte[] buf = new byte[1024];
        int n = def.deflate(buf);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", java.util.Arrays.copyOf(buf, n));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }
    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int len = data.length;
        out.writeBytes(new byte[]{(byte) (len >>> 24), (byte) (len >>> 16), (byte) (len >>> 8), (byte) len});
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    // ---------------------------------------------------------------- helpers

    private String img(String name) { return name == null || name.isEmpty() ? "" : baseUrl() + "/images/" + URLEncoder.encode(name, StandardCharsets.UTF_8) + ".png"; }
    private String tr(JsonObject o, String key) { return "ar".equals(lang) && o != null && o.has(key + "_ar") ? s(o, key + "_ar") : s(o, key); }
    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
    private static double d(String v) { try { return v == null || v.isBlank() ? 0 : Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return 0; } }
    private static String m(double v) { return String.format(Locale.ROOT, "%.3f", round3(v)); }
    private static double round3(double v) { return Math.round(v * 1000) / 1000.0; }
    private static String fmtPct(double v) { return v == Math.floor(v) ? String.valueOf((long) v) : String.valueOf(v); }
    private static JsonElement num(String v) { return v == null || !v.matches("\\d+") ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(Long.parseLong(v)); }
    private static Set<String> csv(String v) {
        Set<String> out = new LinkedHashSet<>();
        for (String x : v.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }
    private static String s(JsonElement o, String k) {
        if (o == null || !o.isJsonObject()) return "";
        JsonElement v = o.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() ? "" : v.getAsString();
    }
    private static int i(JsonObject o, String k) { String v = s(o, k); try { return v.isEmpty() ? 0 : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; } }
    private static List<String> list(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) l.add(e.getAsString());
        return l;
    }
    private static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) j.add((String) kv[k], el(kv[k + 1]));
        return j;
    }
    private static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new com.google.gson.JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new com.google.gson.JsonPrimitive((Boolean) v);
        if (v instanceof Collection) { JsonArray a = new JsonArray(); for (Object e : (Collection<?>) v) a.add(el(e)); return a; }
        return new com.google.gson.JsonPrimitive(v.toString());
    }
}
