// Stand-in for the app's API servers (mobile REST API, person API, BFF and gateway, short URLs, GraphQL): an in-process HTTP server on 127.0.0.1 keeping its state in memory, seeded from stubs/server/seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every base URL of both programs resolves to this one server (see README): the system property
 * {@value #URL_PROPERTY} names it. Routes match the end of the path, so a base URL's own path
 * prefix (co/v1/, person/v2/, native-gateway/v1/, ...) does not matter.
 */
public final class StandInServer {
    public static final String URL_PROPERTY = "fennotro.server";

    private static StandInServer current;
    /** The port of the first start: later starts take it again, so base URLs read once stay valid. */
    private static int port;

    private final HttpServer http;
    private final JsonObject db;
    private final Map<String, Integer> sessions = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final Map<Integer, JsonObject> profiles = new HashMap<>();
    private long nextId = 100000;

    /** Starts a fresh server (state from seed.json), points {@value #URL_PROPERTY} at it and returns its base URL. */
    public static synchronized String start() {
        stop();
        try {
            current = new StandInServer(seedFile());
        } catch (IOException e) {
            throw new IllegalStateException("server stand-in did not start", e);
        }
        String url = current.baseUrl();
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    public static synchronized void stop() {
        if (current != null) {
            current.http.stop(0);
            current = null;
            System.clearProperty(URL_PROPERTY);
        }
    }

    private StandInServer(File seed) throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (java.net.BindException e) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        }
        http = server;
        port = http.getAddress().getPort();
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "server-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        routes();
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private static File seedFile() {
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/seed.json");
            if (f.isFile()) return f;
        }
        throw new IllegalStateException("stubs/server/seed.json not found above " + new File("").getAbsolutePath());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    interface Handler { Reply on(Req r); }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile("(?:^|/)" + path.replace("{}", "([^/]+)") + "/?$");
            this.handler = handler;
        }
    }

    static final class Req {
        String method, path;
        List<String> args = new ArrayList<>();
        Map<String, String> query = new LinkedHashMap<>();
        com.sun.net.httpserver.Headers headers;
        JsonObject body = new JsonObject();
        JsonElement rawBody = JsonNull.INSTANCE;
        Integer personId;

        String arg(int i) { return args.get(i); }
        String q(String name) { return query.get(name); }
        int qInt(String name, int fallback) {
            try { return query.containsKey(name) ? Integer.parseInt(query.get(name)) : fallback; }
            catch (NumberFormatException e) { return fallback; }
        }
        String s(String name) { return str(body, name); }
    }

    static final class Reply {
        final int status;
        final JsonElement body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, JsonElement body) { this.status = status; this.body = body; }
        Reply header(String name, String value) { headers.put(name, value); return this; }
    }

    private static Reply ok(JsonElement body) { return new Reply(200, body); }
    private static Reply noContent() { return new Reply(204, null); }
    private static Reply error(int status, String message) { return error(status, status, message); }

    private static Reply error(int status, int code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("error", e);
        o.addProperty("status", status);
        o.addProperty("success", "false");
        return new Reply(status, o);
    }

    /** Longer patterns first, so "funds/{}/donations/donations_replied" wins over "donations/{}". */
    private void route(String method, String path, Handler h) {
        routes.add(new Route(method, path, h));
        routes.sort((a, b) -> segments(b) - segments(a));
    }

    private static int segments(Route r) { return r.pattern.pattern().replace("[^/]", "").split("/").length; }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        for (Map.Entry<String, String> h : reply.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        if (reply.body == null) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            byte[] bytes = new Gson().toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(reply.status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
        }
        ex.close();
    }

    private Reply dispatch(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        r.headers = ex.getRequestHeaders();
        parseForm(ex.getRequestURI().getRawQuery(), r.query);
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(r.headers.getFirst("Content-Type"));
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (type.contains("x-www-form-urlencoded")) {
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(text, form);
            form.forEach(r.body::addProperty);
        } else if (text.startsWith("{") || text.startsWith("[")) {
            r.rawBody = JsonParser.parseString(text);
            if (r.rawBody.isJsonObject()) r.body = r.rawBody.getAsJsonObject();
        }
        synchronized (this) {
            r.personId = sessions.get(token(r));
            for (Route route : routes) {
                if (!route.method.equals(r.method)) continue;
                Matcher m = route.pattern.matcher(r.path);
                if (!m.find()) continue;
                // Path arguments are decoded as form data, so a + in a segment turns into a space,
                // where standard URL path decoding keeps + as it is.
                for (int i = 1; i <= m.groupCount(); i++) r.args.add(decode(m.group(i)));
                return route.handler.on(r);
            }
        }
        System.err.println("server stand-in: no route for " + r.method + " " + r.path);
        return error(404, "no route for " + r.method + " " + r.path);
    }

    private static String token(Req r) {
        String t = r.headers.getFirst("X-Auth-Token");
        String auth = r.headers.getFirst("Authorization");
        if (t == null && auth != null && auth.startsWith("Bearer ")) t = auth.substring(7);
        return t == null ? "" : t;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) into.put(decode(pair), "");
            else into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    // ---------------------------------------------------------------- state helpers

    private JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    private List<JsonObject> rows(String table, Predicate<JsonObject> where) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) if (where.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject row(String table, String key, long value) {
        for (JsonObject o : rows(table, o -> o.has(key) && o.get(key).getAsLong() == value)) return o;
        return null;
    }

    private synchronized long newId() { return ++nextId; }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long num(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        try { return e == null || e.isJsonNull() ? 0 : e.getAsLong(); } catch (RuntimeException x) { return 0; }
    }

    private static boolean flag(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && !e.isJsonNull() && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equals(e.getAsString()) || "1".equals(e.getAsString()));
    }

    private static String now() { return Instant.now().toString(); }

    private JsonObject user(Integer personId) { return personId == null ? null : row("users", "person_id", personId); }

    private JsonObject userByEmail(String email) {
        for (JsonObject u : rows("users", u -> email != null && email.equalsIgnoreCase(str(u, "email")))) return u;
        return null;
    }

    private static String fullName(JsonObject u) { return u == null ? "" : (str(u, "first_name") + " " + str(u, "last_name")).trim(); }

    /** A fund named by its url, its id or its default url. */
    private JsonObject fund(String key) {
        for (JsonObject f : rows("funds", f -> key.equals(str(f, "url")) || key.equals(str(f, "id")) || key.equals(str(f, "default_url")))) return f;
        return null;
    }

    private List<JsonObject> ofFund(String table, JsonObject fund) {
        long id = num(fund, "id");
        return rows(table, o -> num(o, "fund_id") == id && !flag(o, "deleted"));
    }

    private long raised(JsonObject fund) {
        long sum = 0;
        for (JsonObject d : ofFund("donations", fund)) if (!flag(d, "refunded")) sum += num(d, "amount");
        return sum;
    }

    private boolean canManage(Req r, JsonObject fund) {
        if (r.personId == null) return false;
        if (num(fund, "user_id") == r.personId) return true;
        return !rows("team_members", t -> num(t, "fund_id") == num(fund, "id") && num(t, "user_id") == r.personId && !flag(t, "deleted")).isEmpty();
    }

    // ---------------------------------------------------------------- JSON views of the state

    private JsonObject fundJson(JsonObject f) {
        JsonObject o = f.deepCopy();
        long raised = raised(f);
        List<JsonObject> donations = ofFund("donations", f);
        JsonObject owner = user((int) num(f, "user_id"));
        o.addProperty("fund_id", num(f, "id"));
        o.addProperty("campaign_id", num(f, "id"));
        o.addProperty("current_amount", raised);
        o.addProperty("balance", raised);
        o.addProperty("donation_count", donations.size());
        o.addProperty("comment_count", ofFund("comments", f).size());
        o.addProperty("update_count", ofFund("updates", f).size());
        o.addProperty("launch_date", str(f, "created_at"));
        // The fundraiser's media id (its video id); empty for a photo fundraiser, as clients read it unchecked.
        if (!o.has("media_id")) o.addProperty("media_id", "");
        o.addProperty("default_url", str(f, "url"));
        // As the API's: the picture is a CDN key (an uploaded image's, else the fund's own) and the image url is built from it.
        String uploads = baseUrl() + "uploads/", image = String.valueOf(str(f, "campaign_image_url"));
        String pic = image.startsWith(uploads) ? image.substring(uploads.length()) : "funds/" + num(f, "id") + ".jpg";
        o.addProperty("cdn_pic", pic);
        o.addProperty("campaign_image_url", uploads + pic);
        o.addProperty("currencycode", str(f, "currency"));
        o.addProperty("user_name", fullName(owner));
        o.addProperty("user_first_name", owner == null ? "" : str(owner, "first_name"));
        o.addProperty("has_donations", !donations.isEmpty());
        o.addProperty("donations_enabled", !flag(f, "turn_off_donations"));
        o.addProperty("comments_enabled", flag(f, "enable_donation_comments"));
        // With a numeric zone offset (2026-11-03T08:15:00+0000), as the older program's rows parse it.
        if (!donations.isEmpty()) o.addProperty("last_donation_at", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
                .withZone(java.time.ZoneOffset.UTC).format(Instant.parse(str(donations.get(donations.size() - 1), "created_at"))));
        // A fundraiser with team members has an active team (the older program reads it as the fund's "team").
        if (!o.has("team") && !ofFund("team_members", f).isEmpty()) {
            JsonObject team = new JsonObject();
            team.addProperty("id", num(f, "id"));
            team.addProperty("fund_id", num(f, "id"));
            team.addProperty("name", f.has("team_name") ? str(f, "team_name") : str(f, "fund_name") + " team");
            team.addProperty("status", 1);
            team.addProperty("public_attributions", 0);
            team.addProperty("team_pic_url", "");
            o.add("team", team);
        }
        // manage: a launched fundraiser has its timeout start (drafts have none)
        if (flag(f, "is_launched") && !o.has("timeout_start")) o.addProperty("timeout_start", str(f, "created_at"));
        return o;
    }

    private JsonObject donationJson(JsonObject d) {
        JsonObject o = d.deepCopy();
        if (flag(d, "is_anonymous")) o.addProperty("name", "Anonymous");
        o.addProperty("id", num(d, "donation_id"));
        // The older program's donation model reads its time as timestamp.
        o.addProperty("timestamp", str(d, "created_at"));
        o.addProperty("status", flag(d, "refunded") ? 0 : 1);
        // manage: both programs read an empty thankyou_sent as "not thanked yet", anything else as the time it was sent
        o.addProperty("thankyou_sent", flag(d, "thanked") ? now() : "");
        if (!o.has("profile_url")) o.addProperty("profile_url", "");
        return o;
    }

    private JsonObject commentJson(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("id", num(c, "comment_id"));
        o.addProperty("text", str(c, "comment"));
        o.addProperty("created_at", str(c, "timestamp"));
        if (!o.has("profile_url")) o.addProperty("profile_url", "");
        return o;
    }

    /** The comments feed's answer also lists its comments as user content ("contents": ugc_id, name, timestamp, the comment), as its readers take them. */
    private JsonObject withContents(JsonObject out) {
        JsonObject refs = out.getAsJsonObject("references");
        JsonArray contents = new JsonArray();
        for (JsonElement e : refs.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject(), ugc = new JsonObject();
            ugc.add("ugc_id", c.get("id"));
            ugc.add("name", c.get("name"));
            ugc.add("timestamp", c.get("timestamp"));
            ugc.add("profile_url", c.get("profile_url"));
            ugc.addProperty("status", 1);
            ugc.add("comment", c.deepCopy());
            contents.add(ugc);
        }
        refs.add("contents", contents);
        // The feed's meta answers has_next as a boolean.
        JsonObject meta = out.getAsJsonObject("meta");
        meta.addProperty("has_next", Boolean.parseBoolean(str(meta, "has_next")));
        return out;
    }

    /** The campaign feed's update, its created_at with a numeric zone offset (2026-11-10T16:00:00+0000), as the older program's update list parses it. */
    private JsonObject campaignUpdateJson(JsonObject u) {
        JsonObject o = updateJson(u);
        String at = str(o, "created_at");
        if (at != null && at.endsWith("Z")) o.addProperty("created_at", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
                .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.parse(at)));
        return o;
    }

    private JsonObject updateJson(JsonObject u) {
        JsonObject o = u.deepCopy();
        JsonObject a = user((int) num(u, "user_id"));
        JsonObject author = new JsonObject();
        author.addProperty("user_id", num(u, "user_id"));
        author.addProperty("name", fullName(a));
        author.addProperty("profile_url", a == null ? "" : str(a, "profile_url"));
        o.add("author", author);
        if (!o.has("photos")) o.add("photos", new JsonArray());
        o.addProperty("status", 1);
        return o;
    }

    private JsonObject personJson(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(u, "person_id"));
        o.addProperty("person_id", num(u, "person_id"));
        o.addProperty("email", str(u, "email"));
        o.addProperty("first_name", str(u, "first_name"));
        o.addProperty("last_name", str(u, "last_name"));
        o.addProperty("full_name", fullName(u));
        o.addProperty("profile_url", str(u, "profile_url"));
        o.addProperty("is_facebook_connected", false);
        o.addProperty("is_twitter_connected", false);
        return o;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** One page of items, by offset (offset, or the ctoken/cursor that an earlier page handed out) and size (limit, page_size). */
    private static List<JsonObject> page(List<JsonObject> all, Req r, boolean[] hasNext, int[] nextOffset) {
        int offset = r.qInt("offset", r.qInt("ctoken", r.qInt("cursor", 0)));
        int size = Math.max(1, r.qInt("limit", r.qInt("page_size", r.qInt("num_results", 20))));
        int end = Math.min(all.size(), offset + size);
        hasNext[0] = end < all.size();
        nextOffset[0] = end;
        return offset >= all.size() ? new ArrayList<>() : all.subList(offset, end);
    }

    /** The references / view_models / meta envelope the API answers in. */
    private JsonObject envelope(String type, String refKey, List<JsonObject> all, Req r, JsonObject fund) {
        boolean[] hasNext = {false};
        int[] next = {0};
        List<JsonObject> items = page(all, r, hasNext, next);
        JsonObject refs = new JsonObject();
        refs.add(refKey, array(items));
        if (fund != null) refs.add("funds", array(List.of(fundJson(fund))));
        JsonObject params = new JsonObject();
        params.addProperty("offset", String.valueOf(next[0]));
        if (hasNext[0]) params.addProperty("ctoken", String.valueOf(next[0]));
        JsonObject nextModel = new JsonObject();
        nextModel.addProperty("has_next", hasNext[0]);
        nextModel.add("params", params);
        JsonObject vm = new JsonObject();
        vm.addProperty("type", type);
        vm.add("next", nextModel);
        vm.add("params", params);
        JsonArray ids = new JsonArray();
        for (JsonObject o : items) ids.add(o.get("id"));
        vm.add("data", ids);
        JsonObject out = new JsonObject();
        out.add("references", refs);
        out.add("view_models", single(vm));
        out.add("meta", meta(hasNext[0]));
        return out;
    }

    private static JsonObject meta(boolean hasNext) {
        JsonObject m = new JsonObject();
        m.addProperty("has_next", hasNext);
        m.addProperty("last_updated_at", now());
        m.addProperty("time", now());
        m.addProperty("debug_url", "");
        return m;
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    // --- create flow (newer program): a charity row also in the newer program's form (npoId, address)
    private JsonArray charities(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject c : rows) {
            JsonObject o = c.deepCopy();
            o.addProperty("npoId", String.valueOf(c.get("charity_id")));
            JsonObject address = new JsonObject();
            address.addProperty("city", str(c, "city"));
            address.addProperty("state", str(c, "state"));
            address.addProperty("countryCode", str(c, "country_code"));
            o.add("address", address);
            out.add(o);
        }
        return out;
    }

    private JsonObject refsOf(String key, JsonElement value) {
        JsonObject refs = new JsonObject();
        refs.add(key, value);
        JsonObject out = new JsonObject();
        out.add("references", refs);
        out.add("view_models", new JsonArray());
        out.add("meta", meta(false));
        JsonObject resp = new JsonObject();
        resp.addProperty("success", true);
        out.add("response", resp);
        return out;
    }

    private JsonObject success() {
        JsonObject o = refsOf("funds", new JsonArray());
        o.addProperty("status", 200);
        o.addProperty("success", "true");
        return o;
    }

    /** The older program's thank-you lists: success, the fund's donations newest first as thank-you cards (at most limit, older than until) and their total. */
    private JsonObject thankYouCards(Req r, JsonObject f, boolean thanked) {
        List<JsonObject> all = sorted(rows("donations", d -> num(d, "fund_id") == num(f, "id") && flag(d, "thanked") == thanked), "created_at", d -> d);
        String until = r.q("until");
        JsonArray cards = new JsonArray();
        for (JsonObject d : all) {
            if (cards.size() >= r.qInt("limit", all.size())) break;
            if (until != null && String.valueOf(str(d, "created_at")).compareTo(until) >= 0) continue;
            JsonObject c = new JsonObject();
            c.addProperty("fund_url", str(f, "url"));
            c.addProperty("donation_id", num(d, "donation_id"));
            c.addProperty("donor_name", flag(d, "is_anonymous") ? "Anonymous" : str(d, "name"));
            c.addProperty("donation_amount", num(d, "amount"));
            c.addProperty("donation_currency", str(f, "currency"));
            c.addProperty("comment_text", str(d, "comment"));
            c.addProperty("donation_time", str(d, "created_at"));
            c.addProperty("is_anonymous", flag(d, "is_anonymous"));
            c.addProperty("is_offline", flag(d, "is_offline"));
            c.addProperty("thankyou_user_id", thanked ? num(f, "user_id") : 0);
            cards.add(c);
        }
        JsonObject o = success();
        o.add("donations", cards);
        o.addProperty("total_count", all.size());
        return o;
    }

    private List<JsonObject> sorted(List<JsonObject> items, String dateField, java.util.function.Function<JsonObject, JsonObject> view) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) out.add(view.apply(o));
        out.sort((a, b) -> String.valueOf(str(b, dateField)).compareTo(String.valueOf(str(a, dateField))));
        return out;
    }

    // ---------------------------------------------------------------- routes

    private interface FundHandler { Reply on(Req r, JsonObject fund); }

    /** A route on a fund named by the first path argument: 404 when there is none, 403 when it must be managed by the caller. */
    private Handler onFund(boolean manage, FundHandler h) {
        return r -> {
            JsonObject f = fund(r.arg(0));
            if (f == null || flag(f, "deleted")) return error(404, "fundraiser not found");
            if (manage && r.personId == null) return error(401, "sign in required");
            if (manage && !canManage(r, f)) return error(403, "not an organizer of this fundraiser");
            return h.on(r, f);
        };
    }

    private Handler signedIn(Handler h) {
        return r -> user(r.personId) == null ? error(401, "sign in required") : h.on(r);
    }

    private void routes() {
        // --- graphql (newer program)
        route("POST", "graphql", this::graphql);

        // --- accounts and sessions (person API of both programs)
        route("POST", "account/signin", this::signIn);
        route("POST", "account/signout", r -> { sessions.remove(token(r)); return noContent(); });
        route("POST", "account/signup", this::signUp);
        route("POST", "account/password/challenge", r -> userByEmail(r.s("email")) == null ? error(404, "unknown email") : noContent());
        route("POST", "mvc.php", r -> userByEmail(r.s("Users[email]")) == null ? error(404, "unknown email") : ok(success()));
        // The code that a challenge "sends" is the user's mfa_code from seed.json (123456 when it has none).
        route("POST", "account/mfa/challenge", signedIn(r -> {
            JsonObject u = user(r.personId);
            if (r.s("phone_number") != null && !r.s("phone_number").isEmpty()) u.addProperty("phone_number", r.s("phone_number"));
            if (str(u, "phone_number") == null) return error(400, "a phone number is required");
            u.addProperty("mfa_pending", true);
            return noContent();
        }));
        route("POST", "account/mfa/verify", signedIn(r -> {
            JsonObject u = user(r.personId);
            String code = str(u, "mfa_code") != null ? str(u, "mfa_code") : "123456";
            if (!flag(u, "mfa_pending") || !code.equals(r.s("challenge"))) return error(400, "wrong or expired code");
            u.addProperty("mfa_pending", false);
            u.addProperty("phone_number_verified", true);
            return noContent().header("GFM-Mfa-Session-Token", "mfa-" + UUID.randomUUID());
        }));
        route("GET", "account/about", signedIn(r -> ok(about(user(r.personId)))));
        route("GET", "account/notifications", signedIn(r -> ok(notificationSettings(r))));
        route("PUT", "account/notifications", signedIn(this::saveNotificationSettings));
        route("GET", "account", signedIn(r -> ok(account(user(r.personId)))));
        route("PUT", "account", signedIn(this::editAccount));
        route("DELETE", "account", signedIn(r -> {
            // The account's fundraisers go with it.
            for (JsonObject f : rows("funds", f -> num(f, "user_id") == r.personId)) f.addProperty("deleted", true);
            table("users").remove(user(r.personId));
            sessions.values().removeIf(id -> id.equals(r.personId));
            return noContent();
        }));
        route("GET", "person", signedIn(r -> {
            // The older program takes the person's primary fundraiser from the funds beside the person.
            JsonObject o = refsOf("persons", single(personJson(user(r.personId))));
            List<JsonObject> own = new ArrayList<>();
            for (JsonObject f : rows("funds", f -> !flag(f, "deleted") && num(f, "user_id") == r.personId)) own.add(fundJson(f));
            o.getAsJsonObject("references").add("funds", array(own));
            // ... and the person's user account (the create flows take the primary user's id from it).
            o.getAsJsonObject("references").add("users", single(personJson(user(r.personId))));
            return ok(o);
        }));
        route("GET", "user", signedIn(r -> ok(refsOf("users", single(personJson(user(r.personId)))))));
        route("GET", "captcha", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("enabled", false);
            o.addProperty("site_key", "placeholder-site-key");
            return ok(o);
        });

        // --- app start
        route("GET", "app/start", this::appStart);
        route("GET", "home/categories", r -> {
            // The older program reads references.categories, the newer one view_models[].data.
            JsonObject o = refsOf("categories", table("categories").deepCopy());
            JsonObject vm = new JsonObject();
            // The older program's categories manager reads the list from its home category collection.
            vm.addProperty("type", "home_category_collection");
            vm.add("data", table("categories").deepCopy());
            o.getAsJsonArray("view_models").add(vm);
            return ok(o);
        });
        route("GET", "categories", r -> ok(table("categories").deepCopy()));

        // --- fundraisers
        route("GET", "funds/rules", r -> {
            // The newer program's rules: per fundraiser type, the countries with their currency and
            // requirements, and a default withdrawal message.
            JsonObject o = new JsonObject();
            JsonObject countries = new JsonObject();
            JsonObject messaging = new JsonObject();
            for (String type : new String[] {"personal", "charity"}) {
                JsonArray list = new JsonArray();
                for (String c : new String[] {"US", "GB", "CA"}) {
                    JsonObject country = new JsonObject();
                    country.addProperty("value", c);
                    country.add("currencies", single(new com.google.gson.JsonPrimitive("US".equals(c) ? "USD" : "GB".equals(c) ? "GBP" : "CAD")));
                    country.add("requirements", single(new com.google.gson.JsonPrimitive("A bank account in " + c)));
                    country.addProperty("withdrawal_msg", "Funds go to a bank account in " + c + ".");
                    country.addProperty("charity_withdrawal_msg", "Funds go straight to the charity.");
                    list.add(country);
                }
                countries.add(type, list);
                JsonObject message = new JsonObject();
                message.addProperty("default_msg", "charity".equals(type) ? "Funds go straight to the charity." : "Funds go to your bank account.");
                messaging.add(type, message);
            }
            o.add("countries", countries);
            o.add("withdrawal_messaging", messaging);
            return ok(o);
        });
        route("GET", "funds", signedIn(r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject f : rows("funds", f -> !flag(f, "deleted") && canManage(r, f))) mine.add(fundJson(f));
            return ok(array(mine));
        }));
        route("POST", "funds/create", signedIn(this::createFund));
        route("GET", "funds/{}", onFund(false, (r, f) -> ok(fundReferences(f))));
        route("GET", "campaign/{}", onFund(false, (r, f) -> ok(campaign(f))));
        route("GET", "app/campaign/{}", onFund(false, (r, f) -> ok(campaign(f))));
        route("GET", "feed/campaign", r -> {
            JsonObject f = fund(r.q("fund_url") != null ? r.q("fund_url") : String.valueOf(r.q("fund_id")));
            if (f == null) return error(404, "fundraiser not found");
            // A deleted fund read by its url is answered with error 1013 (the older donor page's read by id still finds its url).
            if (flag(f, "deleted") && r.q("fund_url") != null) return error(404, 1013, "fundraiser deleted");
            // The feed's campaign envelope has no "response": its older reader would take that for its references.
            JsonObject c = campaign(f);
            c.remove("response");
            // A charity fundraiser names its charity (the donor page's byline shows it).
            JsonObject charity = row("charities", "charity_id", num(f, "charity_id"));
            if (charity != null) {
                JsonObject ch = charity.deepCopy();
                ch.addProperty("id", str(charity, "charity_id"));
                ch.addProperty("country", str(charity, "country_code"));
                JsonObject campaign = c.getAsJsonObject("references").getAsJsonObject("campaign");
                campaign.addProperty("is_charity", true);
                campaign.add("charity", ch);
            }
            return ok(c);
        });
        route("POST", "funds/{}/edit", onFund(true, this::editFund));
        route("PUT", "funds/{}", onFund(true, this::editFund));
        // A launched fund is listed by search, as the seed's are.
        route("POST", "funds/{}/launch", onFund(true, (r, f) -> {
            f.addProperty("is_launched", true);
            f.addProperty("visible_in_search", true);
            return ok(refsOf("funds", single(fundJson(f))));
        }));
        route("POST", "funds/{}/deactivate", onFund(true, (r, f) -> { f.addProperty("status", 0); return ok(refsOf("funds", single(fundJson(f)))); }));
        route("DELETE", "funds/{}", onFund(true, (r, f) -> { f.addProperty("deleted", true); return noContent(); }));
        route("POST", "funds/{}/check_description", onFund(false, (r, f) -> {
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.add("errors", new JsonArray());
            return ok(o);
        }));
        route("GET", "funds/{}/upload_destination", onFund(true, (r, f) -> {
            JsonObject o = new JsonObject();
            o.addProperty("url", baseUrl() + "uploads/" + str(f, "url"));
            o.addProperty("key", "uploads/" + str(f, "url") + "/" + newId());
            return ok(o);
        }));
        route("GET", "funds/{}/share_config", onFund(false, (r, f) -> ok(shareConfig(r, f))));
        route("GET", "dashboards/{}/alerts", onFund(true, (r, f) -> ok(alerts(f))));
        route("GET", "dashboards/{}/stats", onFund(true, (r, f) -> ok(dashboard(f))));
        route("GET", "dashboards/{}/manage", onFund(true, (r, f) -> ok(dashboard(f))));

        // --- donations
        route("GET", "feeds/{}/donations", onFund(false, this::donationsFeed));
        route("GET", "feed/{}/donations", onFund(false, (r, f) -> ok(envelope("donations", "donations", sorted(ofFund("donations", f), "created_at", this::donationJson), r, f))));
        route("GET", "campaign/{}/donations", onFund(false, this::donationFeed));
        route("GET", "app/campaign/{}/donations", onFund(false, this::donationFeed));
        route("GET", "donations/{}", r -> {
            JsonObject d = row("donations", "donation_id", Long.parseLong(r.arg(0)));
            if (d == null) return error(404, "donation not found");
            JsonObject f = row("funds", "id", num(d, "fund_id"));
            JsonObject out = envelope("donations", "donations", List.of(donationJson(d)), r, f);
            out.getAsJsonObject("references").add("campaigns", campaignTotals(f));
            return ok(out);
        });
        // A donor's own donation with the organizer's thank-you: "my_donation" names the donation, its campaign and the organizer
        // (a refunded donation has no view model).
        route("GET", "donor/donations/{}", signedIn(r -> {
            JsonObject d = row("donations", "donation_id", Long.parseLong(r.arg(0)));
            if (d == null) return error(404, "donation not found");
            JsonObject f = row("funds", "id", num(d, "fund_id"));
            JsonObject refs = new JsonObject();
            refs.add("donations", single(donationJson(d)));
            refs.add("campaigns", single(fundJson(f)));
            refs.add("users", single(personJson(user((int) num(f, "user_id")))));
            JsonObject data = new JsonObject();
            data.add("donation_ids", single(d.get("donation_id")));
            data.add("campaign_ids", single(f.get("id")));
            data.add("user_ids", single(new JsonPrimitive(num(f, "user_id"))));
            JsonObject vm = new JsonObject();
            vm.addProperty("type", "my_donation");
            vm.add("data", data);
            JsonObject out = new JsonObject();
            out.add("references", refs);
            out.add("view_models", flag(d, "refunded") ? new JsonArray() : single(vm));
            out.add("meta", meta(false));
            return ok(out);
        }));
        route("GET", "donor/donations", signedIn(r -> ok(envelope("donations", "donations",
            sorted(rows("donations", d -> num(d, "person_id") == r.personId), "created_at", this::donationJson), r, null))));
        route("POST", "funds/{}/donations_by_ids", onFund(true, (r, f) -> {
            List<JsonObject> picked = new ArrayList<>();
            JsonElement ids = r.body.get("donation_ids");
            for (JsonObject d : ofFund("donations", f)) if (ids != null && ids.toString().matches(".*\\b" + num(d, "donation_id") + "\\b.*")) picked.add(donationJson(d));
            return ok(refsOf("donations", array(picked)));
        }));
        route("POST", "funds/{}/donations/{}/anonymous", onFund(true, (r, f) -> setDonation(r, f, "is_anonymous", true)));
        route("POST", "funds/{}/donations/{}/public", onFund(true, (r, f) -> setDonation(r, f, "is_anonymous", false)));
        route("POST", "funds/{}/donations/{}/thankyou", onFund(true, (r, f) -> setDonation(r, f, "thanked", true)));
        route("POST", "funds/{}/donations/thank_all", onFund(true, (r, f) -> {
            int n = 0;
            for (JsonObject d : ofFund("donations", f)) if (!flag(d, "thanked")) { d.addProperty("thanked", true); d.addProperty("thankyou_message", r.s("message")); n++; }
            JsonObject o = success();
            o.addProperty("thanked_count", n);
            return ok(o);
        }));
        route("GET", "funds/{}/donations/donations_unreplied", onFund(true, (r, f) -> ok(thankYouCards(r, f, false))));
        route("GET", "funds/{}/donations/donations_replied", onFund(true, (r, f) -> ok(thankYouCards(r, f, true))));
        route("POST", "funds/{}/offline_donation", onFund(true, (r, f) -> {
            JsonObject d = new JsonObject();
            d.addProperty("donation_id", newId());
            d.addProperty("fund_id", num(f, "id"));
            d.addProperty("name", r.s("full_name") != null ? r.s("full_name") : r.s("name"));
            d.addProperty("email", r.s("email"));
            d.addProperty("amount", num(r.body, "amount"));
            d.addProperty("comment", r.s("comment"));
            d.addProperty("is_anonymous", flag(r.body, "is_anonymous"));
            d.addProperty("is_offline", true);
            if (r.body.has("team_member_id")) d.add("team_member_id", r.body.get("team_member_id"));
            d.addProperty("created_at", now());
            table("donations").add(d);
            return ok(refsOf("donations", single(donationJson(d))));
        }));
        route("DELETE", "funds/{}/offline_donation/{}", onFund(true, (r, f) -> {
            JsonObject d = row("donations", "donation_id", Long.parseLong(r.arg(1)));
            if (d == null || !flag(d, "is_offline") || num(d, "fund_id") != num(f, "id")) return error(404, "offline donation not found");
            table("donations").remove(d);
            return ok(success());
        }));
        route("POST", "donate/{}", onFund(false, this::donate));
        route("POST", "funds/{}/donations", onFund(false, this::donate));

        // --- comments
        route("GET", "feed/{}/comments", onFund(false, (r, f) -> ok(withContents(envelope("comments", "comments", sorted(ofFund("comments", f), "timestamp", this::commentJson), r, f)))));
        route("GET", "feeds/{}/comments", onFund(false, (r, f) -> ok(envelope("comments", "comments", sorted(ofFund("comments", f), "timestamp", this::commentJson), r, f))));
        route("GET", "campaign/{}/comments", onFund(false, (r, f) -> ok(envelope("comments", "comments", sorted(ofFund("comments", f), "timestamp", this::commentJson), r, f))));
        route("GET", "app/campaign/{}/comments", onFund(false, (r, f) -> ok(envelope("comments", "comments", sorted(ofFund("comments", f), "timestamp", this::commentJson), r, f))));
        route("POST", "funds/{}/comments/create", onFund(false, this::postComment));
        route("DELETE", "funds/{}/comments/{}", onFund(true, (r, f) -> {
            JsonObject c = row("comments", "comment_id", Long.parseLong(r.arg(1)));
            if (c == null || num(c, "fund_id") != num(f, "id")) return error(404, "comment not found");
            c.addProperty("deleted", true);
            return ok(success());
        }));

        // --- updates
        route("GET", "funds/{}/updates", onFund(false, (r, f) -> ok(envelope("updates", "updates", sorted(ofFund("updates", f), "created_at", this::updateJson), r, f))));
        route("GET", "campaign/{}/updates", onFund(false, (r, f) -> ok(envelope("updates", "updates", sorted(ofFund("updates", f), "created_at", this::campaignUpdateJson), r, f))));
        route("GET", "app/campaign/{}/updates", onFund(false, (r, f) -> ok(envelope("updates", "updates", sorted(ofFund("updates", f), "created_at", this::updateJson), r, f))));
        route("POST", "funds/{}/post_update", onFund(true, (r, f) -> {
            JsonObject u = new JsonObject();
            u.addProperty("id", newId());
            u.addProperty("fund_id", num(f, "id"));
            u.addProperty("user_id", r.personId);
            u.addProperty("text", r.s("text"));
            // To the second, as the seed's dates are: the updates list parses no fractions.
            u.addProperty("created_at", Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
            u.add("photos", r.body.has("photos") ? r.body.get("photos") : new JsonArray());
            mediaOf(u);
            table("updates").add(u);
            return ok(refsOf("updates", single(updateJson(u))));
        }));
        route("POST", "funds/{}/updates/{}/edit", onFund(true, (r, f) -> {
            JsonObject u = row("updates", "id", Long.parseLong(r.arg(1)));
            if (u == null || num(u, "fund_id") != num(f, "id")) return error(404, "update not found");
            JsonObject changes = r.body.has("changes") ? r.body.getAsJsonObject("changes") : r.body;
            if (changes.has("text")) u.add("text", changes.get("text"));
            if (changes.has("photos")) { u.add("photos", changes.get("photos")); mediaOf(u); }
            return ok(refsOf("updates", single(updateJson(u))));
        }));
        route("DELETE", "funds/{}/updates/{}", onFund(true, (r, f) -> {
            JsonObject u = row("updates", "id", Long.parseLong(r.arg(1)));
            if (u == null || num(u, "fund_id") != num(f, "id")) return error(404, "update not found");
            u.addProperty("deleted", true);
            return noContent();
        }));

        // --- team
        route("GET", "funds/{}/teammembers", onFund(false, (r, f) -> ok(teamReferences(f))));
        route("GET", "campaign/{}/teammembers", onFund(false, (r, f) -> ok(teamReferences(f))));
        route("GET", "feeds/{}/team", onFund(false, (r, f) -> ok(teamReferences(f))));
        route("GET", "funds/{}/teammembers/{}", onFund(false, (r, f) -> {
            JsonObject t = row("team_members", "id", Long.parseLong(r.arg(1)));
            return t == null || num(t, "fund_id") != num(f, "id") ? error(404, "team member not found") : ok(refsOf("team_members", single(teamMemberJson(t))));
        }));
        route("DELETE", "funds/{}/teammembers/{}", onFund(true, (r, f) -> {
            JsonObject t = row("team_members", "id", Long.parseLong(r.arg(1)));
            if (t == null || num(t, "fund_id") != num(f, "id")) return error(404, "team member not found");
            t.addProperty("deleted", true);
            return ok(teamReferences(f));
        }));
        route("GET", "funds/{}/teaminvitations", onFund(true, (r, f) -> ok(teamReferences(f))));
        route("POST", "funds/{}/teaminvitations", onFund(true, (r, f) -> {
            JsonArray invites = r.body.has("invitations") ? r.body.getAsJsonArray("invitations") : new JsonArray();
            for (JsonElement e : invites) {
                JsonObject in = e.getAsJsonObject();
                JsonObject inv = new JsonObject();
                inv.addProperty("id", newId());
                inv.addProperty("fund_id", num(f, "id"));
                inv.addProperty("invited_address", str(in, "invited_address"));
                inv.addProperty("invited_address_type", str(in, "invited_address_type"));
                inv.addProperty("invitation_url", "https://invite.example/" + str(f, "url") + "/" + nextId);
                inv.addProperty("status", 0);
                inv.addProperty("name", str(in, "invited_address"));
                inv.addProperty("created_at", now());
                inv.addProperty("last_sent_at", now());
                table("team_invitations").add(inv);
            }
            return ok(teamReferences(f));
        }));
        route("POST", "funds/{}/teaminvitations/{}/send", onFund(true, (r, f) -> {
            JsonObject inv = row("team_invitations", "id", Long.parseLong(r.arg(1)));
            if (inv == null) return error(404, "invitation not found");
            inv.addProperty("last_sent_at", now());
            return ok(teamReferences(f));
        }));
        route("DELETE", "funds/{}/teaminvitations/{}", onFund(true, (r, f) -> {
            JsonObject inv = row("team_invitations", "id", Long.parseLong(r.arg(1)));
            if (inv == null) return error(404, "invitation not found");
            table("team_invitations").remove(inv);
            return ok(teamReferences(f));
        }));
        route("GET", "funds/{}/teaminvitations/magic", onFund(true, (r, f) -> {
            JsonObject link = new JsonObject();
            link.addProperty("url", "https://invite.example/" + str(f, "url") + "/magic");
            // The older program reads the link as a team invitation's invitation_url.
            link.addProperty("invitation_url", str(link, "url"));
            return ok(refsOf("team_invitations", single(link)));
        }));

        // --- transfers
        route("GET", "funds/{}/transfers", onFund(true, (r, f) -> ok(envelope("transfers", "transfers", sorted(ofFund("transfers", f), "created_at", JsonObject::deepCopy), r, f))));

        // --- hearts
        for (String kind : new String[] {"campaign", "comment", "donation", "update", "content"}) {
            route("POST", "heart/" + kind, signedIn(r -> heart(r, kind, true)));
            route("POST", "unheart/" + kind, signedIn(r -> heart(r, kind, false)));
        }
        route("GET", "person/hearts", signedIn(r -> {
            JsonObject hearts = new JsonObject();
            for (JsonObject h : rows("hearts", h -> num(h, "person_id") == r.personId)) {
                String kind = str(h, "kind") + "s";
                if (!hearts.has(kind)) hearts.add(kind, new JsonArray());
                hearts.getAsJsonArray(kind).add(h.get("id"));
            }
            return ok(refsOf("hearts", hearts));
        }));

        // --- notifications (gateway / BFF)
        route("GET", "notification/messages/status/count", signedIn(r -> {
            String type = r.q("status_type") == null ? "unread" : r.q("status_type");
            List<JsonObject> mine = myMessages(r);
            int count = 0;
            // "badge_count_read" counts the messages already read (the apps show total minus count).
            for (JsonObject m : mine) if (type.equals("badge_count_read") ? flag(m, "read") : type.contains("seen") ? !flag(m, "seen") : !flag(m, "read")) count++;
            JsonObject o = new JsonObject();
            o.addProperty("status_type", type);
            o.addProperty("count", count);
            o.addProperty("total_messages", mine.size());
            return ok(o);
        }));
        route("GET", "notification/messages", signedIn(this::messages));
        route("POST", "notification/messages/status", signedIn(r -> {
            String status = String.valueOf(r.s("status"));
            for (JsonObject m : myMessages(r)) m.addProperty(status.contains("read") ? "read" : "seen", true);
            JsonObject o = new JsonObject();
            o.addProperty("status", status);
            return ok(o);
        }));
        route("POST", "notification/messages/{}/status", signedIn(r -> {
            JsonObject m = row("notifications", "id", Long.parseLong(r.arg(0)));
            if (m == null || num(m, "person_id") != r.personId) return error(404, "message not found");
            boolean read = !"unread".equals(r.s("status"));
            m.addProperty("read", read);
            m.addProperty("seen", true);
            return ok(success());
        }));
        route("POST", "notification/channels/push", signedIn(r -> {
            JsonObject device = r.body.deepCopy();
            device.addProperty("person_id", r.personId);
            table("devices").add(device);
            return ok(device);
        }));
        // The app clears its session before it unregisters the device, so this call carries the device id alone.
        route("DELETE", "notification/channels/push", r -> {
            String id = r.q("device_id");
            table("devices").asList().removeIf(d -> id != null && id.equals(str(d.getAsJsonObject(), "device_id")));
            return ok(new JsonObject());
        });

        // --- search, location, charities
        route("GET", "nearby-campaigns", this::nearby);
        // Unlike Algolia's query route, the index name in the path is not used, and every index
        // searches the funds. Search parameters are read only from the form-encoded params string,
        // not from top-level JSON keys, and only the category_id clause of filters is applied.
        // Matching is a plain substring test on name and description, and hits keep table order
        // with no ranking or typo tolerance. The answer has no processingTimeMS.
        route("POST", "1/indexes/{}/query", r -> {
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(r.s("params"), params);
            String q = params.getOrDefault("query", "").toLowerCase();
            // A category search filters on "category_id=N" (the other filter clauses hold for every listed fund).
            java.util.regex.Matcher category = java.util.regex.Pattern.compile("category_id=(\\d+)").matcher(params.getOrDefault("filters", ""));
            long categoryId = category.find() ? Long.parseLong(category.group(1)) : -1;
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject f : rows("funds", f -> !flag(f, "deleted") && flag(f, "visible_in_search")
                && (categoryId < 0 || num(f, "category_id") == categoryId)
                && (String.valueOf(str(f, "fund_name")) + " " + str(f, "fund_description")).toLowerCase().contains(q))) hits.add(searchHit(f));
            int size = Math.max(1, Integer.parseInt(params.getOrDefault("hitsPerPage", "20")));
            int pageNo = Integer.parseInt(params.getOrDefault("page", "0"));
            JsonObject o = new JsonObject();
            o.add("hits", array(hits.subList(Math.min(hits.size(), pageNo * size), Math.min(hits.size(), (pageNo + 1) * size))));
            o.addProperty("nbHits", hits.size());
            o.addProperty("page", pageNo);
            o.addProperty("nbPages", (hits.size() + size - 1) / size);
            o.addProperty("hitsPerPage", size);
            o.addProperty("query", q);
            return ok(o);
        });
        route("POST", "events", r -> {
            table("events").add(r.rawBody.deepCopy());
            JsonObject o = new JsonObject();
            o.addProperty("received", table("events").size());
            return ok(o);
        });
        // Share posters, addressed as <attributionID>/<platform>/<persona> (attribution ids come from CreateSmartLink).
        route("GET", "attr-{}/{}/{}", r -> {
            JsonObject o = new JsonObject();
            for (JsonObject link : rows("smart_links", l -> ("attr-" + r.arg(0)).equals(str(l, "attributionID")))) {
                o.addProperty("success", true);
                o.addProperty("posterImageUrl", baseUrl() + "posters/" + str(link, "fundSlug") + "-" + r.arg(1) + "-" + r.arg(2) + ".png");
                return ok(o);
            }
            o.addProperty("success", false);
            return new Reply(404, o);
        });
        route("GET", "app/search", r -> {
            String q = String.valueOf(r.q("q") != null ? r.q("q") : r.q("query")).toLowerCase();
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject f : rows("funds", f -> !flag(f, "deleted") && String.valueOf(str(f, "fund_name")).toLowerCase().contains(q))) hits.add(fundJson(f));
            return ok(refsOf("funds", array(hits)));
        });
        route("GET", "location/zip", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject z : rows("zip_codes", z -> String.valueOf(str(z, "postcode")).startsWith(String.valueOf(r.q("query")))
                    && (r.q("country") == null || r.q("country").equalsIgnoreCase(str(z, "country_code"))))) {
                JsonObject o = z.deepCopy();
                o.addProperty("locationtext", str(z, "city") + ", " + str(z, "region"));
                data.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("data", data);
            return ok(out);
        });
        // --- the Optimizely datafile of an SDK key (the SDK stand-in fetches it on initialising)
        route("GET", "datafiles/{}.json", r -> db.has("datafiles") && db.getAsJsonObject("datafiles").has(r.arg(0))
            ? ok(db.getAsJsonObject("datafiles").get(r.arg(0))) : error(404, "no datafile for this SDK key"));
        route("GET", "search/charities", r -> {
            String q = r.q("query") == null ? "" : r.q("query").toLowerCase();
            String country = r.q("country_code[]");
            String id = r.q("charity_id");
            List<JsonObject> hits = rows("charities", c -> (id == null || id.equals(str(c, "charity_id")))
                && String.valueOf(str(c, "name")).toLowerCase().contains(q) && (country == null || country.equalsIgnoreCase(str(c, "country_code"))));
            // Pages of 20: the web gateway's (newer program) count from 1, the BFF's (older program) from 0; past the last, none.
            int from = Math.max(0, r.qInt("page", 0) - (r.path.startsWith("/web-gateway/") ? 1 : 0)) * 20;
            return ok(refsOf("charities", charities(hits.subList(Math.min(from, hits.size()), Math.min(from + 20, hits.size())))));
        });
        route("GET", "charity/suggested_charities", r -> {
            JsonObject out = refsOf("charities", charities(rows("charities",
                c -> r.q("country") == null || r.q("country").equalsIgnoreCase(str(c, "country_code")))));
            out.add("charities", out.getAsJsonObject("references").get("charities"));
            return ok(out);
        });

        // --- thank-you text (v2 and legacy API), short URLs, uploads
        route("GET", "funds/donations/get_default_thankyou_text", r -> {
            JsonObject f = fund(String.valueOf(r.q("url")));
            if (f == null) return error(404, "fundraiser not found");
            JsonObject o = new JsonObject();
            o.addProperty("default_text", str(f, "default_thankyou_text") != null ? str(f, "default_thankyou_text") : "Thank you for your donation to " + str(f, "fund_name") + "!");
            return ok(o);
        });
        route("POST", "funds/donations/set_default_thankyou_text", r -> {
            JsonObject f = fund(String.valueOf(r.q("url") != null ? r.q("url") : r.s("url")));
            if (f == null) return error(404, "fundraiser not found");
            f.addProperty("default_thankyou_text", r.s("default_text"));
            JsonObject o = new JsonObject();
            o.addProperty("status", "success");
            return ok(o);
        });
        route("POST", "funds/donations/donation_reply", signedIn(r -> {
            JsonObject f = fund(String.valueOf(r.q("url")));
            JsonObject d = row("donations", "donation_id", num(r.body, "donation_id"));
            if (f == null || d == null || num(d, "fund_id") != num(f, "id")) return error(404, "donation not found");
            if (!canManage(r, f)) return error(403, "not an organizer of this fundraiser");
            d.addProperty("thanked", true);
            d.addProperty("thankyou_message", r.s("message"));
            JsonObject o = new JsonObject();
            o.addProperty("status", "success");
            o.addProperty("donation_id", num(d, "donation_id"));
            return ok(o);
        }));
        route("GET", "index.php", r -> {
            String q = r.q("query") == null ? "" : r.q("query").toLowerCase();
            return ok(array(rows("charities", c -> String.valueOf(str(c, "name")).toLowerCase().contains(q))));
        });
        route("POST", "shortenUrl", r -> {
            String longUrl = r.s("long_url") != null ? r.s("long_url") : r.s("longUrl");
            if (longUrl == null) return error(400, "long_url is required");
            JsonObject link = new JsonObject();
            link.addProperty("code", Integer.toHexString(longUrl.hashCode()));
            link.addProperty("long_url", longUrl);
            table("short_urls").add(link);
            JsonObject o = new JsonObject();
            o.addProperty("shortUrl", "https://short.example/" + str(link, "code"));
            return ok(o);
        });
        route("POST", "uploads", signedIn(r -> {
            JsonObject o = new JsonObject();
            long id = newId();
            o.addProperty("id", id);
            o.addProperty("url", baseUrl() + "uploads/" + id + ".jpg");
            o.addProperty("photo_url", baseUrl() + "uploads/" + id + ".jpg");
            o.addProperty("cdn_pic", id + ".jpg");
            o.addProperty("media_id", String.valueOf(id));
            o.addProperty("media_type", 3);
            return ok(o);
        }));
        // A video link: YouTube links (watch?v=, youtu.be/, embed/) parse to media type 0 and their video id.
        route("POST", "video/parse_url", signedIn(r -> {
            String url = String.valueOf(r.s("url"));
            Matcher m = Pattern.compile("(?:youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/)|youtu\\.be/)([A-Za-z0-9_-]{6,})").matcher(url);
            if (!m.find()) return error(400, "not a supported video link");
            JsonObject o = new JsonObject();
            o.addProperty("media_type", 0);
            o.addProperty("media_id", m.group(1));
            o.addProperty("video_url", url);
            o.addProperty("image_url", baseUrl() + "uploads/video-" + m.group(1) + ".jpg");
            return ok(o);
        }));
        route("GET", "person/profile-photo", signedIn(r -> {
            String url = str(user(r.personId), "profile_url");
            if (url == null || url.isEmpty()) return error(404, "no profile photo");
            JsonObject o = new JsonObject();
            o.addProperty("url", url);
            return ok(o);
        }));
        route("POST", "person/profile-photo/presigned-upload-url", signedIn(r -> {
            String key = "profile-photos/" + r.personId + "-" + newId();
            JsonObject attributes = new JsonObject();
            attributes.addProperty("action", baseUrl() + key);
            attributes.addProperty("method", "POST");
            attributes.addProperty("enctype", "multipart/form-data");
            JsonObject data = new JsonObject();
            data.addProperty("key", key);
            data.addProperty("acl", "public-read");
            data.addProperty("x-amz-meta-person-id", String.valueOf(r.personId));
            data.addProperty("Policy", "placeholder-policy");
            data.addProperty("X-Amz-Signature", "placeholder-signature");
            JsonObject o = new JsonObject();
            o.add("attributes", attributes);
            o.add("additionalData", data);
            return ok(o);
        }));
        // Answers 204 to any upload and keeps nothing. No check is made, and the Policy and
        // signature handed out at presigned-upload-url are placeholders; S3 verifies them before
        // it stores the object. No GET route serves the file afterwards.
        route("POST", "profile-photos/{}", r -> noContent());
        route("POST", "uploads/{}", r -> noContent());
        route("PUT", "uploads/{}", r -> noContent());
        route("POST", "person/profile-photo", signedIn(r -> {
            String key = r.s("object_key") != null ? r.s("object_key") : r.s("key") != null ? r.s("key") : r.s("url");
            user(r.personId).addProperty("profile_url", key == null ? "" : key.startsWith("http") ? key : baseUrl() + key);
            JsonObject o = new JsonObject();
            o.addProperty("url", str(user(r.personId), "profile_url"));
            return ok(o);
        }));
        route("DELETE", "person/profile-photo", signedIn(r -> { user(r.personId).addProperty("profile_url", ""); return noContent(); }));

        // --- live feed, counts, shares, messages to the organizer (older program)
        route("GET", "feeds/{}", onFund(false, (r, f) -> {
            JsonObject out = envelope("donations", "donations", sorted(ofFund("donations", f), "created_at", this::donationJson), r, f);
            JsonObject refs = out.getAsJsonObject("references");
            refs.add("comments", array(sorted(ofFund("comments", f), "timestamp", this::commentJson)));
            refs.add("updates", array(sorted(ofFund("updates", f), "created_at", this::updateJson)));
            refs.add("team_members", teamReferences(f).getAsJsonObject("references").get("team_members"));
            return ok(out);
        }));
        route("GET", "campaign/{}/social_counts", onFund(false, (r, f) -> {
            JsonObject counts = new JsonObject();
            counts.addProperty("shares", rows("shares", s -> num(s, "fund_id") == num(f, "id")).size());
            counts.addProperty("hearts", rows("hearts", h -> "campaign".equals(str(h, "kind")) && num(h, "id") == num(f, "id")).size());
            // Its only caller, the older donations list, reads each item's hearts keyed by the item's id.
            for (String[] k : new String[][]{{"donations", "donation", "donation_id"}, {"comments", "comment", "comment_id"}, {"updates", "update", "id"}}) {
                JsonObject byId = new JsonObject();
                for (JsonObject item : ofFund(k[0], f))
                    byId.addProperty(String.valueOf(num(item, k[2])), rows("hearts", h -> k[1].equals(str(h, "kind")) && num(h, "id") == num(item, k[2])).size());
                counts.add(k[0], byId);
            }
            return ok(refsOf("social_counts", counts));
        }));
        route("POST", "track/shareflow/share/{}", r -> {
            JsonObject f = fund(String.valueOf(r.s("fund_url") != null ? r.s("fund_url") : r.s("url")));
            JsonObject s = new JsonObject();
            s.addProperty("channel", r.arg(0));
            s.addProperty("fund_id", f == null ? 0 : num(f, "id"));
            s.addProperty("created_at", now());
            table("shares").add(s);
            return noContent();
        });
        route("POST", "funds/{}/contactCampaignOrganizer", onFund(false, (r, f) -> {
            JsonObject note = new JsonObject();
            note.addProperty("id", newId());
            note.addProperty("person_id", num(f, "user_id"));
            note.addProperty("style", "message");
            note.addProperty("body", String.valueOf(r.s("message") != null ? r.s("message") : r.s("text")));
            note.addProperty("notified_at", now());
            note.addProperty("cta", "Reply");
            note.addProperty("fund_url", str(f, "url"));
            table("notifications").add(note);
            return noContent();
        }));
        route("POST", "dashboards/{}/dismiss_card", onFund(true, (r, f) -> ok(success())));
        route("POST", "video/parse_url", signedIn(r -> {
            String url = String.valueOf(r.s("url"));
            Matcher m = Pattern.compile("(?:v=|youtu\\.be/|embed/)([\\w-]{6,})").matcher(url);
            if (!m.find()) return error(400, "not a video address");
            JsonObject o = new JsonObject();
            o.addProperty("media_id", m.group(1));
            o.addProperty("media_type", 0);
            o.addProperty("thumb_img_url", "https://img.example/" + m.group(1) + ".jpg");
            return ok(o);
        }));

        // --- supporters an organizer invites, fund assets (videos), hidden content, thank-you video (older program)
        route("GET", "feeds/{}/supporters", onFund(true, (r, f) -> ok(envelope("supporters", "supporters", ofFund("supporters", f), r, f))));
        route("POST", "supporters/{}/invited", onFund(true, (r, f) -> {
            JsonArray in = r.body.has("supporters") ? r.body.getAsJsonArray("supporters") : new JsonArray();
            for (JsonElement e : in) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                long id = newId();
                s.addProperty("id", id);
                s.addProperty("supporter_id", id);
                s.addProperty("fund_id", num(f, "id"));
                s.addProperty("has_donated", false);
                s.addProperty("created_at", now());
                table("supporters").add(s);
            }
            return ok(refsOf("supporters", array(ofFund("supporters", f))));
        }));
        route("POST", "supporters/{}/donated/{}", onFund(true, (r, f) -> setSupporter(r, f, "has_donated", true)));
        route("POST", "supporters/{}/undonated/{}", onFund(true, (r, f) -> setSupporter(r, f, "has_donated", false)));
        route("DELETE", "supporters/{}/{}", onFund(true, (r, f) -> setSupporter(r, f, "deleted", true)));
        route("GET", "funds/{}/assets", onFund(true, (r, f) -> ok(wrap("assets", array(ofFund("assets", f))))));
        route("GET", "feed/{}/assets", onFund(false, (r, f) -> ok(wrap("references", wrap("assets", array(ofFund("assets", f)))))));
        route("POST", "funds/{}/assets", onFund(true, (r, f) -> ok(putAsset(f, "asset-" + newId(), r))));
        route("PUT", "funds/{}/assets/{}", onFund(true, (r, f) -> ok(putAsset(f, r.arg(1), r))));
        route("POST", "funds/{}/contents/{}/hide", onFund(true, (r, f) -> setContent(r, f, "hidden", true)));
        route("POST", "funds/{}/contents/{}/show", onFund(true, (r, f) -> setContent(r, f, "hidden", false)));
        route("DELETE", "funds/{}/contents/{}", onFund(true, (r, f) -> setContent(r, f, "deleted", true)));
        route("GET", "funds/{}/thank/video", onFund(true, (r, f) -> ok(refsOf("thank_video", f.has("thank_video") ? f.get("thank_video") : JsonNull.INSTANCE))));
        route("POST", "funds/{}/thank/video/youtube", onFund(true, (r, f) -> {
            f.add("thank_video", r.body.deepCopy());
            return ok(refsOf("thank_video", f.get("thank_video")));
        }));
        route("DELETE", "funds/{}/thank/video", onFund(true, (r, f) -> { f.remove("thank_video"); return ok(success()); }));
        route("GET", "uploads/token/youtube/{}", signedIn(r -> {
            JsonObject o = new JsonObject();
            o.addProperty("access_token", "placeholder-youtube-token-" + newId());
            o.addProperty("token", str(o, "access_token"));
            return ok(o);
        }));
        route("GET", "campaign/{}/instagram_shorturl", onFund(false, (r, f) -> {
            JsonObject o = new JsonObject();
            o.addProperty("short_url", "https://short.example/" + Integer.toHexString(str(f, "url").hashCode()));
            o.addProperty("message", "");
            return ok(o);
        }));
        route("GET", "campaign/{}/postdonate", onFund(false, (r, f) -> ok(campaign(f))));
        route("GET", "person/share_config", signedIn(r -> {
            List<JsonObject> mine = rows("funds", f -> !flag(f, "deleted") && num(f, "user_id") == r.personId);
            return ok(mine.isEmpty() ? new JsonObject() : shareConfig(r, mine.get(0)));
        }));
        route("PUT", "account/campaigns", signedIn(r -> {
            boolean hide = flag(r.body, "hide_all") || flag(r.body, "hidden") || flag(r.body, "private");
            for (JsonObject f : rows("funds", f -> num(f, "user_id") == r.personId)) f.addProperty("visible_in_search", !hide);
            return ok(account(user(r.personId)));
        }));
        route("GET", "creditcards", signedIn(r -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", 200);
            o.addProperty("success", true);
            o.add("cards", array(rows("credit_cards", c -> num(c, "person_id") == r.personId)));
            return ok(o);
        }));
        route("DELETE", "creditcards/{}", signedIn(r -> {
            boolean removed = table("credit_cards").asList().removeIf(c -> num(c.getAsJsonObject(), "person_id") == r.personId && r.arg(0).equals(str(c.getAsJsonObject(), "id")));
            return removed ? ok(success()) : error(404, "card not found");
        }));
        route("GET", "contacts/can_upload", signedIn(r -> {
            JsonObject o = new JsonObject();
            o.addProperty("can_upload", true);
            return ok(o);
        }));
        route("POST", "contacts", signedIn(r -> {
            JsonArray in = r.body.has("contacts") ? r.body.getAsJsonArray("contacts") : new JsonArray();
            for (JsonElement e : in) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("person_id", r.personId);
                table("contacts").add(c);
            }
            JsonObject o = new JsonObject();
            o.addProperty("count_inserted", in.size());
            return ok(o);
        }));
        // Facebook sign-in is a sign-in service the stand-in does not rebuild.
        for (String path : new String[] {"user/update_facebook_permissions", "user/connect_facebook", "person/connect_facebook", "user/signup/facebook", "person/signup/facebook"}) {
            route("POST", path, r -> error(501, "Facebook sign-in is not available here"));
        }

        // --- maps places, payment values, category suggestion, YouTube (older program)
        route("GET", "maps/api/place/autocomplete/json", r -> {
            String input = String.valueOf(r.q("input"));
            JsonArray predictions = new JsonArray();
            for (JsonObject z : rows("zip_codes", z -> String.valueOf(str(z, "postcode")).startsWith(input) || String.valueOf(str(z, "city")).toLowerCase().startsWith(input.toLowerCase()))) {
                JsonObject p = new JsonObject();
                p.addProperty("description", str(z, "postcode") + ", " + str(z, "city") + ", " + str(z, "region"));
                p.addProperty("place_id", "place-" + str(z, "postcode"));
                JsonObject fmt = new JsonObject();
                fmt.addProperty("main_text", str(z, "postcode"));
                fmt.addProperty("secondary_text", str(z, "city") + ", " + str(z, "region"));
                p.add("structured_formatting", fmt);
                p.add("types", single(new com.google.gson.JsonPrimitive("postal_code")));
                predictions.add(p);
            }
            return ok(wrap("predictions", predictions));
        });
        // An unknown place id gets 200 with a null result and no status field, unlike the Places
        // Details API, which reports the failure in status. Here long_name and short_name always
        // carry the same value, where Google often gives an abbreviation as short_name.
        route("GET", "maps/api/place/details/json", r -> {
            String code = String.valueOf(r.q("place_id")).replace("place-", "");
            List<JsonObject> hit = rows("zip_codes", z -> code.equals(str(z, "postcode")));
            if (hit.isEmpty()) return ok(wrap("result", JsonNull.INSTANCE));
            JsonArray parts = new JsonArray();
            String[][] kinds = {{"postcode", "postal_code"}, {"city", "locality"}, {"region", "administrative_area_level_1"}, {"country_code", "country"}};
            for (String[] k : kinds) {
                JsonObject part = new JsonObject();
                part.addProperty("long_name", str(hit.get(0), k[0]));
                part.addProperty("short_name", str(hit.get(0), k[0]));
                part.add("types", single(new com.google.gson.JsonPrimitive(k[1])));
                parts.add(part);
            }
            return ok(wrap("result", wrap("address_components", parts)));
        });
        route("GET", "json/payments_values.json", r -> {
            JsonObject out = new JsonObject();
            for (String[] c : new String[][] {{"US", "USD"}, {"GB", "GBP"}, {"CA", "CAD"}}) {
                JsonObject v = new JsonObject();
                v.addProperty("processorPercent", 2.9);
                v.addProperty("processorAdditionalFee", 0.30);
                v.addProperty("currency", c[1]);
                out.add(c[0], v);
            }
            return ok(out);
        });
        route("POST", "invocations", r -> {
            String text = r.rawBody.toString().toLowerCase();
            JsonArray categories = new JsonArray();
            for (JsonObject c : rows("categories", c -> true)) {
                JsonObject o = new JsonObject();
                o.addProperty("name", str(c, "name"));
                o.addProperty("value", text.contains(String.valueOf(str(c, "name")).toLowerCase()) ? 0.9 : 0.1);
                categories.add(o);
            }
            return ok(wrap("categories", categories));
        });
        // Every request gets a new bearer token for 3600 seconds. Grant type, code and client
        // credentials are not read and no refresh token is given, unlike Google's OAuth token
        // endpoint, which answers 400 to an invalid grant.
        route("POST", "token", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("access_token", "placeholder-google-token-" + newId());
            o.addProperty("token_type", "Bearer");
            o.addProperty("expires_in", 3600);
            return ok(o);
        });
        // Always an empty items list, so no channel is ever found; the YouTube Data API's
        // channels.list also answers kind, etag and pageInfo.
        route("GET", "youtube/v3/channels", r -> ok(wrap("items", new JsonArray())));
        // Any id, or none, gets 204, where YouTube's videos.delete answers 404 for a video that
        // does not exist.
        route("DELETE", "youtube/v3/videos", r -> noContent());
        // The uploaded bytes are not kept and the answer carries only a made-up id, unlike
        // videos.insert, which returns the whole video resource with its snippet and status.
        route("POST", "upload/youtube/v3/videos", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", "video-" + newId());
            return ok(o);
        });
    }

    // ---------------------------------------------------------------- accounts

    private Reply signIn(Req r) {
        JsonObject u = userByEmail(r.s("email"));
        if (u == null || !String.valueOf(str(u, "password")).equals(r.s("password"))) return error(401, "Incorrect email or password");
        String token = "tok-" + UUID.randomUUID();
        sessions.put(token, (int) num(u, "person_id"));
        return noContent().header("X-Auth-Token", token);
    }

    private Reply signUp(Req r) {
        JsonObject name = r.body.has("name") && r.body.get("name").isJsonObject() ? r.body.getAsJsonObject("name") : null;
        String email = r.s("email"), password = r.s("password");
        if (email == null || password == null || password.length() < 6) return error(400, "email and a password of 6 or more characters are required");
        // The older program's person API (base URL + v2/) reads 422 as "already exists", the newer one (person/v2/) 409.
        if (userByEmail(email) != null) return r.path.startsWith("/v2/") ? error(422, "email already registered") : error(409, 31001, "email already registered");
        JsonObject u = new JsonObject();
        u.addProperty("person_id", (int) newId());
        u.addProperty("email", email);
        u.addProperty("password", password);
        u.addProperty("first_name", name != null ? str(name, "first") : r.s("first_name"));
        u.addProperty("last_name", name != null ? str(name, "last") : r.s("last_name"));
        u.addProperty("language", "en_US");
        u.addProperty("email_opt_in", flag(r.body, "email_opt_in"));
        u.addProperty("profile_url", "");
        if (r.s("phone_number") != null && !r.s("phone_number").isEmpty()) u.addProperty("phone_number", r.s("phone_number"));
        table("users").add(u);
        String token = "tok-" + UUID.randomUUID();
        sessions.put(token, (int) num(u, "person_id"));
        return noContent().header("X-Auth-Token", token);
    }

    private JsonObject about(JsonObject u) {
        JsonObject o = personJson(u);
        String phone = str(u, "phone_number");
        o.addProperty("phone_number_last4", phone == null ? "" : phone.substring(Math.max(0, phone.length() - 4)));
        o.addProperty("phone_number_verified", flag(u, "phone_number_verified"));
        return o;
    }

    private JsonObject account(JsonObject u) {
        JsonObject o = about(u);
        JsonObject name = new JsonObject();
        name.addProperty("first", str(u, "first_name"));
        name.addProperty("last", str(u, "last_name"));
        o.add("name", name);
        o.addProperty("language", str(u, "language"));
        JsonObject phone = new JsonObject();
        phone.addProperty("number", str(u, "phone_number") == null ? "" : str(u, "phone_number"));
        phone.addProperty("verified", flag(u, "phone_number_verified"));
        o.add("phone", phone);
        JsonObject consent = new JsonObject();
        JsonObject email = new JsonObject();
        email.addProperty("opt_in", flag(u, "email_opt_in"));
        consent.add("email", email);
        JsonObject sms = new JsonObject();
        sms.addProperty("opt_in", flag(u, "sms_opt_in"));
        sms.addProperty("type", "sms");
        consent.add("phone", sms);
        o.add("consent", consent);
        return o;
    }

    private Reply editAccount(Req r) {
        JsonObject u = user(r.personId);
        JsonObject b = r.body;
        if (b.has("name") && b.get("name").isJsonObject()) {
            JsonObject n = b.getAsJsonObject("name");
            if (str(n, "first") != null) u.addProperty("first_name", str(n, "first"));
            if (str(n, "last") != null) u.addProperty("last_name", str(n, "last"));
        }
        if (b.has("first_name")) u.addProperty("first_name", str(b, "first_name"));
        if (b.has("last_name")) u.addProperty("last_name", str(b, "last_name"));
        if (b.has("email") && b.get("email").isJsonPrimitive()) {
            JsonObject other = userByEmail(str(b, "email"));
            if (other != null && other != u) return error(422, "email already registered");
            u.addProperty("email", str(b, "email"));
        }
        if (b.has("password") && b.get("password").isJsonObject()) {
            JsonObject p = b.getAsJsonObject("password");
            if (!String.valueOf(str(u, "password")).equals(str(p, "current"))) return error(422, "current password is wrong");
            if (str(p, "new") == null || !str(p, "new").equals(str(p, "confirm"))) return error(400, "passwords do not match");
            u.addProperty("password", str(p, "new"));
            // The caller goes on with a fresh session token.
            String token = "tok-" + UUID.randomUUID();
            sessions.put(token, (int) num(u, "person_id"));
            return noContent().header("X-Auth-Token", token);
        }
        if (b.has("consent") && b.get("consent").isJsonObject() && b.getAsJsonObject("consent").get("phone") instanceof JsonObject) {
            u.addProperty("sms_opt_in", flag(b.getAsJsonObject("consent").getAsJsonObject("phone"), "opt_in"));
        }
        if (b.has("consent") && b.get("consent").isJsonObject() && b.getAsJsonObject("consent").has("email")) {
            JsonElement e = b.getAsJsonObject("consent").get("email");
            u.addProperty("email_opt_in", e.isJsonObject() ? flag(e.getAsJsonObject(), "opt_in") : flag(b.getAsJsonObject("consent"), "email"));
        }
        return noContent();
    }

    private JsonObject notificationSettings(Req r) {
        JsonArray campaigns = new JsonArray();
        for (JsonObject f : rows("funds", f -> !flag(f, "deleted") && canManage(r, f))) {
            JsonObject c = new JsonObject();
            c.addProperty("id", num(f, "id"));
            c.addProperty("title", str(f, "fund_name"));
            c.addProperty("url", str(f, "url"));
            c.addProperty("photo", str(f, "campaign_image_url"));
            c.addProperty("organizer_name", fullName(user((int) num(f, "user_id"))));
            c.addProperty("notifications", !rows("muted", m -> num(m, "person_id") == r.personId && num(m, "fund_id") == num(f, "id")).isEmpty() ? false : true);
            campaigns.add(c);
        }
        JsonObject n = new JsonObject();
        n.add("campaigns", campaigns);
        JsonObject o = new JsonObject();
        o.add("notifications", n);
        return o;
    }

    private Reply saveNotificationSettings(Req r) {
        JsonArray campaigns = r.body.has("campaigns") ? r.body.getAsJsonArray("campaigns") : new JsonArray();
        for (JsonElement e : campaigns) {
            long fundId = num(e.getAsJsonObject(), "id");
            table("muted").asList().removeIf(m -> num(m.getAsJsonObject(), "person_id") == r.personId && num(m.getAsJsonObject(), "fund_id") == fundId);
            if (!flag(e.getAsJsonObject(), "notifications")) {
                JsonObject m = new JsonObject();
                m.addProperty("person_id", r.personId);
                m.addProperty("fund_id", fundId);
                table("muted").add(m);
            }
        }
        return noContent();
    }

    private Reply appStart(Req r) {
        String funnel = r.headers.getFirst("GFM-Funnel-Uuid");
        JsonObject fees = new JsonObject();
        fees.addProperty("currency", "USD");
        fees.addProperty("processor_additional_fee", 0.30);
        fees.addProperty("processor_percent", 2.9);
        fees.addProperty("processor_percent_with_vat", 2.9);
        fees.addProperty("vat", 0);
        JsonObject data = new JsonObject();
        data.addProperty("funnel_uuid", funnel != null && !funnel.isEmpty() ? funnel : UUID.randomUUID().toString());
        data.addProperty("device_uuid", r.headers.getFirst("GFM-Device-Uuid") != null ? r.headers.getFirst("GFM-Device-Uuid") : UUID.randomUUID().toString());
        data.addProperty("ip_country", "US");
        data.addProperty("what_is_my_ip", "127.0.0.1");
        data.addProperty("country_fee_text", "0% platform fee");
        data.addProperty("fees_url", baseUrl() + "pages/fees");
        data.addProperty("pp_url", baseUrl() + "pages/privacy");
        data.addProperty("tos_url", baseUrl() + "pages/terms");
        data.addProperty("topic_service_api_v1_base", baseUrl());
        data.add("fee_properties", fees);
        data.add("donor_share_preferences", new JsonArray());
        JsonObject pricing = new JsonObject();
        pricing.add("currencies", new JsonArray());
        data.add("alternative_pricing_support", pricing);
        data.addProperty("email_optin_default", false);
        data.addProperty("should_display_email_optin", true);
        data.addProperty("use_gdpr_terms_and_conditions", false);
        JsonObject features = new JsonObject();
        for (String f : new String[] {"alternative_pricing", "donor_intent", "force_campaign_page_to_browser", "taplytics_experimenting", "topics", "video_slide_show"}) features.addProperty(f, false);
        features.addProperty("teams", true);
        JsonObject meta = meta(false);
        meta.add("features", features);
        meta.addProperty("suggest_upgrade", false);
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.add("meta", meta);
        return ok(out);
    }

    // ---------------------------------------------------------------- fundraisers

    private JsonObject teamMemberJson(JsonObject t) {
        JsonObject o = t.deepCopy();
        long raised = 0;
        int count = 0;
        for (JsonObject d : rows("donations", d -> num(d, "team_member_id") == num(t, "id"))) { raised += num(d, "amount"); count++; }
        o.addProperty("amount_raised", raised);
        o.addProperty("number_of_donations_attributed", count);
        return o;
    }

    private JsonObject teamReferences(JsonObject f) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject t : ofFund("team_members", f)) members.add(teamMemberJson(t));
        JsonObject out = refsOf("team_members", array(members));
        out.getAsJsonObject("references").add("team_invitations", array(ofFund("team_invitations", f)));
        out.getAsJsonObject("references").add("funds", single(fundJson(f)));
        return out;
    }

    private JsonObject fundReferences(JsonObject f) {
        JsonObject out = teamReferences(f);
        JsonObject owner = user((int) num(f, "user_id"));
        if (owner != null) out.getAsJsonObject("references").add("persons", single(personJson(owner)));
        return out;
    }

    private JsonObject campaign(JsonObject f) {
        JsonObject out = fundReferences(f);
        JsonObject campaign = fundJson(f);
        // The older program reads the campaign's turn_off_donations as a number.
        campaign.addProperty("turn_off_donations", flag(f, "turn_off_donations") ? 1 : 0);
        if (!campaign.has("tags")) campaign.add("tags", new JsonArray());
        if (!campaign.has("payment_methods")) campaign.add("payment_methods", new JsonArray());
        out.getAsJsonObject("references").add("campaign", campaign);
        out.getAsJsonObject("references").add("campaigns", single(fundJson(f)));
        out.getAsJsonObject("references").add("updates", array(sorted(ofFund("updates", f), "created_at", this::campaignUpdateJson)));
        JsonObject owner = user((int) num(f, "user_id"));
        if (owner != null) out.getAsJsonObject("references").add("user", personJson(owner));
        out.getAsJsonObject("references").add("assets", new JsonArray());
        // The native campaign page and its donations list take the campaign's id from its "campaign_detail" view model.
        JsonObject detail = new JsonObject();
        detail.addProperty("campaign_id", num(f, "id"));
        JsonObject vm = new JsonObject();
        vm.addProperty("type", "campaign_detail");
        vm.add("data", detail);
        out.getAsJsonArray("view_models").add(vm);
        return out;
    }

    private JsonObject campaignTotals(JsonObject f) {
        JsonObject c = new JsonObject();
        c.addProperty("current_amount", f == null ? 0 : raised(f));
        c.addProperty("goal_amount", num(f, "goal_amount"));
        return c;
    }

    /** The older campaign pages' donations: a "donation_feed" whose data names the page's donation ids. */
    private Reply donationFeed(Req r, JsonObject f) {
        JsonObject out = envelope("donation_feed", "donations", sorted(ofFund("donations", f), "created_at", this::donationJson), r, f);
        JsonObject vm = out.getAsJsonArray("view_models").get(0).getAsJsonObject();
        JsonObject data = new JsonObject();
        data.add("donation_ids", vm.get("data"));
        vm.add("data", data);
        return ok(out);
    }

    private Reply donationsFeed(Req r, JsonObject f) {
        JsonObject out = envelope("donations", "donations", sorted(ofFund("donations", f), "created_at", this::donationJson), r, f);
        // The newer program reads references.campaigns as one totals object (its interceptor adds client-name);
        // the older one reads a list of campaigns.
        boolean newer = r.headers.getFirst("client-name") != null
            || ("20".equals(r.q("page_size")) && r.q("last_viewed_timestamp") == null && r.path.startsWith("/co/v1/"));
        out.getAsJsonObject("references").add("campaigns", newer ? campaignTotals(f) : single(fundJson(f)));
        return ok(out);
    }

    private Reply editFund(Req r, JsonObject f) {
        JsonObject changes = r.body.has("changes") && r.body.get("changes").isJsonObject() ? r.body.getAsJsonObject("changes") : r.body;
        JsonArray changed = new JsonArray();
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            String key = e.getKey();
            if (key.equals("id") || key.equals("user_id") || e.getValue().isJsonNull()) continue;
            if (key.equals("goal_amount") && e.getValue().getAsLong() <= 0) return error(400, "goal_amount must be positive");
            f.add(key, e.getValue().deepCopy());
            changed.add(key);
        }
        if (changes.has("nonprofit_id")) charityOf(f);
        JsonObject out = fundReferences(f);
        JsonObject resp = new JsonObject();
        resp.addProperty("success", true);
        resp.add("changed_fields", changed);
        out.add("response", resp);
        return ok(out);
    }

    private Reply createFund(Req r) {
        JsonObject in = r.body.has("fund") && r.body.get("fund").isJsonObject() ? r.body.getAsJsonObject("fund") : r.body;
        String name = str(in, "fund_name") != null ? str(in, "fund_name") : str(in, "title");
        // --- create flow (newer program): its request wraps the fund in "fund_data"; a fund created at the
        // photo step is still unnamed (the story step names it through the edit route)
        boolean draft = r.body.has("fund_data") && r.body.get("fund_data").isJsonObject();
        if (draft) { in = r.body.getAsJsonObject("fund_data"); name = str(in, "fund_name") == null ? "" : str(in, "fund_name"); }
        if (!draft && (name == null || name.isEmpty())) return error(400, "fund_name is required");
        JsonObject f = new JsonObject();
        long id = newId();
        for (Map.Entry<String, JsonElement> e : in.entrySet()) if (e.getValue().isJsonPrimitive()) f.add(e.getKey(), e.getValue());
        f.addProperty("id", id);
        f.addProperty("fund_name", name);
        f.addProperty("url", (name.isEmpty() ? "fundraiser" : name.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "")) + "-" + id);
        f.addProperty("user_id", r.personId);
        f.addProperty("status", 1);
        f.addProperty("is_launched", false);
        f.addProperty("created_at", now());
        if (!f.has("currency")) f.addProperty("currency", "USD");
        if (in.has("nonprofit_id")) charityOf(f);
        // A new fund takes donors' comments, as the seed's do, until its organiser turns them off.
        if (!f.has("enable_donation_comments")) f.addProperty("enable_donation_comments", true);
        table("funds").add(f);
        return ok(refsOf("funds", single(fundJson(f))));
    }

    /** The older program names a fund's charity by its nonprofit id (a charity row's npoId, its charity_id here). */
    private void charityOf(JsonObject f) {
        if (row("charities", "charity_id", num(f, "nonprofit_id")) != null) f.addProperty("charity_id", num(f, "nonprofit_id"));
        else f.remove("charity_id");
    }

    /** An update takes its media from its first photo: its type and, for a linked video, its address. */
    private static void mediaOf(JsonObject u) {
        JsonElement photos = u.get("photos");
        JsonElement one = photos != null && photos.isJsonArray() && photos.getAsJsonArray().size() > 0 ? photos.getAsJsonArray().get(0) : null;
        JsonObject first = one != null && one.isJsonObject() ? one.getAsJsonObject() : null;
        u.addProperty("media_type", num(first, "media_type"));
        if (str(first, "video_url") != null) u.addProperty("youtube_url", str(first, "video_url"));
        else u.remove("youtube_url");
    }

    private Reply setDonation(Req r, JsonObject f, String field, boolean value) {
        JsonObject d = row("donations", "donation_id", Long.parseLong(r.arg(1)));
        if (d == null || num(d, "fund_id") != num(f, "id")) return error(404, "donation not found");
        d.addProperty(field, value);
        if (r.s("message") != null) d.addProperty("thankyou_message", r.s("message"));
        JsonObject out = refsOf("donations", single(donationJson(d)));
        out.addProperty("status", 200);
        out.addProperty("success", "true");
        return ok(out);
    }

    private Reply setSupporter(Req r, JsonObject f, String field, boolean value) {
        JsonObject s = row("supporters", "supporter_id", Long.parseLong(r.arg(1)));
        if (s == null || num(s, "fund_id") != num(f, "id")) return error(404, "supporter not found");
        s.addProperty(field, value);
        return ok(refsOf("supporters", array(ofFund("supporters", f))));
    }

    /** Creates or replaces an asset; the answer names where its upload goes. */
    private JsonObject putAsset(JsonObject f, String key, Req r) {
        JsonObject a = null;
        for (JsonObject o : ofFund("assets", f)) if (key.equals(str(o, "asset_key"))) a = o;
        if (a == null) {
            a = new JsonObject();
            a.addProperty("id", newId());
            a.addProperty("asset_key", key);
            a.addProperty("fund_id", num(f, "id"));
            a.add("playbacks", new JsonArray());
            a.add("tracks", new JsonArray());
            a.addProperty("created_at", now());
            table("assets").add(a);
        }
        a.addProperty("type", r.s("type") == null ? "video" : r.s("type"));
        a.addProperty("title", r.s("title") == null ? "" : r.s("title"));
        a.addProperty("status", "processing");
        a.addProperty("updated_at", now());
        JsonObject o = new JsonObject();
        o.addProperty("url", baseUrl() + "uploads/" + key);
        o.addProperty("timeout", 3600);
        o.addProperty("status", "waiting");
        o.addProperty("cors_origin", "*");
        return o;
    }

    /** Hides, shows or deletes a piece of content (a comment, donation or update) by its id. */
    private Reply setContent(Req r, JsonObject f, String field, boolean value) {
        long id = Long.parseLong(r.arg(1));
        for (String[] t : new String[][] {{"comments", "comment_id"}, {"donations", "donation_id"}, {"updates", "id"}}) {
            JsonObject o = row(t[0], t[1], id);
            if (o != null && num(o, "fund_id") == num(f, "id")) {
                o.addProperty(field, value);
                return ok(success());
            }
        }
        return error(404, "content not found");
    }

    /** A donor's gift: it is listed with the fund's donations and raises the fund's total. */
    private Reply donate(Req r, JsonObject f) {
        long amount = num(r.body, "amount");
        if (amount <= 0) return error(400, "amount must be positive");
        if (flag(f, "turn_off_donations")) return error(409, "this fundraiser does not accept donations");
        JsonObject donor = user(r.personId);
        JsonObject d = new JsonObject();
        d.addProperty("donation_id", newId());
        d.addProperty("fund_id", num(f, "id"));
        if (r.personId != null) d.addProperty("person_id", r.personId);
        d.addProperty("name", donor != null ? fullName(donor) : r.s("name"));
        d.addProperty("amount", amount);
        d.addProperty("comment", r.s("comment"));
        d.addProperty("is_anonymous", flag(r.body, "is_anonymous"));
        d.addProperty("is_offline", false);
        d.addProperty("created_at", now());
        table("donations").add(d);
        JsonObject note = new JsonObject();
        note.addProperty("id", newId());
        note.addProperty("person_id", num(f, "user_id"));
        note.addProperty("style", "donation");
        note.addProperty("body", str(donationJson(d), "name") + " donated $" + amount + " to " + str(f, "fund_name"));
        note.addProperty("notified_at", now());
        note.addProperty("cta", "Say thanks");
        note.addProperty("fund_url", str(f, "url"));
        table("notifications").add(note);
        return ok(refsOf("donations", single(donationJson(d))));
    }

    private Reply postComment(Req r, JsonObject f) {
        String text = r.s("text") != null ? r.s("text") : r.s("comment");
        if (text == null || text.trim().isEmpty()) return error(400, "comment text is required");
        if (!flag(f, "enable_donation_comments")) return error(403, "comments are turned off for this fundraiser");
        JsonObject author = user(r.personId);
        String name = author != null ? fullName(author) : r.s("firstname");
        if (name == null || name.isEmpty()) return error(401, "sign in or give a name to comment");
        JsonObject c = new JsonObject();
        c.addProperty("comment_id", newId());
        c.addProperty("fund_id", num(f, "id"));
        if (r.personId != null) c.addProperty("person_id", r.personId);
        c.addProperty("name", name);
        c.addProperty("comment", text);
        c.addProperty("timestamp", now());
        table("comments").add(c);
        return ok(refsOf("comments", single(commentJson(c))));
    }

    private JsonObject shareConfig(Req r, JsonObject f) {
        JsonObject o = new JsonObject();
        o.addProperty("url", baseUrl() + str(f, "url"));
        o.addProperty("title", str(f, "fund_name"));
        o.addProperty("description", str(f, "fund_description"));
        JsonArray networks = new JsonArray();
        for (String n : new String[] {"facebook", "whatsapp", "sms", "email", "copy", "more_options"}) {
            JsonObject net = new JsonObject();
            net.addProperty("name", n);
            net.addProperty("share_url", baseUrl() + "f/" + str(f, "url") + "?utm_source=" + n);
            net.addProperty("share_flow", true);
            net.addProperty("share_table", true);
            net.addProperty("requires_installed", n.equals("whatsapp"));
            net.addProperty("show_skip_alert", false);
            net.addProperty("share_subject", "Please help: " + str(f, "fund_name"));
            // The older program fills the link into its e-mail's text (SHARE_URL); the newer one (client-name) and SMS append it.
            boolean link = n.equals("email") && r.headers.getFirst("client-name") == null;
            net.addProperty("translatable_share_text", "Please support " + str(f, "fund_name") + (link ? ": SHARE_URL" : ""));
            networks.add(net);
        }
        o.add("enabled_share_networks", networks);
        return o;
    }

    private JsonObject dashboard(JsonObject f) {
        JsonObject out = fundReferences(f);
        JsonObject stats = new JsonObject();
        stats.addProperty("current_amount", raised(f));
        stats.addProperty("goal_amount", num(f, "goal_amount"));
        stats.addProperty("donation_count", ofFund("donations", f).size());
        stats.addProperty("comment_count", ofFund("comments", f).size());
        stats.addProperty("update_count", ofFund("updates", f).size());
        long transferred = 0;
        for (JsonObject t : ofFund("transfers", f)) transferred += num(t, "amount");
        stats.addProperty("transferred_amount", transferred);
        stats.addProperty("available_amount", raised(f) - transferred);
        JsonObject vm = new JsonObject();
        vm.addProperty("type", "stats");
        vm.add("data", stats);
        out.add("view_models", single(vm));
        return out;
    }

    private JsonObject alerts(JsonObject f) {
        JsonArray cards = new JsonArray();
        long unthanked = rows("donations", d -> num(d, "fund_id") == num(f, "id") && !flag(d, "thanked")).size();
        if (unthanked > 0) {
            JsonObject card = new JsonObject();
            card.addProperty("type", "thank_donors");
            card.addProperty("title", unthanked + " donors to thank");
            card.addProperty("count", unthanked);
            cards.add(card);
        }
        if (ofFund("updates", f).isEmpty()) {
            JsonObject card = new JsonObject();
            card.addProperty("type", "post_update");
            card.addProperty("title", "Post your first update");
            cards.add(card);
        }
        JsonObject vm = new JsonObject();
        vm.addProperty("type", "alerts");
        // manage: both programs read the summary view model's data as one alert (the first card)
        if (cards.size() > 0) {
            JsonObject alert = cards.get(0).getAsJsonObject().deepCopy();
            alert.addProperty("message", str(alert, "title"));
            alert.addProperty("alert_message", str(alert, "title"));
            alert.addProperty("severity", "info");
            JsonObject action = new JsonObject();
            action.addProperty("cta", str(alert, "title"));
            action.addProperty("web_url", baseUrl() + "f/" + str(f, "url"));
            alert.add("action", action);
            vm.add("data", alert);
        }
        JsonObject out = refsOf("alerts", cards);
        out.add("view_models", single(vm));
        return out;
    }

    private Reply heart(Req r, String kind, boolean on) {
        long id = num(r.body, "id") != 0 ? num(r.body, "id") : num(r.body, "content_id");
        table("hearts").asList().removeIf(h -> num(h.getAsJsonObject(), "person_id") == r.personId && kind.equals(str(h.getAsJsonObject(), "kind")) && num(h.getAsJsonObject(), "id") == id);
        if (on) {
            JsonObject h = new JsonObject();
            h.addProperty("person_id", r.personId);
            h.addProperty("kind", kind);
            h.addProperty("id", id);
            table("hearts").add(h);
        }
        JsonObject count = new JsonObject();
        count.addProperty("id", id);
        count.addProperty("heart_count", rows("hearts", h -> kind.equals(str(h, "kind")) && num(h, "id") == id).size());
        count.addProperty("hearted", on);
        return ok(refsOf("hearts", count));
    }

    private List<JsonObject> myMessages(Req r) {
        List<JsonObject> mine = rows("notifications", m -> num(m, "person_id") == r.personId);
        mine.sort((a, b) -> String.valueOf(str(b, "notified_at")).compareTo(String.valueOf(str(a, "notified_at"))));
        return mine;
    }

    private Reply messages(Req r) {
        boolean[] hasNext = {false};
        int[] next = {0};
        List<JsonObject> mine = myMessages(r);
        JsonArray out = new JsonArray();
        int unread = 0;
        for (JsonObject m : mine) if (!flag(m, "read")) unread++;
        for (JsonObject m : page(mine, r, hasNext, next)) {
            JsonObject o = m.deepCopy();
            o.addProperty("read", flag(m, "read"));
            if (!o.has("bold_substrings")) o.add("bold_substrings", new JsonArray());
            JsonObject details = new JsonObject();
            details.addProperty("personId", num(m, "person_id"));
            details.addProperty("body", str(m, "body"));
            o.add("message_details", details);
            JsonObject action = new JsonObject();
            // The older program's push channel draws every message in its standard style and routes
            // its link as fennotro://campaign/<fund id>[/donations|/comments].
            if ("push".equals(r.q("channel_type"))) o.addProperty("style", "standard");
            JsonObject fund = fund(String.valueOf(str(m, "fund_url")));
            String kind = String.valueOf(str(m, "style"));
            action.addProperty("app_url", fund == null ? "" : "fennotro://campaign/" + num(fund, "id")
                    + (kind.equals("donation") ? "/donations" : kind.equals("comment") ? "/comments" : ""));
            action.addProperty("web_url", baseUrl() + str(m, "fund_url"));
            action.addProperty("external_url", "");
            o.add("action", action);
            o.addProperty("sender_image", "");
            o.addProperty("sender_initials", String.valueOf(str(m, "body")).substring(0, 1));
            out.add(o);
        }
        JsonObject pages = new JsonObject();
        pages.addProperty("has_more", hasNext[0]);
        pages.addProperty("total_count", mine.size());
        if (hasNext[0]) pages.addProperty("next_cursor", String.valueOf(next[0]));
        JsonObject o = new JsonObject();
        o.add("pages", pages);
        o.addProperty("unread_messages", unread);
        o.add("messages", out);
        return ok(o);
    }

    private Reply nearby(Req r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject f : rows("funds", f -> !flag(f, "deleted") && flag(f, "visible_in_search"))) {
            // The older program reads each hit as its campaign model, under that model's names.
            JsonObject h = searchHit(f);
            h.addProperty("fund_name", str(f, "fund_name"));
            h.addProperty("goal_amount", num(f, "goal_amount"));
            h.addProperty("current_amount", raised(f));
            h.addProperty("currency", str(f, "currency"));
            h.addProperty("location_text", str(f, "location_text"));
            hits.add(h);
        }
        boolean[] hasNext = {false};
        int[] next = {0};
        List<JsonObject> pageItems = page(hits, r, hasNext, next);
        int size = Math.max(1, r.qInt("num_results", 20));
        JsonObject o = new JsonObject();
        o.add("hits", array(pageItems));
        o.add("campaigns", array(pageItems));
        o.addProperty("nbHits", hits.size());
        o.addProperty("hitsPerPage", size);
        o.addProperty("nbPages", (hits.size() + size - 1) / size);
        o.addProperty("page", r.qInt("page", 0));
        o.addProperty("query", "");
        o.addProperty("params", "lat=" + r.q("lat") + "&long=" + r.q("long"));
        o.addProperty("exhaustiveNbHits", true);
        o.addProperty("has_next", hasNext[0]);
        return ok(o);
    }

    /** A fundraiser as the search index lists it (epoch seconds, flat names). */
    private JsonObject searchHit(JsonObject f) {
        long raised = raised(f), goal = num(f, "goal_amount");
        JsonObject zip = rows("zip_codes", z -> String.valueOf(str(z, "postcode")).equals(str(f, "zip"))).stream().findFirst().orElse(new JsonObject());
        JsonObject h = new JsonObject();
        h.addProperty("objectID", String.valueOf(num(f, "id")));
        h.addProperty("id", num(f, "id"));
        h.addProperty("url", str(f, "url"));
        h.addProperty("fundname", str(f, "fund_name"));
        h.addProperty("funddescription", str(f, "fund_description"));
        h.addProperty("goalamount", goal);
        h.addProperty("balance", raised);
        h.addProperty("amount_to_goal", Math.max(0, goal - raised));
        h.addProperty("goal_progress", goal == 0 ? 0 : (double) raised / goal);
        h.addProperty("currencycode", str(f, "currency"));
        h.addProperty("donation_count", ofFund("donations", f).size());
        h.addProperty("has_donations", !ofFund("donations", f).isEmpty());
        h.addProperty("category_id", num(f, "category_id"));
        h.addProperty("country", str(f, "country"));
        h.addProperty("city", str(zip, "city"));
        h.addProperty("cdn_pic", String.valueOf(str(f, "campaign_image_url")));
        h.addProperty("created_at", Instant.parse(str(f, "created_at")).getEpochSecond());
        return h;
    }

    // ---------------------------------------------------------------- GraphQL (answered by operation name)

    private Reply graphql(Req r) {
        String op = r.s("operationName");
        JsonObject vars = r.body.has("variables") && r.body.get("variables").isJsonObject() ? r.body.getAsJsonObject("variables") : new JsonObject();
        if (op == null && r.s("query") != null) {
            Matcher m = Pattern.compile("(?:query|mutation)\\s+(\\w+)").matcher(r.s("query"));
            if (m.find()) op = m.group(1);
        }
        JsonObject data = new JsonObject();
        // Unlike a GraphQL server, the query document is never executed: each operation answers
        // the same fixed fields whatever its selection set asks for. An operation is picked by
        // name alone; without operationName, the first query or mutation name in the document is
        // used. An anonymous operation is refused as unknown.
        switch (String.valueOf(op)) {
            case "GetFundraiserByFundId": {
                JsonObject f = fund(String.valueOf(str(vars, "fundId")));
                data.add("fundraiserByFundId", f == null ? JsonNull.INSTANCE : goals(f));
                break;
            }
            case "UpdateFundraiser": {
                JsonObject f = fund(String.valueOf(str(vars, "id")));
                if (f == null) return gqlError("fundraiser not found");
                if (!canManage(r, f)) return gqlError("not an organizer of this fundraiser");
                JsonObject result = new JsonObject();
                result.add("userErrors", updateFundraiser(f, vars.getAsJsonObject("input")));
                result.add("fundraiser", goals(f));
                data.add("fundraiserUpdate", result);
                break;
            }
            case "GetFundraiserSuggestedGoalAmount": {
                JsonObject f = fund(String.valueOf(str(vars, "slug")));
                if (f == null) { data.add("fundraiser", JsonNull.INSTANCE); break; }
                long base = Math.max(num(vars, "organizerDefinedGoalAmount"), raised(f) * 2);
                JsonObject s = new JsonObject();
                s.addProperty("goalAmount", ((base + 499) / 500) * 500);
                JsonObject fr = new JsonObject();
                fr.add("suggestedGoalAmount", s);
                data.add("fundraiser", fr);
                break;
            }
            case "GetFundraiserSuggestedShareText": {
                JsonObject f = fund(String.valueOf(str(vars, "slug")));
                if (f == null) { data.add("fundraiser", JsonNull.INSTANCE); break; }
                JsonObject t = new JsonObject();
                t.addProperty("subject", "Please support " + str(f, "fund_name"));
                t.addProperty("body", str(f, "fund_description") + " " + raised(f) + " of " + num(f, "goal_amount") + " " + str(f, "currency") + " raised so far: " + baseUrl() + str(f, "url"));
                JsonObject fr = new JsonObject();
                fr.addProperty("id", String.valueOf(num(f, "id")));
                fr.add("suggestedShareText", t);
                data.add("fundraiser", fr);
                break;
            }
            case "getProfile": {
                JsonObject p = profileById(str(vars, "id"));
                data.add("profile", p == null ? JsonNull.INSTANCE : profileJson(p));
                break;
            }
            case "createProfile": {
                if (r.personId == null) return gqlError("sign in required");
                JsonObject p = profiles.computeIfAbsent(r.personId, id -> newProfile(id));
                data.add("profileCreate", wrap("profile", profileJson(p)));
                break;
            }
            case "updateProfile": {
                JsonObject p = ownProfile(r, str(vars, "id"));
                if (p == null) return gqlError("profile not found or not yours");
                JsonObject in = vars.has("input") ? vars.getAsJsonObject("input") : new JsonObject();
                for (String k : new String[] {"name", "bio", "tagLine", "mode"}) if (in.has(k)) p.add(k, in.get(k));
                data.add("profileUpdate", wrap("profile", profileJson(p)));
                break;
            }
            case "profileCausesSave": {
                JsonObject p = ownProfile(r, str(vars, "id"));
                if (p == null) return gqlError("profile not found or not yours");
                JsonArray causes = new JsonArray();
                for (JsonElement c : vars.getAsJsonArray("causes")) {
                    JsonObject cause = new JsonObject();
                    cause.addProperty("__typename", "ProfileCause");
                    cause.addProperty("id", str(p, "id") + "-" + c.getAsString());
                    cause.addProperty("type", c.getAsString());
                    causes.add(cause);
                }
                p.add("causes", causes);
                data.add("profileCausesSave", wrap("causes", causes.deepCopy()));
                break;
            }
            case "upsertProfileEntries": {
                JsonObject p = ownProfile(r, str(vars, "id"));
                if (p == null) return gqlError("profile not found or not yours");
                JsonArray entries = new JsonArray();
                int position = 0;
                for (JsonElement e : vars.getAsJsonArray("entries")) {
                    JsonObject in = e.getAsJsonObject();
                    JsonObject entry = new JsonObject();
                    entry.addProperty("id", str(in, "id") != null ? str(in, "id") : "entry-" + newId());
                    entry.addProperty("contentType", str(in, "contentType"));
                    entry.addProperty("contentId", str(in, "contentId"));
                    entry.addProperty("position", position++);
                    entries.add(entry);
                }
                p.add("activeEntries", entries);
                JsonObject res = new JsonObject();
                res.addProperty("succeeded", true);
                data.add("profileEntriesUpsert", res);
                break;
            }
            case "bookmarkUpsert": {
                if (r.personId == null) return gqlError("sign in required");
                JsonObject p = profiles.computeIfAbsent(r.personId, id -> newProfile(id));
                String link = String.valueOf(str(vars.getAsJsonObject("input"), "link"));
                JsonObject f = fund(link.replaceAll(".*/", ""));
                if (f == null) return gqlError("no fundraiser at " + link);
                JsonObject entry = new JsonObject();
                entry.addProperty("contentType", "FUNDRAISER");
                entry.addProperty("contentId", String.valueOf(num(f, "id")));
                entry.addProperty("strategyType", "BOOKMARK");
                p.getAsJsonArray("hiddenEntries").add(entry);
                JsonObject shown = entry.deepCopy();
                shown.add("contentData", contentData(shown));
                data.add("bookmarkUpsert", wrap("entry", shown));
                break;
            }
            case "CreateSmartLink": {
                JsonObject in = vars.getAsJsonObject("input");
                JsonObject f = fund(String.valueOf(str(in, "fundSlug")));
                if (f == null) return gqlError("fundraiser not found");
                JsonObject link = new JsonObject();
                link.addProperty("attributionID", "attr-" + num(f, "id") + "-" + newId());
                link.addProperty("fundSlug", str(f, "url"));
                table("smart_links").add(link);
                JsonObject res = link.deepCopy();
                res.remove("fundSlug");
                res.addProperty("__typename", "CreateSmartLinkResponse");
                data.add("createSmartLink", res);
                break;
            }
            default:
                return gqlError("unknown operation " + op);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return ok(out);
    }

    private static Reply gqlError(String message) {
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        JsonObject out = new JsonObject();
        out.add("errors", single(e));
        out.add("data", JsonNull.INSTANCE);
        return ok(out);
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject money(String currency, long amount) {
        JsonObject m = new JsonObject();
        m.addProperty("currencyCode", currency == null ? "USD" : currency);
        m.addProperty("amount", amount);
        return m;
    }

    private JsonObject goals(JsonObject f) {
        if (!f.has("goal_log")) {
            JsonObject first = new JsonObject();
            first.addProperty("source", "USER");
            first.addProperty("date", str(f, "created_at"));
            first.addProperty("goal_amount", num(f, "goal_amount"));
            f.add("goal_log", single(first));
        }
        JsonObject o = new JsonObject();
        o.addProperty("fundId", String.valueOf(num(f, "id")));
        o.addProperty("smartGoalsEnabled", flag(f, "smart_goals_enabled"));
        JsonArray log = new JsonArray();
        for (JsonElement e : f.getAsJsonArray("goal_log")) {
            JsonObject g = new JsonObject();
            g.addProperty("source", str(e.getAsJsonObject(), "source"));
            g.addProperty("date", str(e.getAsJsonObject(), "date"));
            g.add("goalAmount", money(str(f, "currency"), num(e.getAsJsonObject(), "goal_amount")));
            log.add(g);
        }
        o.add("goalLog", log);
        long userGoal = f.has("user_defined_goal_amount") ? num(f, "user_defined_goal_amount") : num(f, "goal_amount");
        o.add("userDefinedGoalAmount", money(str(f, "currency"), userGoal));
        o.add("goalAmount", money(str(f, "currency"), num(f, "goal_amount")));
        return o;
    }

    /** Applies a FundraiserInput; returns the user errors (an empty list when all fields were taken). */
    private JsonArray updateFundraiser(JsonObject f, JsonObject in) {
        JsonArray errors = new JsonArray();
        if (in == null) return errors;
        String[][] fields = {{"title", "fund_name"}, {"description", "fund_description"}, {"country", "country"}, {"category", "category_id"},
            {"postalCode", "zip"}, {"mediaUrl", "campaign_image_url"}, {"charity", "charity_id"}, {"smartGoalsEnabled", "smart_goals_enabled"},
            {"serviceDate", "service_date"}, {"expectedBeneficiaryRelation", "expected_beneficiary_relation"}};
        for (String[] m : fields) if (in.has(m[0]) && !in.get(m[0]).isJsonNull()) f.add(m[1], in.get(m[0]));
        if (in.has("isPrivate") && !in.get("isPrivate").isJsonNull()) f.addProperty("visible_in_search", !in.get("isPrivate").getAsBoolean());
        if (in.has("goalAmount") && !in.get("goalAmount").isJsonNull()) {
            long goal = in.get("goalAmount").getAsLong();
            if (goal <= 0) {
                JsonObject e = new JsonObject();
                e.addProperty("field", "goalAmount");
                errors.add(e);
            } else {
                goals(f);
                f.addProperty("goal_amount", goal);
                boolean byUser = !in.has("userDefinedGoalAmount") || in.get("userDefinedGoalAmount").isJsonNull() || in.get("userDefinedGoalAmount").getAsBoolean();
                if (byUser) f.addProperty("user_defined_goal_amount", goal);
                JsonObject entry = new JsonObject();
                entry.addProperty("source", byUser ? "USER" : "SYSTEM");
                entry.addProperty("date", now());
                entry.addProperty("goal_amount", goal);
                f.getAsJsonArray("goal_log").add(entry);
            }
        }
        return errors;
    }

    private JsonObject newProfile(int personId) {
        JsonObject u = user(personId);
        JsonObject p = new JsonObject();
        p.addProperty("id", "profile-" + personId);
        p.addProperty("person_id", personId);
        p.addProperty("name", fullName(u));
        p.addProperty("bio", "");
        p.addProperty("tagLine", "");
        p.addProperty("mode", "PUBLIC");
        JsonArray entries = new JsonArray();
        int position = 0;
        for (JsonObject f : rows("funds", f -> num(f, "user_id") == personId && !flag(f, "deleted"))) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", "entry-" + num(f, "id"));
            entry.addProperty("contentType", "FUNDRAISER");
            entry.addProperty("contentId", String.valueOf(num(f, "id")));
            entry.addProperty("position", position++);
            entries.add(entry);
        }
        p.add("activeEntries", entries);
        p.add("hiddenEntries", new JsonArray());
        p.add("causes", new JsonArray());
        p.add("socials", new JsonArray());
        return p;
    }

    private JsonObject profileById(String id) {
        for (JsonObject u : rows("users", u -> ("profile-" + num(u, "person_id")).equals(id) || String.valueOf(num(u, "person_id")).equals(id))) {
            return profiles.computeIfAbsent((int) num(u, "person_id"), this::newProfile);
        }
        return null;
    }

    private JsonObject ownProfile(Req r, String id) {
        JsonObject p = profileById(id);
        return p != null && r.personId != null && num(p, "person_id") == r.personId ? p : null;
    }

    private JsonObject profileJson(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("person_id");
        o.addProperty("isEditable", true);
        long inspired = 0;
        for (JsonObject f : rows("funds", f -> num(f, "user_id") == num(p, "person_id"))) inspired += ofFund("donations", f).size();
        o.addProperty("totalInspiredPeopleCount", inspired);
        for (String list : new String[] {"activeEntries", "hiddenEntries"}) {
            JsonArray shown = new JsonArray();
            for (JsonElement e : o.getAsJsonArray(list)) {
                JsonObject entry = e.getAsJsonObject();
                if (list.equals("activeEntries") && !entry.has("smartlinkId")) entry.add("smartlinkId", JsonNull.INSTANCE);
                if (list.equals("hiddenEntries") && !entry.has("strategyType")) entry.addProperty("strategyType", "BOOKMARK");
                JsonObject content = contentData(entry);
                if (content == null) continue;
                entry.add("contentData", content);
                shown.add(entry);
            }
            o.add(list, shown);
        }
        return o;
    }

    private JsonObject contentData(JsonObject entry) {
        if (!"FUNDRAISER".equals(str(entry, "contentType"))) return null;
        JsonObject f = fund(String.valueOf(str(entry, "contentId")));
        if (f == null) return null;
        JsonObject c = new JsonObject();
        c.addProperty("__typename", "Fundraiser");
        c.addProperty("id", String.valueOf(num(f, "id")));
        c.addProperty("title", str(f, "fund_name"));
        c.addProperty("fundSlug", str(f, "url"));
        c.add("goalAmount", money(str(f, "currency"), num(f, "goal_amount")));
        c.add("currentAmount", money(str(f, "currency"), raised(f)));
        c.addProperty("donationCount", ofFund("donations", f).size());
        c.addProperty("mediaUrl", str(f, "campaign_image_url"));
        return c;
    }
}
