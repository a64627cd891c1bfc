// Stand-in for the app's API server (see ApiServer): its in-memory data. Users (seeded from
// seed.json, passwords kept as salted SHA-256), access tokens with a TTL, rotating refresh tokens
// and the registered devices with their push tokens. Nothing is written to disk.
package server;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONArray;
import org.json.JSONObject;

final class Store {

    static final class User {
        long id;
        String login;
        String email;
        String name;
        String avatar;
        boolean premium;
        long balance;
        byte[] salt;
        byte[] passwordHash;
    }

    static final class Device {
        String installationId;
        JSONObject info = new JSONObject();
        Long userId;
        String pushToken;
    }

    private record Session(long userId, long issuedAt) {}

    private final SecureRandom random = new SecureRandom();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();
    private final Map<String, Device> devices = new HashMap<>();
    private long nextUserId = 1;
    final Catalog catalog;
    final Messages messages;
    final Feed feed;
    final Profiles profiles;
    final Updates updates;
    final Settings settings = new Settings();
    final Drafts drafts = new Drafts();
    final Media media = new Media();
    final Shop shop;
    final Games games;
    final Groups groups;
    final Novellas novellas;
    final Folders folders;
    final Players players;
    final Donations donations = new Donations();
    /** Comment ids are one sequence over posts and titles, as `comments/{id}` reaches both. */
    final AtomicInteger lastCommentId = new AtomicInteger();
    private volatile long accessTtlMillis = 60 * 60 * 1000L;

    Store(Path seedFile) throws Exception {
        // Several seed files, separated by commas, add up their sections (the later one wins).
        JSONObject seed = new JSONObject();
        for (String file : seedFile.toString().split(",")) {
            JSONObject part = new JSONObject(Files.readString(Path.of(file), StandardCharsets.UTF_8));
            for (String key : part.keySet()) seed.put(key, part.get(key));
        }
        catalog = new Catalog(seed.optJSONObject("catalog"));
        messages = new Messages(seed.optJSONObject("messages"));
        feed = new Feed(seed.optJSONObject("feed"));
        profiles = new Profiles(seed.optJSONObject("profiles"));
        updates = new Updates(seed.optJSONObject("update"));
        shop = new Shop(seed.optJSONObject("shop"));
        games = new Games(seed.optJSONObject("games"));
        groups = new Groups(seed.optJSONObject("groups"));
        novellas = new Novellas(seed.optJSONObject("novellas"), Path.of(seedFile.toString().split(",")[0]).toAbsolutePath().getParent());
        folders = new Folders(seed.optJSONObject("folders"));
        players = new Players(seed.optJSONObject("players"), catalog);
        lastCommentId.set(Math.max(feed.lastCommentId(), catalog.lastCommentId()));
        JSONArray list = seed.optJSONArray("users");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject u = list.getJSONObject(i);
            User user = new User();
            user.id = u.getLong("id");
            user.login = u.getString("login");
            user.email = u.optString("email", "");
            user.name = u.optString("name", user.login);
            user.avatar = u.optString("avatar", "");
            user.premium = u.optBoolean("premium", false);
            user.balance = u.optLong("balance", 0);
            setPassword(user, u.getString("password"));
            users.put(user.id, user);
            nextUserId = Math.max(nextUserId, user.id + 1);
        }
    }

    void setAccessTtlMillis(long ttl) {
        accessTtlMillis = ttl;
    }

    /** The user with this id, or null. */
    synchronized User user(long id) {
        return users.get(id);
    }

    /** Every user, in the order they were made. */
    synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** The user whose login or email is {@code loginOrEmail} (case-insensitive), or null. */
    synchronized User findByLogin(String loginOrEmail) {
        for (User u : users.values()) {
            if (u.login.equalsIgnoreCase(loginOrEmail)) return u;
        }
        for (User u : users.values()) {
            if (!u.email.isEmpty() && u.email.equalsIgnoreCase(loginOrEmail)) return u;
        }
        return null;
    }

    /** Creates a user, or returns null when the login is taken. */
    synchronized User register(String login, String email, String password) throws Exception {
        for (User u : users.values()) {
            if (u.login.equalsIgnoreCase(login)) return null;
        }
        User user = new User();
        user.id = nextUserId++;
        user.login = login;
        user.email = email;
        user.name = login;
        user.avatar = "";
        setPassword(user, password);
        users.put(user.id, user);
        return user;
    }

    boolean checkPassword(User user, String password) throws Exception {
        return MessageDigest.isEqual(user.passwordHash, hash(user.salt, password));
    }

    /** New access and refresh tokens for the user: {access, refresh}. */
    synchronized String[] issueTokens(long userId) {
        String access = newToken();
        String refresh = newToken();
        accessTokens.put(access, new Session(userId, System.currentTimeMillis()));
        refreshTokens.put(refresh, userId);
        return new String[] {access, refresh};
    }

    /** Rotates a refresh token: the old one stops working. Null when it is unknown. */
    synchronized String[] refresh(String refreshToken) {
        Long userId = refreshTokens.remove(refreshToken);
        if (userId == null || !users.containsKey(userId)) return null;
        return issueTokens(userId);
    }

    /** The user an access token belongs to, or null when it is unknown or has expired. */
    synchronized User userForAccess(String token) {
        if (token == null) return null;
        Session s = accessTokens.get(token);
        if (s == null) return null;
        if (System.currentTimeMillis() - s.issuedAt >= accessTtlMillis) {
            accessTokens.remove(token);
            return null;
        }
        return users.get(s.userId);
    }

    synchronized Device device(String installationId) {
        return devices.computeIfAbsent(installationId, id -> {
            Device d = new Device();
            d.installationId = id;
            return d;
        });
    }

    synchronized void saveDevice(String installationId, JSONObject info, Long userId) {
        Device d = device(installationId);
        d.info = info;
        if (userId != null) d.userId = userId;
    }

    synchronized void savePushToken(String installationId, String token) {
        device(installationId).pushToken = token;
    }

    synchronized void linkDevice(String installationId, long userId) {
        device(installationId).userId = userId;
    }

    void setPassword(User user, String password) throws Exception {
        user.salt = new byte[16];
        random.nextBytes(user.salt);
        user.passwordHash = hash(user.salt, password);
    }

    private static byte[] hash(byte[] salt, String password) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(salt);
        return md.digest(password.getBytes(StandardCharsets.UTF_8));
    }

    private String newToken() {
        byte[] b = new byte[32];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}
