// Stand-in for the Alwaset app's backend, which can't be had: the in-memory state
// (seeded from seed.json) and the rules of every endpoint. Answers are JSON trees built
// from that state and the request; BackendServer does the HTTP side.
package stubserver;

import com.google.gson.*;
import com.google.gson.annotations.SerializedName;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import javax.imageio.ImageIO;

final class Store {
    static final int PAGE_SIZE = 5;

    // ---- the seeded/stored records (field names map to snake_case in seed.json) ----
    static final class Country { int id; String name; List<City> cities = new ArrayList<City>(); }
    static final class City { int id; String name; }
    static final class Category { int id; String name; int parentId; String carOption; String image; }
    static final class Page { String title; String body; }
    static final class User { int id; String username; String mobile; String password; int cityId; String image; String resetCode; }
    static final class Comment { int userId; String comment; long minutesAgo; long created; }
    static final class Message { int from; String body; long minutesAgo; long created; }
    static final class Room { int id; List<Integer> users; List<Message> messages = new ArrayList<Message>(); }
    static final class Product {
        int id, userId, cityId, grandId, parentId, childId;
        String title, detail, mobile, adType, year, carStatus, fetis, fuel, km, price, determinePrice, lat, lng;
        @SerializedName("double") String drive;
        boolean hideMobile;
        List<String> images = new ArrayList<String>();
        List<Comment> comments = new ArrayList<Comment>();
        long minutesAgo, created;
    }
    static final class Image {
        final String fileName, contentType; final byte[] bytes;
        Image(String fileName, String contentType, byte[] bytes) { this.fileName = fileName; this.contentType = contentType; this.bytes = bytes; }
    }
    static final class Seed {
        List<Country> countries; List<Category> categories; Map<String, List<Page>> pages;
        List<User> users; List<Product> products; List<Room> rooms;
    }

    private final Seed db;
    private final Map<String, Integer> tokens = new HashMap<String, Integer>();
    private final Set<String> favourites = new HashSet<String>();   // "user:product"
    private final Set<String> follows = new HashSet<String>();      // "user:product"
    private final Map<Integer, List<String>> notifications = new HashMap<Integer, List<String>>(); // newest first
    private final List<String> reports = new ArrayList<String>();
    private final Map<String, Image> images = new HashMap<String, Image>();
    private final SecureRandom random = new SecureRandom();
    private int imageCounter;

    private Store(Seed db) { this.db = db; }

    static Store load(InputStream in) throws IOException {
        if (in == null) throw new IOException("seed.json not found on the classpath (/stubserver/seed.json)");
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        Seed seed;
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { seed = gson.fromJson(r, Seed.class); }
        Store s = new Store(seed);
        long now = System.currentTimeMillis();
        for (Product p : seed.products) {
            p.created = now - p.minutesAgo * 60000L;
            for (Comment c : p.comments) c.created = now - c.minutesAgo * 60000L;
            for (String name : p.images) s.seedImage(name);
        }
        for (Room room : seed.rooms) for (Message m : room.messages) m.created = now - m.minutesAgo * 60000L;
        for (Category c : seed.categories) s.seedImage(c.image);
        for (User u : seed.users) s.seedImage(u.image);
        return s;
    }

    /** A seeded image name gets a small generated PNG, coloured after its name. */
    private void seedImage(String name) throws IOException {
        if (name == null || name.isEmpty() || images.containsKey(name)) return;
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.5f, 0.85f);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        images.put(name, new Image(name, "image/png", out.toByteArray()));
    }

    // ---- small helpers ----
    static JsonObject reply(boolean value, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        o.addProperty("msg", msg);
        return o;
    }
    static JsonObject generic(boolean value, String msg, String data) {
        JsonObject o = reply(value, msg);
        o.addProperty("data", data);
        return o;
    }
    static JsonObject list(boolean value, String msg, JsonArray data) {
        JsonObject o = reply(value, msg);
        o.add("data", data);
        return o;
    }
    static String nz(String s) { return s == null ? "" : s; }
    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }
    /** The id in s, 0 when blank, -1 when not a number. */
    static int num(String s) {
        if (blank(s)) return 0;
        try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return -1; }
    }
    static String field(Map<String, String> f, String key) { return nz(f.get(key)).trim(); }
    static String imageUrl(String host, String name) { return blank(name) ? "" : "http://" + host + "/images/" + name; }

    static String ago(long created) {
        long minutes = Math.max(0, System.currentTimeMillis() - created) / 60000L;
        if (minutes < 1) return "just now";
        if (minutes < 60) return plural(minutes, "minute");
        if (minutes < 60 * 24) return plural(minutes / 60, "hour");
        return plural(minutes / (60 * 24), "day");
    }
    private static String plural(long n, String unit) { return n + " " + unit + (n == 1 ? "" : "s") + " ago"; }

    private User user(int id) { for (User u : db.users) if (u.id == id) return u; return null; }
    private User userByMobile(String mobile) {
        for (User u : db.users) if (u.mobile.equals(mobile == null ? "" : mobile.trim())) return u;
        return null;
    }
    private Category category(int id) { for (Category c : db.categories) if (c.id == id) return c; return null; }
    private City city(int id) {
        for (Country k : db.countries) for (City c : k.cities) if (c.id == id) return c;
        return null;
    }
    private Product product(int id) { for (Product p : db.products) if (p.id == id) return p; return null; }
    private Product product(String id) { return product(num(id)); }
    private String newToken(User u) {
        String token = new java.math.BigInteger(130, random).toString(32);
        tokens.put(token, u.id);
        return token;
    }
    private void notify(int userId, String body) {
        if (!notifications.containsKey(userId)) notifications.put(userId, new ArrayList<String>());
        notifications.get(userId).add(0, body);
    }

    // ---- accounts ----
    synchronized Integer userForToken(String token) { return token == null ? null : tokens.get(token); }

    private JsonObject userReply(User u) {
        JsonObject data = new JsonObject();
        data.addProperty("id", u.id);
        data.addProperty("username", u.username);
        data.addProperty("mobile", u.mobile);
        data.addProperty("city_id", u.cityId);
        data.addProperty("token", newToken(u));
        JsonObject o = reply(true, "");
        o.add("data", data);
        return o;
    }

    synchronized JsonObject login(Map<String, String> f) {
        User u = userByMobile(f.get("mobile"));
        if (u == null || !u.password.equals(f.get("password"))) return reply(false, "Wrong mobile or password");
        return userReply(u);
    }

    synchronized JsonObject registerMobile(String mobile) {
        if (blank(mobile)) return reply(false, "Enter your mobile number");
        if (userByMobile(mobile) != null) return reply(false, "This mobile is already registered");
        return reply(true, "");
    }

    synchronized JsonObject register(Map<String, String> f) {
        String mobile = f.get("mobile"), password = f.get("password"), username = f.get("username");
        if (blank(mobile) || blank(password) || blank(username)) return reply(false, "Mobile, password and username are required");
        if (!password.equals(f.get("password_confirmation"))) return reply(false, "Passwords do not match");
        if (userByMobile(mobile) != null) return reply(false, "This mobile is already registered");
        int cityId = num(f.get("city_id"));
        if (city(cityId) == null) return reply(false, "Unknown city");
        User u = new User();
        for (User other : db.users) u.id = Math.max(u.id, other.id);
        u.id++;
        u.username = username.trim(); u.mobile = mobile.trim(); u.password = password; u.cityId = cityId; u.image = "";
        db.users.add(u);
        return userReply(u);
    }

    synchronized JsonObject forgetPassword(String mobile) {
        User u = userByMobile(mobile);
        if (blank(mobile) || u == null) return generic(false, "This mobile is not registered", "");
        u.resetCode = String.valueOf(1000 + random.nextInt(9000));
        String text = "A reset code was sent to " + u.mobile;
        return generic(true, text, text);
    }

    synchronized JsonObject logout(String token) {
        tokens.remove(token);
        return generic(true, "Logged out", "Logged out");
    }

    // ---- places, categories, pages ----
    synchronized JsonObject countries() {
        JsonArray data = new JsonArray();
        for (Country k : db.countries) data.add(idName(k.id, k.name));
        return list(true, "", data);
    }

    synchronized JsonObject cities(String countryId) {
        for (Country k : db.countries) {
            if (k.id != num(countryId)) continue;
            JsonArray data = new JsonArray();
            for (City c : k.cities) data.add(idName(c.id, c.name));
            return list(true, "", data);
        }
        return list(false, "Unknown country", new JsonArray());
    }

    private static JsonObject idName(int id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    /** Children of parentId (0 = the markets); brands = every child of a market. */
    synchronized JsonObject categories(int parentId, boolean brands, String host) {
        if (!brands && parentId != 0 && category(parentId) == null) return list(false, "Unknown category", new JsonArray());
        JsonArray data = new JsonArray();
        for (Category c : db.categories) {
            Category parent = category(c.parentId);
            boolean wanted = brands ? parent != null && parent.parentId == 0 : c.parentId == parentId;
            if (!wanted) continue;
            JsonObject o = idName(c.id, c.name);
            o.addProperty("image", imageUrl(host, c.image));
            o.addProperty("parent_id", c.parentId);
            o.addProperty("car_option", nz(c.carOption).isEmpty() ? "false" : c.carOption);
            data.add(o);
        }
        return list(true, "", data);
    }

    synchronized JsonObject pages(String flag) {
        List<Page> entries = db.pages.get(flag);
        if (entries == null) return list(false, "Unknown page", new JsonArray());
        JsonArray data = new JsonArray();
        for (Page p : entries) {
            JsonObject o = new JsonObject();
            o.addProperty("title", p.title);
            o.addProperty("body", p.body);
            data.add(o);
        }
        return list(true, "", data);
    }

    // ---- products ----
    private JsonObject datum(Product p, int viewer, String host) {
        User owner = user(p.userId);
        City city = city(p.cityId);
        Category cat = category(p.parentId);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("title", nz(p.title));
        o.addProperty("ago", ago(p.created));
        o.addProperty("detail", nz(p.detail));
        o.addProperty("user_name", owner == null ? "" : owner.username);
        o.addProperty("city_name", city == null ? "" : city.name);
        o.addProperty("mobile", p.hideMobile ? "" : nz(p.mobile));
        o.addProperty("category_id", p.parentId);
        o.addProperty("category_car_option", cat != null && "true".equals(cat.carOption) ? "true" : "false");
        String[] keys = {"fetis", "fuel", "double", "km", "year", "car_status", "price"};
        String[] values = {p.fetis, p.fuel, p.drive, p.km, p.year, p.carStatus, p.price};
        for (int i = 0; i < keys.length; i++) o.addProperty(keys[i], nz(values[i]));
        JsonArray imgs = new JsonArray();
        for (String name : p.images) {
            JsonObject i = new JsonObject();
            i.addProperty("image", imageUrl(host, name));
            imgs.add(i);
        }
        o.add("image", imgs);
        JsonArray comments = new JsonArray();
        for (Comment c : p.comments) {
            User author = user(c.userId);
            JsonObject j = new JsonObject();
            j.addProperty("comment", c.comment);
            j.addProperty("ago", ago(c.created));
            j.addProperty("user_name", author == null ? "" : author.username);
            comments.add(j);
        }
        o.add("comments", comments);
        o.addProperty("is_favorite", favourites.contains(viewer + ":" + p.id));
        o.addProperty("is_follower", follows.contains(viewer + ":" + p.id));
        return o;
    }

    /** Newest first. */
    private List<Product> newest(List<Product> products) {
        List<Product> out = new ArrayList<Product>(products);
        Collections.sort(out, (a, b) -> a.created != b.created ? Long.compare(b.created, a.created) : b.id - a.id);
        return out;
    }

    /** A page of products; nextBase is "http://host/path" (null = one unpaged list). */
    private JsonObject productList(List<Product> products, int viewer, String host, String nextBase, int page) {
        List<Product> sorted = newest(products);
        int from = 0, to = sorted.size();
        if (nextBase != null) {
            from = Math.min(sorted.size(), (Math.max(page, 1) - 1) * PAGE_SIZE);
            to = Math.min(sorted.size(), from + PAGE_SIZE);
        }
        JsonArray data = new JsonArray();
        for (Product p : sorted.subList(from, to)) data.add(datum(p, viewer, host));
        JsonObject links = new JsonObject();
        links.addProperty("next", nextBase != null && to < sorted.size() ? nextBase + "?page=" + (Math.max(page, 1) + 1) : null);
        JsonObject o = list(true, "", data);
        o.add("links", links);
        return o;
    }

    private static JsonObject emptyList(String msg) {
        JsonObject o = list(false, msg, new JsonArray());
        JsonObject links = new JsonObject();
        links.add("next", null);
        o.add("links", links);
        return o;
    }

    synchronized JsonObject market(int viewer, String id, String host, String nextBase, int page) {
        int market = num(id);
        Category c = category(market);
        if (market < 0 || (market > 0 && (c == null || c.parentId != 0))) return emptyList("Unknown market");
        List<Product> found = new ArrayList<Product>();
        for (Product p : db.products) if (market == 0 || p.grandId == market) found.add(p);
        return productList(found, viewer, host, nextBase, page);
    }

    synchronized JsonObject search(int viewer, String word, String host, String nextBase, int page) {
        if (blank(word)) return emptyList("Enter a word to search for");
        String w = word.trim().toLowerCase(Locale.ROOT);
        List<Product> found = new ArrayList<Product>();
        for (Product p : db.products) {
            if (nz(p.title).toLowerCase(Locale.ROOT).contains(w) || nz(p.detail).toLowerCase(Locale.ROOT).contains(w)) found.add(p);
        }
        return productList(found, viewer, host, nextBase, page);
    }

    synchronized JsonObject advancedSearch(int viewer, Map<String, String> f, String host, String nextBase, int page) {
        int grand = num(f.get("grand_id")), parent = num(f.get("parent_id")), child = num(f.get("child_id"));
        List<Product> found = new ArrayList<Product>();
        for (Product p : db.products) {
            if ((grand == 0 || p.grandId == grand) && (parent == 0 || p.parentId == parent) && (child == 0 || p.childId == child)) found.add(p);
        }
        return productList(found, viewer, host, nextBase, page);
    }

    synchronized JsonObject favourites(int viewer, String host) {
        List<Product> found = new ArrayList<Product>();
        for (Product p : db.products) if (favourites.contains(viewer + ":" + p.id)) found.add(p);
        return productList(found, viewer, host, null, 1);
    }

    synchronized JsonObject similar(int viewer, Map<String, String> f, String host) {
        int categoryId = num(f.get("category_id")), productId = num(f.get("product_id"));
        List<Product> found = new ArrayList<Product>();
        for (Product p : db.products) if (p.parentId == categoryId && p.id != productId) found.add(p);
        return productList(found, viewer, host, null, 1);
    }

    // ---- actions on an ad ----
    synchronized JsonObject toggleFavourite(int viewer, String productId) {
        Product p = product(productId);
        if (p == null) return generic(false, "This ad does not exist", "");
        String key = viewer + ":" + p.id;
        if (favourites.remove(key)) return generic(true, "Removed from favourites", "Removed from favourites");
        favourites.add(key);
        if (p.userId != viewer) notify(p.userId, user(viewer).username + " added your ad " + p.title + " to favourites");
        return generic(true, "Added to favourites", "Added to favourites");
    }

    synchronized JsonObject toggleFollow(int viewer, String productId) {
        Product p = product(productId);
        if (p == null) return generic(false, "This ad does not exist", "");
        String key = viewer + ":" + p.id;
        if (follows.remove(key)) return generic(true, "You no longer follow this ad", "You no longer follow this ad");
        follows.add(key);
        if (p.userId != viewer) notify(p.userId, user(viewer).username + " follows your ad " + p.title);
        return generic(true, "You follow this ad", "You follow this ad");
    }

    synchronized JsonObject report(int viewer, String type, String id) {
        if (!blank(type) && !"product".equals(type.trim())) return generic(false, "Unknown report type", "");
        Product p = product(id);
        if (p == null) return generic(false, "This ad does not exist", "");
        reports.add("user " + viewer + " reported product " + p.id);
        return generic(true, "Your report was received", "Your report was received");
    }

    synchronized JsonObject addComment(int viewer, String productId, String text, String host) {
        Product p = product(productId);
        JsonObject o = new JsonObject();
        String refusal = p == null ? "This ad does not exist" : blank(text) ? "Write a comment first" : null;
        if (refusal != null) {
            o.addProperty("value", "false");
            o.addProperty("msg", refusal);
            return o;
        }
        Comment c = new Comment();
        c.userId = viewer;
        c.comment = text.trim();
        c.created = System.currentTimeMillis();
        p.comments.add(c);
        if (p.userId != viewer) notify(p.userId, user(viewer).username + " commented on your ad " + p.title);
        o.addProperty("value", "true");
        o.addProperty("msg", "");
        o.add("data", datum(p, viewer, host));
        return o;
    }

    /** f: the text parts; uploads: the file parts, in order. */
    synchronized JsonObject addProduct(int viewer, Map<String, String> f, List<Image> uploads) {
        for (String required : new String[]{"title", "detail", "mobile"}) {
            if (blank(f.get(required))) return reply(false, "The " + required + " is required");
        }
        Category grand = category(num(f.get("grand_id"))), parent = category(num(f.get("parent_id"))), child = category(num(f.get("child_id")));
        if (grand == null || parent == null || child == null || grand.parentId != 0 || parent.parentId != grand.id || child.parentId != parent.id) {
            return reply(false, "Choose a market, a category and a sub-category");
        }
        int cityId = blank(f.get("city_id")) ? user(viewer).cityId : num(f.get("city_id"));
        if (city(cityId) == null) return reply(false, "Unknown city");
        Product p = new Product();
        for (Product other : db.products) p.id = Math.max(p.id, other.id);
        p.id++;
        p.userId = viewer; p.cityId = cityId;
        p.grandId = grand.id; p.parentId = parent.id; p.childId = child.id;
        p.title = field(f, "title"); p.detail = field(f, "detail"); p.mobile = field(f, "mobile");
        String hide = field(f, "hide_mobile");
        p.hideMobile = hide.equals("1") || hide.equalsIgnoreCase("true");
        p.adType = field(f, "ad_type"); p.year = field(f, "year"); p.carStatus = field(f, "car_status");
        p.fetis = field(f, "fetis"); p.fuel = field(f, "fuel"); p.drive = field(f, "double"); p.km = field(f, "km");
        p.lat = field(f, "lat"); p.lng = field(f, "lng");
        p.determinePrice = field(f, "determine_price"); p.price = field(f, "price");
        for (Image upload : uploads) {
            String file = nz(upload.fileName);
            int dot = file.lastIndexOf('.');
            String ext = dot >= 0 && file.length() - dot <= 5 ? file.substring(dot).toLowerCase(Locale.ROOT).replaceAll("[^.a-z0-9]", "") : "";
            String name = "upload" + (++imageCounter) + ext;
            images.put(name, upload);
            p.images.add(name);
        }
        p.created = System.currentTimeMillis();
        db.products.add(p);
        return reply(true, "Your ad was added");
    }

    // ---- notifications, chat, images ----
    synchronized JsonObject notifications(int viewer) {
        JsonArray data = new JsonArray();
        List<String> mine = notifications.get(viewer);
        if (mine != null) {
            for (String body : mine) {
                JsonObject o = new JsonObject();
                o.addProperty("body", body);
                data.add(o);
            }
        }
        return list(true, "", data);
    }

    synchronized JsonObject rooms(int viewer, String host) {
        List<Room> mine = new ArrayList<Room>();
        for (Room r : db.rooms) if (r.users.contains(viewer) && !r.messages.isEmpty()) mine.add(r);
        Collections.sort(mine, (a, b) -> Long.compare(last(b).created, last(a).created));
        JsonArray data = new JsonArray();
        for (Room r : mine) {
            int otherId = viewer;
            for (int id : r.users) if (id != viewer) otherId = id;
            User other = user(otherId);
            JsonObject o = new JsonObject();
            o.addProperty("body", last(r).body);
            o.addProperty("ago", ago(last(r).created));
            o.addProperty("user_id", otherId);
            o.addProperty("user_name", other == null ? "" : other.username);
            o.addProperty("user_image", other == null ? "" : imageUrl(host, other.image));
            data.add(o);
        }
        return list(true, "", data);
    }

    private static Message last(Room r) { return r.messages.get(r.messages.size() - 1); }

    synchronized Image image(String name) { return images.get(name); }
}
