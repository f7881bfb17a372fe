package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the shop's HTTP backend, which can't be had here: a small server on 127.0.0.1 that
 * answers the app's endpoints with real in-memory work (accounts, collections, cart, addresses,
 * orders), seeded from the class-path resource shopserver/seed.json afresh at every start.
 * Every reply is {"status":0,"msg":"","result":...}; a refusal is status 1 with the message the
 * app shows. Fields arrive as query, urlencoded form or multipart fields. Addresses written
 * relative in the seed ("/files/...") go out absolute with this server's base address, and
 * /files/name serves uploads first, then the resources in shopserver/files/.
 */
public class ShopServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern RELATIVE_FILE = Pattern.compile("(^|,|\")/files/");

    // The fields each kind of record shows; the rest of a seed record stays on the server.
    private static final String[] USER = {"id", "accountName", "userName", "userPhone", "headerUrl", "invitationCode"};
    private static final String[] MERCHANT = {"id", "merchantName", "logoUrl", "majorBusiness", "introduction",
            "address", "contact", "telephone", "wechat", "officialWebsite"};
    private static final String[] PRODUCT = {"id", "merchantId", "productTypeId", "productName", "logoUrl", "price", "oldPrice"};
    private static final String[] NEWS = {"id", "title", "logoUrl", "createTime"};
    private static final String[] ADDRESS = {"id", "address", "isMain"};

    private final HttpServer server;
    private final String baseUrl;

    // In-memory state, fresh from the seed at every start.
    private final JsonObject switchData;
    private final JsonElement bannerLogo;
    private final JsonArray users;
    private final JsonArray addresses;
    private final JsonArray merchants;
    private final JsonArray productTypes;
    private final JsonArray products;
    private final JsonArray news;
    private final JsonArray collections = new JsonArray();
    private final JsonArray carts = new JsonArray();
    private final JsonArray orders;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextId = 1000;

    private ShopServer(int port) throws IOException {
        JsonObject seed;
        try (InputStream in = ShopServer.class.getResourceAsStream("/shopserver/seed.json")) {
            seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        switchData = seed.getAsJsonObject("switch");
        bannerLogo = seed.get("bannerLogo");
        users = seed.getAsJsonArray("users");
        addresses = seed.getAsJsonArray("addresses");
        merchants = seed.getAsJsonArray("merchants");
        productTypes = seed.getAsJsonArray("productTypes");
        products = seed.getAsJsonArray("products");
        news = seed.getAsJsonArray("news");
        orders = seed.getAsJsonArray("orders");

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Starts a server on 127.0.0.1 at the given port (0 picks a free one) with fresh seed state.
     */
    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The address the server answers at, e.g. http://127.0.0.1:8765.
     */
    public String baseUrl() {
        return baseUrl;
    }

    /**
     * Sets the vs of the start-up switch ("4" web page, "5" update, else normal start).
     */
    public synchronized void setSwitchVs(String vs) {
        switchData.addProperty("vs", vs);
    }

    /**
     * Runs in the foreground on port 8765, or on the port given as the first argument.
     */
    public static void main(String[] args) throws InterruptedException {
        ShopServer shop = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Shop backend stand-in at " + shop.baseUrl());
        Thread.currentThread().join();
    }

    /** A request's fields and its first uploaded file, if any. */
    private static final class Request {
        final Map<String, String> fields = new HashMap<>();
        String fileName;
        byte[] file;
    }

    /** A refusal: answered with status 1 and this message. */
    private static final class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            serveFile(ex, path.substring("/files/".length()));
            return;
        }
        JsonObject reply = new JsonObject();
        try {
            JsonElement result = answer(path, readRequest(ex));
            reply.addProperty("status", 0);
            reply.addProperty("msg", "");
            reply.add("result", absolute(result));
        } catch (Refusal r) {
            reply.addProperty("status", 1);
            reply.addProperty("msg", r.getMessage());
            reply.add("result", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.addProperty("status", 1);
            reply.addProperty("msg", "服务器异常");
            reply.add("result", JsonNull.INSTANCE);
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement answer(String path, Request r) {
        Map<String, String> p = r.fields;
        switch (path) {
            case "/switch":
                return switchData;

            // ---- /web/user
            case "/web/user/getSms":
                if (!isPhone(p.get("userPhone"))) throw new Refusal("手机号格式不正确");
                return JsonNull.INSTANCE;
            case "/web/user/login": {
                JsonObject user = find(users, "accountName", p.get("accountName"));
                if (user == null) throw new Refusal("账号不存在");
                if (!str(user, "passWord").equals(p.get("passWord"))) throw new Refusal("密码错误");
                return pick(user, USER);
            }
            case "/web/user/passwordRegister": {
                String account = p.get("accountName");
                if (find(users, "accountName", account) != null) throw new Refusal("账号已存在");
                JsonObject user = new JsonObject();
                user.addProperty("id", newId());
                user.addProperty("accountName", account);
                user.addProperty("passWord", p.get("passWord"));
                user.addProperty("userName", account);
                user.addProperty("userPhone", isPhone(account) ? account : "");
                user.addProperty("headerUrl", "/files/placeholder.png");
                user.addProperty("invitationCode", "");
                users.add(user);
                return pick(user, USER);
            }
            case "/web/user/getUserInformation": {
                JsonObject user = need(users, p.get("userId"), "用户不存在");
                for (String key : Arrays.asList("userName", "userPhone", "headerUrl", "invitationCode")) {
                    if (!isEmpty(p.get(key))) user.addProperty(key, p.get(key));
                }
                return pick(user, USER);
            }
            case "/web/user/upload": {
                if (r.file == null) throw new Refusal("请选择上传文件");
                String name = r.fileName == null ? "" : r.fileName;
                String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : "";
                name = "upload" + newId() + ext;
                uploads.put(name, r.file);
                return new JsonPrimitive("/files/" + name);
            }
            case "/web/user/updatePassWord": {
                JsonObject user = need(users, p.get("userId"), "用户不存在");
                if (!str(user, "passWord").equals(p.get("oldPassWord"))) throw new Refusal("原密码错误");
                user.addProperty("passWord", p.get("passWord"));
                return JsonNull.INSTANCE;
            }

            // ---- /web/information
            case "/web/information/getInformationList": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject n : all(news)) list.add(pick(n, NEWS));
                return listBody(page(list, p));
            }
            case "/web/information/getInformationById":
                return need(news, p.get("informationId"), "文章不存在");

            // ---- /web/product
            case "/web/product/index": {
                JsonObject home = new JsonObject();
                home.add("bannerLogo", bannerLogo);
                home.add("merchant", toArray(searchMerchants(p.get("searchName"))));
                home.add("product", toArray(pickAll(searchProducts(p.get("searchName"), null, null), PRODUCT)));
                return home;
            }
            case "/web/product/getMoreProduct":
                return listBody(page(pickAll(searchProducts(p.get("searchName"), null, null), PRODUCT), p));
            case "/web/product/getMoreMerchant":
                return listBody(page(searchMerchants(p.get("searchName")), p));
            case "/web/product/getMerchantInformation": {
                JsonObject merchant = need(merchants, p.get("merchantId"), "商家不存在");
                List<JsonObject> list = searchProducts(null, null, str(merchant, "id"));
                int type = num(p, "type", 1);
                final String key = type == 2 ? "popularity" : type == 3 ? "createTime" : "sales";
                list.sort((a, b) -> compareDesc(a, b, key));
                JsonObject info = new JsonObject();
                info.add("merchant", pick(merchant, MERCHANT));
                info.add("product", toArray(pickAll(list, PRODUCT)));
                info.add("bannerLogo", merchant.get("bannerLogo"));
                return info;
            }
            case "/web/product/getProductTypeList":
                return productTypes;
            case "/web/product/getProductByTypeId":
                return listBody(page(pickAll(searchProducts(p.get("searchName"), p.get("productTypeId"), null), PRODUCT), p));
            case "/web/product/getProductInformation": {
                JsonObject product = need(products, p.get("productId"), "商品不存在");
                JsonObject info = pick(product, PRODUCT);
                info.add("merchant", pick(find(merchants, "id", str(product, "merchantId")), MERCHANT));
                info.addProperty("isCollection", collection(p.get("userId"), str(product, "id")) == null ? 0 : 1);
                JsonObject detail = new JsonObject();
                detail.add("specification", product.get("specification"));
                detail.add("introduction", product.get("introduction"));
                info.add("product", detail);
                return info;
            }
            case "/web/product/addProductCollection": {
                JsonObject product = need(products, p.get("productId"), "商品不存在");
                if (collection(p.get("userId"), str(product, "id")) == null) {
                    JsonObject c = new JsonObject();
                    c.addProperty("id", newId());
                    c.addProperty("userId", p.get("userId"));
                    c.addProperty("productId", str(product, "id"));
                    collections.add(c);
                }
                return JsonNull.INSTANCE;
            }
            case "/web/product/getProductCollectionList": {
                // Newest first; each item is the product under the collection's id.
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject c : reversed(mine(collections, p.get("userId")))) {
                    JsonObject item = pick(find(products, "id", str(c, "productId")), PRODUCT);
                    item.addProperty("id", str(c, "id"));
                    item.addProperty("productId", str(c, "productId"));
                    list.add(item);
                }
                return page(list, p);
            }
            case "/web/product/deleteProductCollection":
                removeIds(collections, p.get("collectionId"));
                return JsonNull.INSTANCE;
            case "/web/product/getAllMerchantProduct":
                return listBody(page(pickAll(searchProducts(null, null, p.get("merchantId")), PRODUCT), p));
            case "/web/product/addShoppingCart": {
                JsonObject product = need(products, p.get("productId"), "商品不存在");
                JsonElement spec = GSON.fromJson(p.get("productSpecification"), JsonElement.class);
                JsonObject cart = new JsonObject();
                cart.addProperty("id", newId());
                cart.addProperty("userId", p.get("userId"));
                cart.addProperty("productId", str(product, "id"));
                cart.addProperty("merchantId", isEmpty(p.get("merchantId")) ? str(product, "merchantId") : p.get("merchantId"));
                cart.add("productSpecification", spec != null && spec.isJsonArray() ? spec : new JsonArray());
                cart.addProperty("price", money(p.get("price")));
                cart.addProperty("buySum", num(p, "buySum", 1));
                carts.add(cart);
                return JsonNull.INSTANCE;
            }
            case "/web/product/getShopingCardList": {
                // One row per cart entry, grouped by merchant; a row's id is its merchant's id.
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject merchant : all(merchants)) {
                    for (JsonObject c : mine(carts, p.get("userId"))) {
                        if (!str(c, "merchantId").equals(str(merchant, "id"))) continue;
                        JsonObject product = find(products, "id", str(c, "productId"));
                        JsonObject row = new JsonObject();
                        row.addProperty("id", str(merchant, "id"));
                        row.addProperty("merchantName", str(merchant, "merchantName"));
                        row.addProperty("cartId", str(c, "id"));
                        row.addProperty("productId", str(c, "productId"));
                        row.addProperty("productName", str(product, "productName"));
                        row.addProperty("productLogo", str(product, "logoUrl"));
                        row.addProperty("logoUrl", str(product, "logoUrl").split(",")[0]);
                        row.add("price", c.get("price"));
                        row.add("buySum", c.get("buySum"));
                        row.add("productSpecification", c.get("productSpecification"));
                        rows.add(row);
                    }
                }
                return listBody(page(rows, p));
            }
            case "/web/product/deleteShoppingCard":
                removeIds(carts, p.get("shoppingCardIds"));
                return JsonNull.INSTANCE;
            case "/web/product/getUserAddressList": {
                // Newest first, so the latest main address leads.
                return toArray(pickAll(reversed(mine(addresses, p.get("userId"))), ADDRESS));
            }
            case "/web/product/addUserAddress": {
                int isMain = num(p, "isMain", 0);
                if (isMain == 1) {
                    for (JsonObject a : mine(addresses, p.get("userId"))) a.addProperty("isMain", 0);
                }
                JsonObject address = new JsonObject();
                address.addProperty("id", newId());
                address.addProperty("userId", p.get("userId"));
                address.addProperty("isMain", isMain);
                address.addProperty("address", p.get("address"));
                addresses.add(address);
                return JsonNull.INSTANCE;
            }
            case "/web/product/addUserOrder": {
                JsonArray items = GSON.fromJson(p.get("jsonOrders"), JsonArray.class);
                JsonArray rows = new JsonArray();
                for (JsonElement e : items) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject product = find(products, "id", str(item, "productId"));
                    JsonObject row = new JsonObject();
                    row.addProperty("id", newId());
                    row.addProperty("productId", str(item, "productId"));
                    row.addProperty("productName", str(product, "productName"));
                    row.addProperty("logoUrl", str(product, "logoUrl"));
                    row.addProperty("price", money(str(item, "price")));
                    row.add("buySum", item.get("buySum"));
                    row.addProperty("userAddressId", str(item, "userAddressId"));
                    rows.add(row);
                }
                JsonObject order = new JsonObject();
                order.addProperty("id", newId());
                order.addProperty("userId", p.get("userId"));
                order.addProperty("merchantId", p.get("merchantId"));
                order.addProperty("status", 0); // 0 to send, 1 to receive, 2 to comment, 4 after-sale
                order.add("orders", rows);
                orders.add(order);
                // The ordered cart rows leave the cart.
                removeIds(carts, p.get("shoppingCartIds"));
                return JsonNull.INSTANCE;
            }
            case "/web/product/getUserOrders": {
                // type is the order status; null when the user has no order of that status.
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject o : reversed(mine(orders, p.get("userId")))) {
                    if (o.get("status").getAsInt() != num(p, "type", 0)) continue;
                    JsonObject item = new JsonObject();
                    item.add("id", o.get("id"));
                    item.add("orders", o.get("orders"));
                    list.add(item);
                }
                return list.isEmpty() ? JsonNull.INSTANCE : page(list, p);
            }
            default:
                throw new Refusal("接口不存在");
        }
    }

    // ---- queries over the state

    private List<JsonObject> searchProducts(String searchName, String productTypeId, String merchantId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject product : all(products)) {
            if (!isEmpty(searchName) && !str(product, "productName").contains(searchName)) continue;
            if (!isEmpty(productTypeId) && !str(product, "productTypeId").equals(productTypeId)) continue;
            if (!isEmpty(merchantId) && !str(product, "merchantId").equals(merchantId)) continue;
            list.add(product);
        }
        return list;
    }

    private List<JsonObject> searchMerchants(String searchName) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject merchant : all(merchants)) {
            if (!isEmpty(searchName) && !str(merchant, "merchantName").contains(searchName)) continue;
            list.add(pick(merchant, MERCHANT));
        }
        return list;
    }

    private JsonObject collection(String userId, String productId) {
        for (JsonObject c : mine(collections, userId)) {
            if (str(c, "productId").equals(productId)) return c;
        }
        return null;
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    // ---- JSON helpers

    private static List<JsonObject> all(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    private static List<JsonObject> mine(JsonArray array, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all(array)) {
            if (str(o, "userId").equals(userId)) list.add(o);
        }
        return list;
    }

    private static List<JsonObject> reversed(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        Collections.reverse(out);
        return out;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonObject o : all(array)) {
            if (str(o, key).equals(value)) return o;
        }
        return null;
    }

    private static JsonObject need(JsonArray array, String id, String refusal) {
        JsonObject o = find(array, "id", id);
        if (o == null) throw new Refusal(refusal);
        return o;
    }

    /** Removes the records whose ids are in the comma-joined list. */
    private static void removeIds(JsonArray array, String ids) {
        List<String> gone = Arrays.asList((ids == null ? "" : ids).split(","));
        for (int i = array.size() - 1; i >= 0; i--) {
            if (gone.contains(str(array.get(i).getAsJsonObject(), "id"))) array.remove(i);
        }
    }

    private static String str(JsonObject o, String key) {
        if (o == null || o.get(key) == null || o.get(key).isJsonNull()) return "";
        return o.get(key).getAsString();
    }

    private static JsonObject pick(JsonObject o, String[] keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            if (o != null && o.has(key)) out.add(key, o.get(key));
        }
        return out;
    }

    private static List<JsonObject> pickAll(List<JsonObject> list, String[] keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(pick(o, keys));
        return out;
    }

    private static int compareDesc(JsonObject a, JsonObject b, String key) {
        JsonElement x = a.get(key);
        JsonElement y = b.get(key);
        if (x.getAsJsonPrimitive().isNumber()) return Double.compare(y.getAsDouble(), x.getAsDouble());
        return y.getAsString().compareTo(x.getAsString());
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject o : list) array.add(o);
        return array;
    }

    /** The page currentPage (1-based) of pageSize items. */
    private static JsonArray page(List<JsonObject> list, Map<String, String> p) {
        int size = num(p, "pageSize", 15);
        int from = Math.max(0, (num(p, "currentPage", 1) - 1) * size);
        return toArray(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    private static JsonObject listBody(JsonArray list) {
        JsonObject body = new JsonObject();
        body.add("list", list);
        return body;
    }

    /** A copy with every relative "/files/..." address (also inside HTML and comma lists) made absolute. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                out.add(entry.getKey(), absolute(entry.getValue()));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) out.add(absolute(item));
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE_FILE.matcher(e.getAsString());
            return new JsonPrimitive(m.replaceAll("$1" + Matcher.quoteReplacement(baseUrl) + "/files/"));
        }
        return e;
    }

    // ---- request and reply plumbing

    private static boolean isPhone(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static int num(Map<String, String> p, String key, int fallback) {
        String s = p.get(key);
        return isEmpty(s) ? fallback : (int) Double.parseDouble(s);
    }

    /** A shop keeps an amount to the cent. */
    private static double money(String s) {
        return isEmpty(s) ? 0 : Math.round(Double.parseDouble(s) * 100) / 100.0;
    }

    private static Request readRequest(HttpExchange ex) throws IOException {
        Request r = new Request();
        parseForm(ex.getRequestURI().getRawQuery(), r.fields);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type, r);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), r.fields);
        }
        return r;
    }

    private static void parseForm(String form, Map<String, String> fields) throws IOException {
        if (isEmpty(form)) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Minimal multipart reading: text parts become fields, the first file part is kept. */
    private static void parseMultipart(byte[] body, String type, Request r) {
        String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length()).split(";")[0].replace("\"", "").trim();
        String delimiter = "--" + boundary;
        // ISO-8859-1 keeps one char per byte, so offsets in the text are offsets in the body.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (text.startsWith("--", start)) break;
            start += 2;
            int next = text.indexOf(delimiter, start);
            if (next < 0) break;
            String part = text.substring(start, next - 2);
            int split = part.indexOf("\r\n\r\n");
            String headers = part.substring(0, split);
            byte[] content = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                if (r.file == null) {
                    r.file = content;
                    r.fileName = new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                }
            } else if (name.find()) {
                r.fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes = uploads.get(name);
        if (bytes == null) {
            InputStream in = ShopServer.class.getResourceAsStream("/shopserver/files/" + name);
            if (in == null) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            try (InputStream stream = in) {
                bytes = readAll(stream);
            }
        }
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".html") ? "text/html; charset=utf-8"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : "application/octet-stream";
        send(ex, 200, type, bytes);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
