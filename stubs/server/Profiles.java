// Stand-in for the app's API server (see ApiServer): users' profiles, seeded from the "profiles"
// section of seed.json (per user id: status, cover, badges, and the ids of the users who gave them
// a sympathy) and the wall's page size; the posts, subscriptions and their counts come from Feed.
// Subscriptions and sympathies the app sends are stored in memory.
package server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;

final class Profiles {

    final int wallPerPage;
    private final JSONObject seeded;
    private final Map<Long, Set<Long>> sympathies = new HashMap<>(); // user -> who gave them one

    Profiles(JSONObject section) throws Exception {
        JSONObject s = section == null ? new JSONObject() : section;
        wallPerPage = s.optInt("wall_per_page", 10);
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
     * has_my_sympathy, status, badges, blacklist, and balance on one's own (is_me).
     */
    synchronized JSONObject profile(Store store, long viewer, long id, String origin) throws Exception {
        Store.User u = existing(store, id);
        JSONObject extra = seeded.optJSONObject(String.valueOf(id));
        if (extra == null) extra = new JSONObject();
        int[] stats = store.feed.authorStats(id);
        Set<Long> givers = sympathies.getOrDefault(id, Set.of());
        JSONObject p = new JSONObject().put("id", id).put("name", u.name).put("premium", u.premium).put("is_me", viewer == id)
                .put("avatar", u.avatar.isEmpty() ? origin + "/images/avatar-" + id + ".png" : u.avatar)
                .put("cover", extra.has("cover") ? origin + extra.getString("cover") : "")
                .put("status", extra.optString("status")).put("badges", extra.optJSONArray("badges") == null ? new JSONArray() : extra.getJSONArray("badges"))
                .put("posts", stats[0]).put("post_likes", stats[1]).put("post_dislikes", stats[2])
                .put("friends_count", store.feed.followers(id)).put("is_subscribed", store.feed.follows(viewer, id))
                .put("sympathy_count", givers.size()).put("has_my_sympathy", givers.contains(viewer))
                .put("blacklist", new JSONObject().put("blocked_by_me", false)).put("blocked_me", false);
        p.put("gifts", store.shop.received(store, id));
        if (viewer == id) p.put("balance", u.balance);
        return p;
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

    static Store.User existing(Store store, long id) throws ApiServer.ApiError {
        Store.User u = store.user(id);
        if (u == null) throw new ApiServer.ApiError(404, "Пользователь не найден");
        return u;
    }
}
