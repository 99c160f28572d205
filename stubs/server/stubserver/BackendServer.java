// Stand-in for the Alwaset app's backend, which can't be had: a small HTTP server
// (JDK HttpServer + Gson) speaking the app's Retrofit contract. This file does the HTTP
// side (routing, bearer tokens, form and multipart parsing); Store holds state and rules.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern PARAM = Pattern.compile(";\\s*(name|filename)\\s*=\\s*(\"([^\"]*)\"|[^;\\s]*)", Pattern.CASE_INSENSITIVE);

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;

    private BackendServer(HttpServer http, ExecutorService executor, Store store) {
        this.http = http;
        this.executor = executor;
        this.store = store;
    }

    public static BackendServer start(int port) throws IOException {
        Store store = Store.load(BackendServer.class.getResourceAsStream("/stubserver/seed.json"));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        final BackendServer server = new BackendServer(http, executor, store);
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    // ---- one request ----
    private static final class Request {
        String method, rawPath, host, token;
        String[] segments;
        int page = 1;
        Integer userId;
        Map<String, String> form = new HashMap<String, String>();
        List<Store.Image> files = new ArrayList<Store.Image>();

        String seg(int i) { return segments.length > i ? segments[i] : ""; }
        String nextBase() { return "http://" + host + rawPath; }
    }

    /** A finished answer: status, content type, bytes. */
    private static final class Answer {
        final int status; final String contentType; final byte[] body;
        Answer(int status, String contentType, byte[] body) { this.status = status; this.contentType = contentType; this.body = body; }
        static Answer json(int status, JsonObject o) {
            return new Answer(status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
        static Answer ok(JsonObject o) { return json(200, o); }
    }

    private void handle(HttpExchange ex) throws IOException {
        Answer answer;
        try {
            answer = route(parse(ex));
        } catch (Exception e) {
            answer = Answer.json(500, Store.reply(false, "Server error: " + e));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", answer.contentType);
            ex.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
            if (answer.body.length > 0) {
                OutputStream out = ex.getResponseBody();
                out.write(answer.body);
            }
        } finally {
            ex.close();
        }
    }

    private Request parse(HttpExchange ex) throws IOException {
        Request r = new Request();
        r.method = ex.getRequestMethod().toUpperCase();
        r.rawPath = ex.getRequestURI().getRawPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.host = host == null || host.isEmpty() ? "127.0.0.1:" + port() : host;
        List<String> segs = new ArrayList<String>();
        for (String s : r.rawPath.split("/")) if (!s.isEmpty()) segs.add(decode(s));
        r.segments = segs.toArray(new String[0]);
        Map<String, String> query = new HashMap<String, String>();
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), query);
        int page = Store.num(query.get("page"));
        r.page = page < 1 ? 1 : page;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null) {
            auth = auth.trim();
            r.token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth;
            r.userId = store.userForToken(r.token);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, type, r);
        } else if (body.length > 0) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.form);
        }
        return r;
    }

    /** Each endpoint's method; the second group needs a signed-in user. */
    private static final Map<String, String> ROUTES = new HashMap<String, String>();
    private static final List<String> AUTH = Arrays.asList("souqna_home", "search", "advanced_search", "my_favorite",
            "add_favourite", "spam", "follow_product", "add_comment", "similar_product", "notifications", "my_rooms",
            "logout", "add_product");
    static {
        for (String get : new String[]{"cities", "home_taps", "categories", "brands", "pages", "images", "souqna_home",
                "my_favorite", "notifications", "my_rooms"}) ROUTES.put(get, "GET");
        for (String post : new String[]{"login", "register_mobile", "register", "forget_password", "search", "advanced_search",
                "add_favourite", "spam", "follow_product", "add_comment", "similar_product", "logout", "add_product"}) ROUTES.put(post, "POST");
    }

    private Answer route(Request r) {
        String what = r.seg(0), method = ROUTES.get(what);
        boolean needsArg = Arrays.asList("categories", "pages", "images", "souqna_home").contains(what);
        if (method == null || (needsArg && r.segments.length < 2)) return Answer.json(404, Store.reply(false, "Not found"));
        if (!method.equals(r.method)) return Answer.json(405, Store.reply(false, "Method not allowed"));
        if (AUTH.contains(what) && r.userId == null) return Answer.json(401, Store.reply(false, "Unauthenticated"));
        int me = r.userId == null ? 0 : r.userId;
        Map<String, String> f = r.form;
        switch (what) {
            case "login": return Answer.ok(store.login(f));
            case "register_mobile": return Answer.ok(store.registerMobile(f.get("mobile")));
            case "register": return Answer.ok(store.register(f));
            case "forget_password": return Answer.ok(store.forgetPassword(f.get("mobile")));
            case "cities": return Answer.ok(r.segments.length > 1 ? store.cities(r.seg(1)) : store.countries());
            case "home_taps": return Answer.ok(store.categories(0, false, r.host));
            case "categories": return Answer.ok(store.categories(Store.num(r.seg(1)), false, r.host));
            case "brands": return Answer.ok(store.categories(0, true, r.host));
            case "pages": return Answer.ok(store.pages(r.seg(1)));
            case "images": {
                Store.Image img = store.image(r.seg(1));
                if (img == null) return Answer.json(404, Store.reply(false, "No such image"));
                return new Answer(200, img.contentType, img.bytes);
            }
            case "souqna_home": return Answer.ok(store.market(me, r.seg(1), r.host, r.nextBase(), r.page));
            case "search": return Answer.ok(store.search(me, f.get("word"), r.host, r.nextBase(), r.page));
            case "advanced_search": return Answer.ok(store.advancedSearch(me, f, r.host, r.nextBase(), r.page));
            case "my_favorite": return Answer.ok(store.favourites(me, r.host));
            case "add_favourite": return Answer.ok(store.toggleFavourite(me, f.get("product_id")));
            case "spam": return Answer.ok(store.report(me, f.get("type"), f.get("id")));
            case "follow_product": return Answer.ok(store.toggleFollow(me, f.get("product_id")));
            case "add_comment": return Answer.ok(store.addComment(me, f.get("product_id"), f.get("comment"), r.host));
            case "similar_product": return Answer.ok(store.similar(me, f, r.host));
            case "notifications": return Answer.ok(store.notifications(me));
            case "my_rooms": return Answer.ok(store.rooms(me, r.host));
            case "logout": return Answer.ok(store.logout(r.token));
            default: return Answer.ok(store.addProduct(me, f, r.files));   // add_product
        }
    }

    // ---- body parsing ----
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            into.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    /** multipart/form-data: text parts go to r.form (JSON parts decoded with Gson), file parts to r.files. */
    private static void parseMultipart(byte[] body, String contentType, Request r) {
        Matcher m = Pattern.compile("boundary=(\"([^\"]+)\"|[^;\\s]+)", Pattern.CASE_INSENSITIVE).matcher(contentType);
        if (!m.find()) return;
        String boundary = m.group(2) != null ? m.group(2) : m.group(1);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;   // closing delimiter
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end - 2 >= start && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            int split = indexOf(body, headerEnd, start);
            if (split >= 0 && split <= end) {
                String headers = new String(body, start, split - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, Math.min(split + 4, end), end);
                addPart(headers, content, r);
            }
            pos = next;
        }
    }

    private static void addPart(String headers, byte[] content, Request r) {
        String name = null, fileName = null, type = null;
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String key = line.substring(0, colon).trim().toLowerCase(), value = line.substring(colon + 1).trim();
            if (key.equals("content-type")) type = value;
            if (!key.equals("content-disposition")) continue;
            Matcher pm = PARAM.matcher(value);
            while (pm.find()) {
                String v = pm.group(3) != null ? pm.group(3) : pm.group(2);
                if (pm.group(1).equalsIgnoreCase("name")) name = v; else fileName = v;
            }
        }
        if (fileName != null) {
            if (content.length == 0) return;
            if (type == null || type.startsWith("application/octet-stream") || type.contains("*")) {
                String guessed = URLConnection.guessContentTypeFromName(fileName);
                type = guessed != null ? guessed : "application/octet-stream";
            }
            r.files.add(new Store.Image(fileName, type, content));
            return;
        }
        if (name == null) return;
        String text = new String(content, StandardCharsets.UTF_8);
        if (type != null && type.toLowerCase().contains("json")) {
            try {
                String decoded = GSON.fromJson(text, String.class);   // Retrofit's Gson converter: "My car" with quotes
                text = decoded == null ? "" : decoded;
            } catch (RuntimeException notJsonString) {
                // keep the raw text
            }
        }
        r.form.put(name, text);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
