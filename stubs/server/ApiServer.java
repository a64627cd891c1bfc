// Stand-in for the app's API server, which can't be had here. A small HTTPS server on 127.0.0.1
// with a self-signed certificate (made with keytool at first start, kept next to the truststore the
// app's JVM is given). It serves the endpoints the app calls under both URL forms,
// /wp-json/app-api/v1/<route> and /app-api.php?route=<route>, answering {data, meta} on success and
// {errors:[{message}], message} on failure, with its data in memory (Store) seeded from seed.json.
// Served now: auth/register, auth/login, auth/refresh, devices/register, devices/push-token,
// bootstrap, me, me/navigation-style (and the other settings: Settings), and the catalog: home, catalog, catalog/filters, search,
// titles/{id} (and its favourite, players and comments), favorites, history, actors and actors/{id}, the
// user's folders (Folders), the user's dialogs (messages/dialogs, a dialog's
// messages, messages/send), users/{id} with its wall, subscription, sympathy and blacklist, me/profile, me/profile/avatar,
// me/sympathies, me/comments and me/blacklist (Profiles), with the
// titles' posters, stills and
// the actors' photos as placeholder images under /images/, the players' embed pages and streams
// under /embed/ and /streams/ (Players), and money (Shop: gifts, wallet promo codes,
// premium, achievements). New endpoints are added to the route table
// in routes().
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ApiServer {

    static final String WP_PREFIX = "/wp-json/app-api/v1/";
    static final String PHP_PATH = "/app-api.php";
    static final String STORE_PASSWORD = "changeit";

    /** One endpoint: returns the "data" part of the answer, or throws ApiError. */
    interface Handler {
        Object handle(Request request) throws Exception;
    }

    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> params = new HashMap<>(); // {name} segments of the route
        final JSONObject body;
        final String bearer;
        final String installationId; // X-Acme-Installation
        final JSONObject meta = new JSONObject(); // a handler may fill it
        byte[] raw; // the body as sent (a multipart upload's)
        String contentType;

        Request(String method, String path, Map<String, String> query, JSONObject body,
                String bearer, String installationId) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.bearer = bearer;
            this.installationId = installationId;
        }

        /** A body field as trimmed text; "" when missing or null. */
        String str(String key) {
            return body.isNull(key) ? "" : body.optString(key, "").trim();
        }
    }

    private record Route(String method, String[] pattern, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private final HttpsServer http;
    private final ExecutorService pool;
    private final long generation = System.currentTimeMillis();

    private ApiServer(HttpsServer http, Store store) {
        this.http = http;
        this.store = store;
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        routes();
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
    }

    public static ApiServer start(int port, Path seedFile, Path trustStore) throws Exception {
        Path keyStore = certificate(trustStore);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer http = HttpsServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(ssl));
        ApiServer server = new ApiServer(http, new Store(seedFile));
        http.start();
        return server;
    }

    public String baseUrl() {
        return origin() + WP_PREFIX;
    }

    private String origin() {
        return "https://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The recommendation events the app has reported, oldest first, each with the reporting user_id. */
    public List<JSONObject> recommendationEvents() {
        synchronized (store.feed) {
            return new ArrayList<>(store.feed.events);
        }
    }

    /** The data in memory, for tests (package server) that give a user a balance or premium. */
    Store store() {
        return store;
    }

    public void setAccessTtlMillis(long ttl) {
        store.setAccessTtlMillis(ttl);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
        Path seed = Path.of(args.length > 1 ? args[1] : "stubs/server/seed.json");
        Path trust = Path.of(args.length > 2 ? args[2] : "target/server/truststore.p12");
        ApiServer server = start(port, seed, trust);
        System.out.println(server.baseUrl());
        System.out.println("trust store: " + trust.toAbsolutePath() + " (password " + STORE_PASSWORD + ")");
        Thread.currentThread().join();
    }

    // ---- route table ----

    private void routes() {
        route("POST", "auth/register", this::register);
        route("POST", "auth/login", this::login);
        route("POST", "auth/refresh", this::refresh);
        route("POST", "devices/register", this::registerDevice);
        route("POST", "devices/push-token", this::pushToken);
        route("GET", "bootstrap", r -> obj("api_url", baseUrl(), "generation", generation).putOpt("update", store.updates.offer(origin())));
        route("GET", "me", this::me);
        route("GET", "me/navigation-style", r -> store.settings.navigationStyle(requireUser(r)));
        route("POST", "me/navigation-style", r -> store.settings.setNavigationStyle(requireUser(r), r.body));
        route("GET", "devices/push-preferences", r -> store.settings.pushPreferences(requireUser(r).id));
        route("POST", "devices/push-preferences", r -> store.settings.updatePushPreferences(requireUser(r).id, r.body));
        route("GET", "presence", r -> store.settings.presence(requireUser(r)));
        route("POST", "presence", r -> store.settings.setPresence(requireUser(r), r.body));
        route("GET", "home", r -> titlePage(r, ""));
        route("GET", "catalog", r -> titlePage(r, r.query.getOrDefault("category", "")));
        route("GET", "catalog/filters", this::catalogFilters);
        route("GET", "search", r -> titlePage(r, ""));
        route("GET", "titles/{id}", this::title);
        route("POST", "titles/{id}/favorite", r -> favorite(r, true));
        route("DELETE", "titles/{id}/favorite", r -> favorite(r, false));
        route("GET", "favorites", r -> store.catalog.page(store.catalog.favoriteTitles(requireUser(r).id), r.query, r.meta, origin()));
        route("GET", "schedule", r -> store.catalog.releases(true, origin()));
        route("GET", "site-updates", r -> store.catalog.releases(false, origin()));
        route("GET", "history", r -> store.catalog.history(requireUser(r).id, origin()));
        route("GET", "actors", r -> store.catalog.actors());
        route("GET", "actors/{id}", this::actor);
        route("GET", "titles/{id}/players", r -> obj("players", store.players.resolve(store.catalog.players(existingTitle(r)), origin())));
        route("GET", "titles/{id}/comments", r -> store.catalog.comments(existingTitle(r)));
        route("POST", "titles/{id}/comments", r -> store.catalog.comment(existingTitle(r), requireUser(r), r.body, store.lastCommentId::incrementAndGet));
        route("GET", "folders", r -> store.folders.list(requireUser(r).id));
        route("GET", "folders/{id}/items", r -> store.folders.items(store, intParam(r, "id"), r.meta, origin()));
        route("POST", "folders", r -> store.folders.save(requireUser(r).id, 0, r.body));
        route("POST", "folders/{id}", r -> store.folders.save(requireUser(r).id, intParam(r, "id"), r.body));
        route("DELETE", "folders/{id}", r -> store.folders.delete(requireUser(r).id, intParam(r, "id")));
        route("POST", "folders/{id}/titles", r -> store.folders.add(store, requireUser(r).id, intParam(r, "id"), r.body));
        route("DELETE", "folders/{id}/titles/{title}", r -> store.folders.remove(requireUser(r).id, intParam(r, "id"), intParam(r, "title")));
        route("POST", "folders/{id}/titles/{title}/move", r -> store.folders.move(requireUser(r).id, intParam(r, "id"), intParam(r, "title"), r.body));
        route("POST", "folders/{id}/copy", r -> store.folders.copy(requireUser(r).id, intParam(r, "id"), r.meta));
        route("GET", "messages/dialogs", r -> store.messages.dialogs(store, requireUser(r).id));
        route("GET", "messages/dialogs/{id}", this::dialogMessages);
        route("POST", "messages/send", r -> store.messages.send(store, requireUser(r).id, r.body));
        route("POST", "messages/{id}/reactions", r -> store.messages.react(requireUser(r).id, intParam(r, "id"), r.str("emoji")));
        route("GET", "messages/direct/{id}", r -> store.messages.direct(store, requireUser(r).id, intParam(r, "id")));
        route("POST", "messages/groups", r -> store.messages.createGroup(store, requireUser(r).id, r.body));
        route("GET", "users/search", r -> Messages.searchUsers(store, requireUser(r).id, r.query.getOrDefault("q", "")));
        route("GET", "notifications", r -> store.messages.notifications(store, requireUser(r).id, r.meta));
        route("POST", "notifications/{id}/read", r -> obj("unread", store.messages.markRead(requireUser(r).id, intParam(r, "id"))));
        route("POST", "notifications/read-all", r -> obj("unread", store.messages.markRead(requireUser(r).id, 0)));
        route("GET", "feed", r -> store.feed.page(store, requireUser(r).id, r.query.getOrDefault("tab", "all"), Catalog.parse(r.query.get("page"), 1), r.meta, origin()));
        route("GET", "feed/drafts", r -> store.drafts.list(requireUser(r).id));
        route("POST", "feed/drafts", r -> store.drafts.save(requireUser(r).id, r.body));
        route("DELETE", "feed/drafts/{id}", r -> { store.drafts.delete(requireUser(r).id, intParam(r, "id")); return obj("deleted", true); });
        route("POST", "feed/drafts/{id}/publish", r -> store.drafts.publish(store, requireUser(r).id, intParam(r, "id")));
        route("POST", "feed/media", r -> store.media.upload(requireUser(r).id, r.contentType, r.raw, origin(), 20));
        route("GET", "feed/{id}", this::post);
        route("DELETE", "feed/{id}", r -> { store.feed.delete(intParam(r, "id"), requireUser(r).id); return obj("deleted", true); });
        route("POST", "feed/{id}/vote", r -> store.feed.vote(intParam(r, "id"), requireUser(r).id, r.str("type")));
        route("POST", "feed/{id}/poll/vote", r -> store.feed.pollVote(intParam(r, "id"), requireUser(r).id, r.body.optInt("option_index", -1)));
        route("POST", "feed/{id}/bookmark", r -> obj("bookmarked", store.feed.setBookmark(intParam(r, "id"), requireUser(r).id, true)));
        route("DELETE", "feed/{id}/bookmark", r -> obj("bookmarked", store.feed.setBookmark(intParam(r, "id"), requireUser(r).id, false)));
        route("GET", "feed/{id}/comments", r -> store.feed.comments(store, intParam(r, "id")));
        route("POST", "feed/{id}/comments", r -> store.feed.comment(intParam(r, "id"), requireUser(r).id, r.body, store.lastCommentId::incrementAndGet));
        route("POST", "comments/{id}", r -> editComment(r, r.str("content")));
        route("DELETE", "comments/{id}", r -> editComment(r, null));
        route("POST", "recommendations/feedback", r -> obj("feedback", store.feed.feedback(requireUser(r).id, r.body)));
        route("POST", "recommendations/events", r -> obj("stored", store.feed.addEvents(requireUser(r).id, r.body.optJSONArray("events"))));
        route("GET", "users/{id}", r -> store.profiles.profile(store, requireUser(r).id, intParam(r, "id"), origin()));
        route("GET", "users/{id}/wall", r -> { long viewer = requireUser(r).id; Profiles.existing(store, intParam(r, "id"));
            return store.feed.page(store, viewer, "user:" + intParam(r, "id"), Catalog.parse(r.query.get("page"), 1), r.meta, origin(), store.profiles.wallPerPage); });
        route("POST", "users/{id}/friend", r -> store.profiles.subscribe(store, requireUser(r).id, intParam(r, "id"), true));
        route("DELETE", "users/{id}/friend", r -> store.profiles.subscribe(store, requireUser(r).id, intParam(r, "id"), false));
        route("POST", "users/{id}/sympathy", r -> store.profiles.sympathy(store, requireUser(r).id, intParam(r, "id"), true));
        route("DELETE", "users/{id}/sympathy", r -> store.profiles.sympathy(store, requireUser(r).id, intParam(r, "id"), false));
        route("GET", "users/{id}/blacklist", r -> store.profiles.blacklist(requireUser(r).id, Profiles.existing(store, intParam(r, "id")).id));
        route("POST", "users/{id}/blacklist", r -> store.profiles.block(store, requireUser(r).id, intParam(r, "id"), true));
        route("DELETE", "users/{id}/blacklist", r -> store.profiles.block(store, requireUser(r).id, intParam(r, "id"), false));
        route("GET", "me/blacklist", r -> store.profiles.blockedPage(store, requireUser(r).id, r.query.getOrDefault("q", ""), Catalog.parse(r.query.get("page"), 1), r.meta));
        route("GET", "me/sympathies", r -> store.profiles.mySympathies(store, requireUser(r).id));
        route("GET", "me/comments", r -> Profiles.myComments(store, requireUser(r).id, origin()));
        route("POST", "me/profile", r -> Profiles.edit(store, requireUser(r), r.body));
        route("POST", "me/profile/avatar", r -> { Store.User u = requireUser(r); u.avatar = store.media.upload(u.id, r.contentType, r.raw, origin(), 5).getString("url"); return obj("avatar", u.avatar); });
        route("DELETE", "me/profile/cover", r -> store.profiles.removeCover(requireUser(r)));
        route("GET", "gifts", r -> { requireUser(r); return store.shop.catalog(); });
        route("POST", "gifts/send", r -> store.shop.send(store, requireUser(r), r.body));
        route("POST", "wallet/transfer", r -> store.shop.transfer(store, requireUser(r), r.body));
        route("POST", "wallet/promocode", r -> { requireUser(r); return Shop.promoCode(r.str("code")); });
        route("GET", "premium", r -> store.shop.premium(requireUser(r)));
        route("POST", "premium/purchase", r -> store.shop.purchase(requireUser(r), r.body));
        route("GET", "achievements", r -> store.shop.achievements(requireUser(r).id, r.meta));
        route("POST", "achievements/daily/claim", r -> store.shop.claimDaily(requireUser(r).id));
        route("POST", "achievements/{id}/claim", r -> store.shop.claim(requireUser(r).id, intParam(r, "id")));
        route("GET", "marketplace", r -> store.shop.market(store, requireUser(r).id));
        route("POST", "marketplace/buy", r -> store.shop.buy(store, requireUser(r), r.body));
        route("POST", "marketplace/list", r -> store.shop.list(requireUser(r), r.body, true));
        route("POST", "marketplace/unlist", r -> store.shop.list(requireUser(r), r.body, false));
        route("POST", "marketplace/nicknames/buy", r -> store.shop.buyNickname(requireUser(r), r.body));
        route("POST", "marketplace/nicknames/activate", r -> store.shop.activateNickname(requireUser(r), r.body));
        route("GET", "premium/catalog", r -> "novella".equals(r.query.get("category")) ? store.novellas.list(requireUser(r), origin())
                : store.shop.premiumCatalog(store, requireUser(r), r.query, r.meta, origin()));
        route("GET", "premium/novellas/{id}", r -> store.novellas.novella(requireUser(r), intParam(r, "id"), origin()));
        route("GET", "premium/reader/{id}/bookmark", r -> store.novellas.bookmark(requireUser(r), intParam(r, "id"), null));
        route("POST", "premium/reader/{id}/bookmark", r -> store.novellas.bookmark(requireUser(r), intParam(r, "id"), r.body));
        route("GET", "games", r -> { requireUser(r); return store.games.list(); });
        route("POST", "games/{id}/start", r -> store.games.start(requireUser(r), r.params.get("id"), r.body, origin()));
        route("POST", "games/{id}/answer", r -> store.games.answer(requireUser(r), r.params.get("id"), r.body, origin()));
        route("POST", "games/{id}/finish", r -> store.games.finish(requireUser(r), r.params.get("id"), r.body));
        route("GET", "games/{id}/leaderboard", r -> store.games.leaderboard(store, requireUser(r), r.params.get("id")));
        route("GET", "groups", r -> store.groups.list(requireUser(r).id, r.query.getOrDefault("scope", "")));
        route("POST", "groups", r -> store.groups.create(requireUser(r).id, r.body));
        route("GET", "groups/{id}", r -> store.groups.detail(requireUser(r).id, intParam(r, "id")));
        route("POST", "groups/{id}/subscribe", r -> store.groups.subscribe(requireUser(r).id, intParam(r, "id"), true));
        route("DELETE", "groups/{id}/subscribe", r -> store.groups.subscribe(requireUser(r).id, intParam(r, "id"), false));
        route("POST", "donations/invoices", r -> store.donations.invoice(requireUser(r).id, r.body, baseUrl()));
        route("GET", "donations", r -> store.donations.list(requireUser(r).id));
        route("GET", "donations/checkout/{id}", r -> store.donations.checkout(intParam(r, "id")));
        route("POST", "premium/gift", r -> store.shop.giftPremium(store, requireUser(r), r.body));
        route("POST", "marketplace/nicknames/gift", r -> store.shop.giftNickname(store, requireUser(r), r.body));
    }

    /** Adds an endpoint; a pattern segment written {name} matches any segment (Request.params). */
    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), handler));
    }

    // ---- endpoints ----

    private Object register(Request r) throws Exception {
        String login = r.str("login");
        String password = r.body.isNull("password") ? "" : r.body.optString("password", "");
        if (login.isEmpty()) throw new ApiError(422, "Укажите логин");
        if (password.isBlank()) throw new ApiError(422, "Укажите пароль");
        if (password.length() < 6) throw new ApiError(422, "Пароль должен быть не короче 6 символов");
        Store.User user = store.register(login, r.str("email"), password);
        if (user == null) throw new ApiError(409, "Пользователь с таким логином уже существует");
        return session(r, user);
    }

    private Object login(Request r) throws Exception {
        Store.User user = store.findByLogin(r.str("login"));
        String password = r.body.isNull("password") ? "" : r.body.optString("password", "");
        if (user == null || !store.checkPassword(user, password)) {
            throw new ApiError(401, "Неверный логин или пароль");
        }
        return session(r, user);
    }

    private Object refresh(Request r) throws Exception {
        String[] tokens = store.refresh(r.str("refresh_token"));
        if (tokens == null) throw new ApiError(401, "Сессия истекла");
        return obj("tokens", tokens(tokens));
    }

    private Object registerDevice(Request r) throws Exception {
        String id = installation(r);
        Store.User user = store.userForAccess(r.bearer);
        store.saveDevice(id, r.body, user == null ? null : user.id);
        return obj("registered", true, "installation_id", id);
    }

    private Object pushToken(Request r) throws Exception {
        String id = installation(r);
        String token = r.str("token");
        if (token.isEmpty()) throw new ApiError(422, "Не указан токен уведомлений");
        store.savePushToken(id, token);
        return obj("registered", true);
    }

    private Object me(Request r) throws Exception {
        // The unread notification count goes in meta, where the app's badge reads it.
        Store.User user = requireUser(r);
        r.meta.put("unread", store.messages.unread(user.id));
        return user(user).put("cover", store.profiles.cover(user.id, origin()));
    }

    /** A page of the titles of a category ("" for all) that pass the app's filters. */
    private Object titlePage(Request r, String category) throws Exception {
        return store.catalog.page(store.catalog.filtered(category, r.query), r.query, r.meta, origin());
    }

    /** The filter choices of a category: its genres as data, its countries and years in meta. */
    private Object catalogFilters(Request r) throws Exception {
        JSONObject[] filters = store.catalog.filters(r.query.getOrDefault("category", ""));
        JSONObject meta = filters[1];
        for (String key : meta.keySet()) r.meta.put(key, meta.get(key));
        return filters[0].getJSONArray("genres");
    }

    /** A title's card; a logged-in user's opening of it goes into their history. */
    private Object title(Request r) throws Exception {
        JSONObject t = store.catalog.title(intParam(r, "id"));
        if (t == null) throw new ApiError(404, "Проект не найден");
        Store.User user = store.userForAccess(r.bearer);
        return store.catalog.card(t, user == null ? null : user.id, origin());
    }

    private Object favorite(Request r, boolean favorite) throws Exception {
        Store.User user = requireUser(r);
        int id = intParam(r, "id");
        if (store.catalog.title(id) == null) throw new ApiError(404, "Проект не найден");
        return obj("favorite", store.catalog.setFavorite(user.id, id, favorite));
    }

    private Object dialogMessages(Request r) throws Exception {
        Store.User user = requireUser(r);
        int id = intParam(r, "id");
        if (!store.messages.isMember(id, user.id)) throw new ApiError(404, "Диалог не найден");
        return store.messages.messages(store, id, user.id);
    }

    private Object post(Request r) throws Exception {
        JSONObject p = store.feed.post(store, intParam(r, "id"), requireUser(r).id, origin());
        if (p == null) throw new ApiError(404, "Публикация не найдена");
        return p;
    }

    /** A title's or a post's comment changed or deleted (content null) by its author. */
    private Object editComment(Request r, String content) throws Exception {
        JSONObject c = store.catalog.editComment(intParam(r, "id"), requireUser(r).id, content);
        return c != null ? c : store.feed.editComment(intParam(r, "id"), requireUser(r).id, content);
    }

    private JSONObject existingTitle(Request r) throws Exception {
        JSONObject t = store.catalog.title(intParam(r, "id"));
        if (t == null) throw new ApiError(404, "Проект не найден");
        return t;
    }

    private Object actor(Request r) throws Exception {
        JSONObject a = store.catalog.actor(intParam(r, "id"));
        if (a == null) throw new ApiError(404, "Актёр не найден");
        return new JSONObject(a.toString()).put("image", origin() + "/images/actor-" + a.getInt("id") + ".png");
    }

    private static int intParam(Request r, String name) throws ApiError {
        try {
            return Integer.parseInt(r.params.get(name));
        } catch (NumberFormatException e) {
            throw new ApiError(404, "Метод API не найден");
        }
    }

    // ---- helpers for endpoints ----

    Store.User requireUser(Request r) throws ApiError {
        if (r.bearer == null) throw new ApiError(401, "Войдите в аккаунт");
        Store.User user = store.userForAccess(r.bearer);
        if (user == null) throw new ApiError(401, "Сессия истекла");
        return user;
    }

    private static String installation(Request r) throws ApiError {
        String id = r.str("installation_id");
        if (id.isEmpty() && r.installationId != null) id = r.installationId.trim();
        if (id.isEmpty()) throw new ApiError(422, "Не указан идентификатор установки");
        return id;
    }

    private JSONObject session(Request r, Store.User user) throws Exception {
        String installationId = r.str("installation_id");
        if (!installationId.isEmpty()) store.linkDevice(installationId, user.id);
        return obj("tokens", tokens(store.issueTokens(user.id)), "user", user(user));
    }

    private static JSONObject tokens(String[] t) throws Exception {
        return obj("access_token", t[0], "refresh_token", t[1]);
    }

    static JSONObject user(Store.User u) throws Exception {
        return obj("id", u.id, "name", u.name, "avatar", u.avatar, "premium", u.premium,
                "balance", u.balance);
    }

    static JSONObject obj(Object... keysAndValues) throws Exception {
        JSONObject o = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getRawPath().startsWith("/images/")) {
            image(ex);
            return;
        }
        if (ex.getRequestURI().getRawPath().startsWith(Media.PREFIX)) {
            store.media.serve(ex);
            return;
        }
        if (ex.getRequestURI().getRawPath().startsWith(Players.EMBED) || ex.getRequestURI().getRawPath().startsWith(Players.STREAMS)) {
            store.players.serve(ex);
            return;
        }
        if (ex.getRequestURI().getRawPath().startsWith(Novellas.PREFIX)) {
            store.novellas.serve(ex);
            return;
        }
        if (ex.getRequestURI().getRawPath().startsWith(Updates.PREFIX)) {
            store.updates.serve(ex);
            return;
        }
        int status = 200;
        JSONObject answer;
        String method = ex.getRequestMethod();
        String path = "";
        try {
            Map<String, String> query = new LinkedHashMap<>();
            String rawPath = ex.getRequestURI().getRawPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawPath.startsWith(WP_PREFIX)) {
                path = decode(rawPath.substring(WP_PREFIX.length()));
                parseQuery(rawQuery, query);
            } else if (rawPath.equals(PHP_PATH)) {
                parseQuery(rawQuery, query);
                path = query.getOrDefault("route", "");
                query.remove("route");
                int q = path.indexOf('?');
                if (q >= 0) { // route=catalog?category=x, encoded or not
                    parseQuery(path.substring(q + 1), query);
                    path = path.substring(0, q);
                }
            } else {
                path = rawPath;
                throw new ApiError(404, "Метод API не найден");
            }
            path = path.replaceAll("^/+|/+$", "");

            byte[] raw = ex.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            boolean multipart = contentType != null && contentType.toLowerCase().startsWith("multipart/");
            JSONObject body;
            try {
                body = text.isEmpty() || multipart ? new JSONObject() : new JSONObject(text);
            } catch (org.json.JSONException e) {
                throw new ApiError(400, "Некорректный запрос");
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String bearer = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)
                    ? auth.substring(7).trim() : null;
            Request request = new Request(method, path, query, body, bearer,
                    ex.getRequestHeaders().getFirst("X-Acme-Installation"));
            request.raw = raw;
            request.contentType = contentType;

            Route route = match(request);
            if (route == null) throw new ApiError(404, "Метод API не найден");
            Object data = route.handler.handle(request);
            answer = obj("data", data == null ? JSONObject.NULL : data, "meta", request.meta);
        } catch (ApiError e) {
            status = e.status;
            answer = error(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = error("Ошибка сервера, попробуйте позже");
        }
        System.out.println(method + " " + path + " -> " + status);

        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        String requestId = ex.getRequestHeaders().getFirst("X-Request-Id");
        if (requestId != null) ex.getResponseHeaders().set("X-Request-Id", requestId);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * A placeholder picture for an image address under /images/: a 120x180 PNG of one solid colour
     * that the file name picks, so different titles show different colours.
     */
    private static void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getRawPath().substring("/images/".length());
        BufferedImage picture = new BufferedImage(120, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(Color.getHSBColor(Math.floorMod(name.hashCode() * 37, 360) / 360f, 0.55f, 0.75f));
        g.fillRect(0, 0, 120, 180);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream os = ex.getResponseBody()) {
            png.writeTo(os);
        }
    }

    private Route match(Request r) {
        String[] segments = r.path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(r.method) || route.pattern.length != segments.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean ok = true;
            for (int i = 0; ok && i < segments.length; i++) {
                String p = route.pattern[i];
                if (p.startsWith("{") && p.endsWith("}")) params.put(p.substring(1, p.length() - 1), segments[i]);
                else ok = p.equals(segments[i]);
            }
            if (ok) {
                r.params.putAll(params);
                return route;
            }
        }
        return null;
    }

    private static JSONObject error(String message) {
        try {
            return obj("errors", new JSONArray().put(obj("message", message)), "message", message);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            if (eq < 0) into.put(decode(pair), "");
            else into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ---- certificate ----

    /**
     * The server's keystore, kept beside the truststore the app trusts: reused when both are there,
     * made otherwise (keytool -genkeypair into a temporary PKCS12 keystore, its certificate copied
     * into a PKCS12 truststore, both then moved into place). Returns the keystore's path.
     */
    static synchronized Path certificate(Path trustStore) throws Exception {
        trustStore = trustStore.toAbsolutePath();
        String name = trustStore.getFileName().toString().replaceFirst("\\.p12$", "");
        Path keyStore = trustStore.resolveSibling(name + "-key.p12");
        if (Files.isRegularFile(keyStore) && Files.isRegularFile(trustStore)) return keyStore;

        Files.createDirectories(trustStore.getParent());
        Path tmp = Files.createTempDirectory(trustStore.getParent(), ".cert");
        try {
            Path tmpKey = tmp.resolve("key.p12");
            Path tmpTrust = tmp.resolve("trust.p12");
            String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "server",
                    "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                    "-storetype", "PKCS12", "-keystore", tmpKey.toString(),
                    "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD)
                    .redirectErrorStream(true).start();
            String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IOException("keytool failed: " + output);

            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(tmpKey)) {
                ks.load(in, STORE_PASSWORD.toCharArray());
            }
            KeyStore ts = KeyStore.getInstance("PKCS12");
            ts.load(null, null);
            ts.setCertificateEntry("api-server", ks.getCertificate("server"));
            try (OutputStream out = Files.newOutputStream(tmpTrust)) {
                ts.store(out, STORE_PASSWORD.toCharArray());
            }
            Files.move(tmpKey, keyStore, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            Files.move(tmpTrust, trustStore, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } finally {
            try (var files = Files.list(tmp)) {
                for (Path f : (Iterable<Path>) files::iterator) Files.deleteIfExists(f);
            }
            Files.deleteIfExists(tmp);
        }
        return keyStore;
    }
}
