/*
 * A stand-in for the app's backend server (which can't be had here), written from the app's
 * calls (unnamed/ApiService.java) and serving them on this machine's loopback. The data file
 * beside it, stubs/server/data.json, holds its data; all state is kept in memory only.
 */
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;

public class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer http;
    private final JsonObject db;
    private final JsonArray products, members;
    private String switchValue;
    private final Map<String, String> codes = new HashMap<>();
    private final List<Map<String, Object>> clicks = new ArrayList<>(), browses = new ArrayList<>();
    private final List<Integer> agree = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    /** Thrown to answer with code 0 and the given reason. */
    private static class Fail extends RuntimeException {
        Fail(String msg) { super(msg); }
    }

    private StubServer(int port) throws IOException {
        db = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        products = db.getAsJsonArray("products");
        members = db.getAsJsonArray("members");
        switchValue = db.get("switch").getAsString();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void stop() { http.stop(0); }

    public synchronized String codeFor(String phone) { return codes.get(phone); }

    public synchronized void setSwitch(String value) { switchValue = value; }

    public synchronized List<Map<String, Object>> clicks() { return copy(clicks); }

    public synchronized List<Map<String, Object>> browses() { return copy(browses); }

    public synchronized List<Integer> agreeStatuses() { return new ArrayList<>(agree); }

    private static List<Map<String, Object>> copy(List<Map<String, Object>> l) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> m : l) r.add(new LinkedHashMap<>(m));
        return r;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8686;
        start(port);
        System.out.println("Stub server at http://localhost:" + port + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        boolean withSuccess = path.equals("system/message") || path.equals("product/detail");
        JsonObject out = new JsonObject();
        int status = 200;
        try {
            Object data;
            synchronized (this) {
                data = call(path, p);
            }
            out.addProperty("code", 1);
            out.addProperty("msg", "ok");
            out.add("data", GSON.toJsonTree(data));
            if (withSuccess) out.addProperty("success", true);
        } catch (Fail f) {
            if (f.getMessage() == null) status = 404;
            out.addProperty("code", 0);
            out.addProperty("msg", status == 404 ? "接口不存在" : f.getMessage());
            out.add("data", JsonNull.INSTANCE);
            if (withSuccess) out.addProperty("success", false);
        }
        byte[] body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private Object call(String path, Map<String, String> p) {
        switch (path) {
            case "agree/status":
                agree.add(num(p, "status"));
                return null;
            case "system/message": {
                String id = p.getOrDefault("id", "");
                for (JsonElement e : db.getAsJsonArray("messages"))
                    if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e;
                throw new Fail("消息不存在");
            }
            case "product/list":
                return productList(p);
            case "config/value":
                return switchValue;
            case "product/click": {
                int id = num(p, "product_id");
                product(id);
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("member_id", p.get("member_id"));
                c.put("product_id", id);
                c.put("type", num(p, "type"));
                clicks.add(c);
                return null;
            }
            case "product/detail":
                return detail(product(num(p, "id")));
            case "browse/add":
                return addBrowse(p);
            case "browse/open": {
                String id = p.getOrDefault("id", "");
                for (Map<String, Object> b : browses)
                    if (String.valueOf(b.get("id")).equals(id)) {
                        b.put("opened", true);
                        return null;
                    }
                throw new Fail("浏览记录不存在");
            }
            case "feedback/list": {
                JsonObject m = memberById(p.get("member_id"));
                JsonArray list = new JsonArray();
                if (m != null)
                    for (JsonElement e : m.getAsJsonArray("feedback")) {
                        JsonObject f = new JsonObject();
                        f.add("cell_phone", m.get("cell_phone"));
                        for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) f.add(kv.getKey(), kv.getValue());
                        list.add(f);
                    }
                return list;
            }
            case "feedback/add": {
                String content = p.getOrDefault("content", "").trim();
                if (content.isEmpty()) throw new Fail("反馈内容不能为空");
                JsonObject m = memberById(p.get("member_id"));
                if (m == null) throw new Fail("用户不存在");
                JsonObject f = new JsonObject();
                f.addProperty("content", content);
                f.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                f.add("reply_content", JsonNull.INSTANCE);
                m.getAsJsonArray("feedback").add(f);
                return null;
            }
            case "login/code": {
                String phone = p.getOrDefault("phone", "");
                if (!phone.matches("\\d{11}")) throw new Fail("手机号格式错误");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("SMS code for " + phone + ": " + code);
                return null;
            }
            case "login":
                return login(p);
            default:
                throw new Fail(null);
        }
    }

    private static int num(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(p.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            throw new Fail("参数错误: " + key);
        }
    }

    private JsonObject product(int id) {
        for (JsonElement e : products)
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new Fail("产品不存在");
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.get(k));
        return o;
    }

    private Object productList(Map<String, String> p) {
        int type = num(p, "product_type"), page = num(p, "pageNumber"), size = num(p, "pageSize");
        if (page < 1 || size < 1) throw new Fail("分页参数错误");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : products)
            if (e.getAsJsonObject().get("type").getAsInt() == type) all.add(e.getAsJsonObject());
        int total = all.size(), pages = (total + size - 1) / size;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(total, (long) page * size); i++) {
            JsonObject src = all.get(i), item = pick(src, "id", "name", "slogan", "logo", "url", "rate",
                    "lower_limit_amount", "upper_limit_amount", "lower_limit_stage", "upper_limit_stage",
                    "fast_lending_time", "is_browse", "is_down", "isDetailPage", "soldOut");
            JsonArray tags = new JsonArray();
            for (JsonElement t : src.getAsJsonArray("tags")) {
                JsonObject tag = new JsonObject();
                tag.add("tagName", t.getAsJsonObject().get("c_name"));
                tags.add(tag);
            }
            item.add("tags", tags);
            list.add(item);
        }
        JsonObject d = new JsonObject();
        d.addProperty("totalRow", total);
        d.addProperty("pageNumber", page);
        d.addProperty("firstPage", page == 1);
        d.addProperty("lastPage", page >= pages);
        d.addProperty("totalPage", pages);
        d.addProperty("pageSize", size);
        d.add("list", list);
        return d;
    }

    private JsonObject detail(JsonObject src) {
        JsonObject d = new JsonObject();
        d.add("productInfo", pick(src, "id", "name", "slogan", "logo", "url", "star", "auditing", "rate",
                "lower_limit_stage", "lower_limit_amount", "upper_limit_stage", "upper_limit_amount", "order_num",
                "create_time", "fast_lending_time", "is_deleted", "on_sale"));
        d.add("applicant", src.get("applicant").deepCopy());
        JsonArray channels = new JsonArray();
        for (JsonElement e : src.getAsJsonArray("channels")) {
            JsonObject c = e.getAsJsonObject(), ch = new JsonObject();
            ch.add("id", c.get("id"));
            ch.add("product_id", src.get("id"));
            ch.add("channel_code", c.get("channel_code"));
            ch.add("create_time", src.get("create_time"));
            ch.add("channel_url", c.get("channel_url"));
            channels.add(ch);
        }
        d.add("productChannel", channels);
        JsonArray types = new JsonArray();
        JsonObject type = new JsonObject();
        type.add("c_id", src.get("type"));
        type.add("c_name", db.getAsJsonObject("types").get(src.get("type").getAsString()));
        types.add(type);
        d.add("productType", types);
        d.add("tag", src.get("tags").deepCopy());
        return d;
    }

    private Object addBrowse(Map<String, String> p) {
        int productId = num(p, "product_id");
        product(productId);
        int member;
        try {
            member = Integer.parseInt(p.getOrDefault("member_id", "").trim());
        } catch (NumberFormatException e) {
            member = 0;
        }
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", browses.size() + 1);
        b.put("member_id", member);
        b.put("phone", p.get("phone"));
        b.put("product_id", productId);
        b.put("type", num(p, "type"));
        b.put("channel_code", num(p, "channel_code"));
        b.put("product_type", num(p, "product_type"));
        b.put("status", num(p, "status"));
        b.put("is_detail_page", num(p, "is_detail_page"));
        b.put("opened", false);
        browses.add(b);
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : new String[]{"id", "phone", "member_id", "product_id", "type"}) d.put(k, b.get(k));
        return d;
    }

    private JsonObject memberById(String id) {
        for (JsonElement e : members)
            if (e.getAsJsonObject().get("id").getAsString().equals(id == null ? "" : id.trim()))
                return e.getAsJsonObject();
        return null;
    }

    private Object login(Map<String, String> p) {
        String phone = p.getOrDefault("phone", ""), code = codes.get(phone);
        if (code == null || !code.equals(p.get("code"))) throw new Fail("验证码错误");
        JsonObject m = null;
        int next = 1;
        for (JsonElement e : members) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("cell_phone").getAsString().equals(phone)) m = o;
            next = Math.max(next, o.get("id").getAsInt() + 1);
        }
        if (m == null) {
            m = new JsonObject();
            m.addProperty("id", next);
            m.addProperty("cell_phone", phone);
            m.add("feedback", new JsonArray());
            members.add(m);
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", m.get("id").getAsString());
        d.addProperty("cell_phone", phone);
        return d;
    }
}
