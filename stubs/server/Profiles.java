// Stand-in for the app's API server (see ApiServer): users' profiles, seeded from the "profiles"
// section of seed.json (per user id: status, cover, badges, and the ids of the users who gave them
// a sympathy) and the wall's page size; the posts, subscriptions and their counts come from Feed.
// Subscriptions, sympathies, blocked users and profile edits the app sends are stored in memory;
// me/sympathies lists who gave one, me/comments the user's comments on posts and titles.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;

final class Profiles {

    final int wallPerPage;
    final int blacklistPerPage;
    private final JSONObject seeded;
    private final Map<Long, Set<Long>> sympathies = new HashMap<>(); // user -> who gave them one
    private final Map<Long, Set<Long>> blocked = new HashMap<>(); // user -> whom they blocked, in order

    Profiles(JSONObject section) throws Exception {
        JSONObject s = section == null ? new JSONObject() : section;
        wallPerPage = s.optInt("wall_per_page", 10);
        blacklistPerPage = s.optInt("blacklist_per_page", 20);
        seeded = s.optJSONObject("users") == null ? new JSONObject() : s.getJSONObject("users");
        for (String id : seeded.keySet()) {
            JSONArray givers = seeded.getJSONObject(id).optJSONArray("sympathies");
            Set<Long> set = new HashSet<>();
            for (int i = 0; givers != null && i < givers.length(); i++) set.add(givers.getLong(i));
            sympathies.put(Long.parseLong(id), set);
        }
    }

    /**
     * A user's profile as [viewer] sees it: name, avatar and cover (placeholder pictures), stats
     * (posts, friends_count: the followers, post_likes, post_dislikes), is_subscribed, sympathy_count,
     * has_my_sympathy, status, bio, badges, blacklist, albums (the user's folders), and balance on one's own (is_me).
     */
    synchronized JSONObject profile(Store store, long viewer, long id, String origin) throws Exception {
        Store.User u = existing(store, id);
        JSONObject extra = seeded.optJSONObject(String.valueOf(id));
        if (extra == null) extra = new JSONObject();
        int[] stats = store.feed.authorStats(id);
        Set<Long> givers = sympathies.getOrDefault(id, Set.of());
        JSONObject p = new JSONObject().put("id", id).put("name", u.name).put("premium", u.premium).put("is_me", viewer == id)
                .put("avatar", u.avatar.isEmpty() ? origin + "/images/avatar-" + id + ".png" : u.avatar)
                .put("cover", cover(id, origin))
                .put("status", extra.optString("status")).put("bio", extra.optString("bio")).put("badges", extra.optJSONArray("badges") == null ? new JSONArray() : extra.getJSONArray("badges"))
                .put("posts", stats[0]).put("post_likes", stats[1]).put("post_dislikes", stats[2])
                .put("friends_count", store.feed.followers(id)).put("is_subscribed", store.feed.follows(viewer, id))
                .put("sympathy_count", givers.size()).put("has_my_sympathy", givers.contains(viewer))
                .put("blacklist", blacklist(viewer, id)).put("blocked_me", blocks(id).contains(viewer));
        p.put("gifts", store.shop.received(store, id));
        p.put("series", series(extra.optJSONArray("series"), origin));
        p.put("albums", store.folders.list(id));
        if (viewer == id) p.put("balance", u.balance);
        return p;
    }

    /** A user's cover address on this server, "" without one. */
    synchronized String cover(long id, String origin) throws Exception {
        JSONObject extra = seeded.optJSONObject(String.valueOf(id));
        return extra != null && extra.has("cover") ? origin + extra.getString("cover") : "";
    }

    /** Removes the user's cover (DELETE me/profile/cover): their `me` without it. */
    synchronized JSONObject removeCover(Store.User u) throws Exception {
        JSONObject extra = seeded.optJSONObject(String.valueOf(u.id));
        if (extra != null) extra.remove("cover");
        return ApiServer.user(u).put("cover", "");
    }

    /** A user's post series from the seed (id, title, image, posts: {id, title, date}), the image addressed on this server. */
    private static JSONArray series(JSONArray seeded, String origin) throws Exception {
        JSONArray out = new JSONArray();
        for (int i = 0; seeded != null && i < seeded.length(); i++) {
            JSONObject s = new JSONObject(seeded.getJSONObject(i).toString());
            if (s.has("image")) s.put("image", origin + s.getString("image"));
            out.put(s.put("posts_count", s.getJSONArray("posts").length()));
        }
        return out;
    }

    /** The viewer subscribes to ([on]) or leaves the user: {subscribed}. */
    JSONObject subscribe(Store store, long viewer, long id, boolean on) throws Exception {
        existing(store, id);
        if (viewer == id) throw new ApiServer.ApiError(422, "Нельзя подписаться на себя");
        return new JSONObject().put("subscribed", store.feed.follow(viewer, id, on));
    }

    /** The viewer gives ([on]) or takes back a sympathy: {count, is_current_target}. */
    synchronized JSONObject sympathy(Store store, long viewer, long id, boolean on) throws Exception {
        existing(store, id);
        if (viewer == id) throw new ApiServer.ApiError(422, "Нельзя подарить симпатию себе");
        Set<Long> givers = sympathies.computeIfAbsent(id, k -> new HashSet<>());
        if (on) givers.add(viewer); else givers.remove(viewer);
        return new JSONObject().put("count", givers.size()).put("is_current_target", on);
    }

    private Set<Long> blocks(long userId) {
        return blocked.computeIfAbsent(userId, k -> new java.util.LinkedHashSet<>());
    }

    /** Whether [viewer] blocked the user: {blocked_by_me}. */
    synchronized JSONObject blacklist(long viewer, long id) throws Exception {
        return new JSONObject().put("blocked_by_me", blocks(viewer).contains(id));
    }

    /** The viewer blocks ([on]) or unblocks the user: {blocked_by_me}. */
    synchronized JSONObject block(Store store, long viewer, long id, boolean on) throws Exception {
        existing(store, id);
        if (viewer == id) throw new ApiServer.ApiError(422, "Нельзя заблокировать себя");
        if (on) blocks(viewer).add(id); else blocks(viewer).remove(id);
        return blacklist(viewer, id);
    }

    /** A page of the users the viewer blocked (id, name, avatar), those whose name holds [q] when it is given. */
    synchronized JSONArray blockedPage(Store store, long viewer, String q, int page, JSONObject meta) throws Exception {
        JSONArray all = new JSONArray();
        for (long id : blocks(viewer)) {
            Store.User u = store.user(id);
            if (u != null && u.name.toLowerCase(java.util.Locale.ROOT).contains(q.trim().toLowerCase(java.util.Locale.ROOT))) all.put(card(u));
        }
        int pages = Math.max(1, (all.length() + blacklistPerPage - 1) / blacklistPerPage);
        meta.put("page", page).put("pages", pages).put("total", all.length()).put("has_more", page < pages);
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * blacklistPerPage; i >= 0 && i < Math.min(all.length(), page * blacklistPerPage); i++) out.put(all.get(i));
        return out;
    }

    /** The users who gave the viewer a sympathy: {count, items: [id, name, avatar]}. */
    synchronized JSONObject mySympathies(Store store, long viewer) throws Exception {
        JSONArray items = new JSONArray();
        for (long id : sympathies.getOrDefault(viewer, Set.of())) if (store.user(id) != null) items.put(card(store.user(id)));
        return new JSONObject().put("count", items.length()).put("items", items);
    }

    /**
     * The viewer's comments, the newest first: id, content, date and either post_id (a feed post's)
     * or title (a title's, as the catalog lists it).
     */
    static JSONArray myComments(Store store, long viewer, String origin) throws Exception {
        List<JSONObject> out = new ArrayList<>(store.feed.commentsBy(viewer));
        for (JSONObject t : store.catalog.filtered("", Map.of())) {
            JSONArray list = store.catalog.comments(t);
            for (int i = 0; i < list.length(); i++) {
                JSONObject c = list.getJSONObject(i);
                if (c.optLong("author_id") == viewer && !c.optBoolean("deleted")) out.add(c.put("title", Catalog.summary(t, origin)));
            }
        }
        out.sort((a, b) -> b.optString("date").compareTo(a.optString("date")));
        return new JSONArray(out);
    }

    /**
     * The profile edit (display_name; with any of current_password, new_password, confirm_password
     * the password change too, checked first): the user as `me` answers it.
     */
    static JSONObject edit(Store store, Store.User u, JSONObject body) throws Exception {
        String name = body.optString("display_name").trim();
        if (name.isEmpty()) throw new ApiServer.ApiError(422, "Укажите отображаемое имя");
        if (body.has("current_password") || body.has("new_password") || body.has("confirm_password")) {
            String next = body.optString("new_password");
            if (!store.checkPassword(u, body.optString("current_password"))) throw new ApiServer.ApiError(422, "Текущий пароль указан неверно");
            if (next.length() < 6) throw new ApiServer.ApiError(422, "Пароль должен быть не короче 6 символов");
            if (!next.equals(body.optString("confirm_password"))) throw new ApiServer.ApiError(422, "Пароли не совпадают");
            store.setPassword(u, next);
        }
        u.name = name;
        return ApiServer.user(u);
    }

    private static JSONObject card(Store.User u) throws Exception {
        return new JSONObject().put("id", u.id).put("name", u.name).put("avatar", u.avatar).put("premium", u.premium);
    }

    static Store.User existing(Store store, long id) throws ApiServer.ApiError {
        Store.User u = store.user(id);
        if (u == null) throw new ApiServer.ApiError(404, "Пользователь не найден");
        return u;
    }
}
