// Stand-in for the app's API server (see ApiServer): the catalog's data, seeded from the
// "catalog" section of seed.json: the titles (with their categories, genres, country, year,
// actors, players, comments and stills) and the actors, each user's favourites and
// viewing history, kept in memory. Lists
// are filtered and paged the way the app asks for them.
package server;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.IntSupplier;
import org.json.JSONArray;
import org.json.JSONObject;

final class Catalog {

    private final Map<Integer, JSONObject> titles = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> actors = new LinkedHashMap<>();
    private final Map<Long, LinkedHashSet<Integer>> favorites = new HashMap<>();
    private final Map<Long, LinkedHashMap<Integer, Instant>> history = new HashMap<>();
    final int perPage;
    private final JSONArray schedule;
    private final JSONArray updates;

    Catalog(JSONObject section) throws Exception {
        JSONObject s = section == null ? new JSONObject() : section;
        perPage = Math.max(1, s.optInt("per_page", 20));
        JSONArray list = s.optJSONArray("titles");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject t = list.getJSONObject(i);
            titles.put(t.getInt("id"), t);
        }
        schedule = s.optJSONArray("schedule") == null ? new JSONArray() : s.getJSONArray("schedule");
        updates = s.optJSONArray("updates") == null ? new JSONArray() : s.getJSONArray("updates");
        list = s.optJSONArray("actors");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject a = list.getJSONObject(i);
            actors.put(a.getInt("id"), a);
        }
    }

    /**
     * Episode releases (the seed's "schedule" or "updates": title_id, episode, date) as the app lists
     * them: item (the title as a catalog item), episode, date; the schedule soonest first, the updates
     * newest first.
     */
    synchronized JSONArray releases(boolean upcoming, String origin) throws Exception {
        JSONArray seeded = upcoming ? schedule : updates;
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < seeded.length(); i++) {
            JSONObject r = seeded.getJSONObject(i);
            JSONObject t = titles.get(r.getInt("title_id"));
            if (t != null) out.add(new JSONObject().put("item", summary(t, origin)).put("episode", r.optString("episode")).put("date", r.optString("date")));
        }
        out.sort((a, b) -> upcoming ? a.optString("date").compareTo(b.optString("date")) : b.optString("date").compareTo(a.optString("date")));
        return new JSONArray(out);
    }

    /** A title as the seed has it, or null. */
    synchronized JSONObject title(int id) {
        return titles.get(id);
    }

    /** The seed's actors. */
    synchronized JSONArray actors() {
        return new JSONArray(actors.values());
    }

    /** An actor as the seed has it, or null. */
    synchronized JSONObject actor(int id) {
        return actors.get(id);
    }

    /**
     * A title's card: its list fields, the description, info rows (country, year and the cast),
     * actors, stills, its page's address and, for a user, whether
     * it is among their favourites. Opening it puts it at the top of the user's history.
     */
    synchronized JSONObject card(JSONObject t, Long userId, String origin) throws Exception {
        int id = t.getInt("id");
        JSONObject card = summary(t, origin)
                .put("description", t.optString("description", t.optString("excerpt")))
                .put("is_favorite", userId != null && favorites(userId).contains(id));
        JSONArray info = new JSONArray()
                .put(new JSONObject().put("label", "Страна").put("value", t.optString("country")))
                .put(new JSONObject().put("label", "Год").put("value", String.valueOf(t.optInt("year"))));
        JSONArray cast = new JSONArray();
        JSONArray ids = t.optJSONArray("actors");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            JSONObject a = actors.get(ids.optInt(i));
            if (a != null) cast.put(new JSONObject().put("id", a.getInt("id")).put("name", a.optString("name")));
        }
        JSONArray gallery = new JSONArray();
        for (int i = 0; i < t.optInt("stills"); i++) gallery.put(origin + "/images/still-" + id + "-" + (i + 1) + ".png");
        if (cast.length() > 0) {
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < cast.length(); i++) names.append(i > 0 ? ", " : "").append(cast.getJSONObject(i).optString("name"));
            info.put(new JSONObject().put("label", "В ролях").put("value", names.toString()));
        }
        card.put("info", info).put("actors", cast).put("gallery", gallery).put("url", origin + "/title/" + id);
        if (userId != null) {
            LinkedHashMap<Integer, Instant> seen = history.computeIfAbsent(userId, k -> new LinkedHashMap<>());
            seen.remove(id);
            seen.put(id, Instant.now());
        }
        return card;
    }

    /** A title's players ({name, embed_url}) as the seed has them; none when it has no "players". */
    synchronized JSONArray players(JSONObject t) throws Exception {
        JSONArray players = t.optJSONArray("players");
        return players == null ? new JSONArray() : new JSONArray(players.toString());
    }

    /**
     * A title's comments (id, author_id, author, content, date, parent: 0 or the comment answered,
     * deleted), the seed's and those written since, oldest first.
     */
    synchronized JSONArray comments(JSONObject t) throws Exception {
        JSONArray comments = t.optJSONArray("comments");
        return comments == null ? new JSONArray() : new JSONArray(comments.toString());
    }

    /** Adds the user's comment to title [t] (an answer to parent_id when it is one of the title's comments). */
    synchronized JSONObject comment(JSONObject t, Store.User user, JSONObject body, IntSupplier nextId) throws Exception {
        String content = body.optString("content").trim();
        if (content.isEmpty()) throw new ApiServer.ApiError(422, "Пустой комментарий");
        int parent = body.optInt("parent_id");
        if (t.optJSONArray("comments") == null) t.put("comments", new JSONArray());
        JSONArray list = t.getJSONArray("comments");
        boolean found = false;
        for (int i = 0; i < list.length(); i++) found |= list.getJSONObject(i).optInt("id") == parent;
        if (parent > 0 && !found) throw new ApiServer.ApiError(404, "Комментарий не найден");
        JSONObject c = new JSONObject().put("id", nextId.getAsInt()).put("author_id", user.id).put("author", user.name)
                .put("content", content).put("date", Instant.now().toString()).put("parent", parent);
        list.put(c);
        return c;
    }

    /** The highest id of the titles' comments. */
    synchronized int lastCommentId() throws Exception {
        int last = 0;
        for (JSONObject t : titles.values()) {
            JSONArray list = t.optJSONArray("comments");
            for (int i = 0; list != null && i < list.length(); i++) last = Math.max(last, list.getJSONObject(i).optInt("id"));
        }
        return last;
    }

    /** Changes or deletes (content null) the user's own comment on a title; null when no title has comment [id]. */
    synchronized JSONObject editComment(int id, long userId, String content) throws Exception {
        for (JSONObject t : titles.values()) {
            JSONArray list = t.optJSONArray("comments");
            for (int i = 0; list != null && i < list.length(); i++) {
                if (list.getJSONObject(i).optInt("id") == id) return Feed.change(list.getJSONObject(i), userId, content);
            }
        }
        return null;
    }

    /** Adds a title to a user's favourites or takes it out; answers whether it is one now. */
    synchronized boolean setFavorite(long userId, int id, boolean favorite) {
        if (favorite) favorites(userId).add(id); else favorites(userId).remove(id);
        return favorite;
    }

    /** A user's favourite titles, the last added first. */
    synchronized List<JSONObject> favoriteTitles(long userId) {
        List<JSONObject> out = new ArrayList<>();
        for (int id : favorites(userId)) out.add(0, titles.get(id));
        return out;
    }

    /** A user's viewing history, the last opened first, each with viewed_at and view_time (HH:mm, UTC). */
    synchronized JSONArray history(long userId, String origin) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (Map.Entry<Integer, Instant> e : history.getOrDefault(userId, new LinkedHashMap<>()).entrySet()) {
            String at = e.getValue().toString();
            out.add(0, summary(titles.get(e.getKey()), origin).put("viewed_at", at)
                    .put("view_time", DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneOffset.UTC).format(e.getValue())));
        }
        return new JSONArray(out);
    }

    private LinkedHashSet<Integer> favorites(long userId) {
        return favorites.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    /**
     * The titles of a category ("" for all) that pass the filters the app sends: genre, country
     * and year match exactly, adult=1 keeps only titles for adults, and q (a search) must occur in
     * the title's name, excerpt or a genre, ignoring case.
     */
    synchronized List<JSONObject> filtered(String category, Map<String, String> query) {
        String genre = query.getOrDefault("genre", "");
        String country = query.getOrDefault("country", "");
        String year = query.getOrDefault("year", "");
        boolean adultOnly = "1".equals(query.get("adult"));
        String q = query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : titles.values()) {
            if (!category.isEmpty() && !contains(t.optJSONArray("categories"), category)) continue;
            if (!genre.isEmpty() && !contains(t.optJSONArray("genres"), genre)) continue;
            if (!country.isEmpty() && !country.equals(t.optString("country"))) continue;
            if (!year.isEmpty() && !year.equals(String.valueOf(t.optInt("year")))) continue;
            if (adultOnly && !t.optBoolean("adult")) continue;
            String text = (t.optString("title") + "\n" + t.optString("excerpt") + "\n" + t.optJSONArray("genres"))
                    .toLowerCase(Locale.ROOT);
            if (!q.isEmpty() && !text.contains(q)) continue;
            out.add(t);
        }
        return out;
    }

    /**
     * The genres (with how many titles have each), countries and years of a category's titles; a
     * country is {slug, name}, its slug (what the app sends as country) the name the seed gives.
     */
    synchronized JSONObject[] filters(String category) throws Exception {
        Map<String, Integer> genres = new LinkedHashMap<>();
        TreeSet<String> countries = new TreeSet<>();
        TreeSet<Integer> years = new TreeSet<>();
        for (JSONObject t : filtered(category, Map.of())) {
            JSONArray g = t.optJSONArray("genres");
            for (int i = 0; g != null && i < g.length(); i++) genres.merge(g.optString(i), 1, Integer::sum);
            countries.add(t.optString("country"));
            years.add(t.optInt("year"));
        }
        JSONArray genreList = new JSONArray();
        for (Map.Entry<String, Integer> e : genres.entrySet()) {
            genreList.put(new JSONObject().put("name", e.getKey()).put("count", e.getValue()));
        }
        JSONArray countryList = new JSONArray();
        for (String c : countries) countryList.put(new JSONObject().put("slug", c).put("name", c));
        JSONObject meta = new JSONObject()
                .put("countries", countryList)
                .put("years", new JSONArray(years.descendingSet()));
        return new JSONObject[] {new JSONObject().put("genres", genreList), meta};
    }

    /** One page (from 1) of a list, with page and pages put into meta. */
    JSONArray page(List<JSONObject> list, Map<String, String> query, JSONObject meta, String origin) throws Exception {
        int page = Math.max(1, parse(query.get("page"), 1));
        int per = Math.max(1, parse(query.get("per_page"), perPage));
        int pages = Math.max(1, (list.size() + per - 1) / per);
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * per; i < Math.min(list.size(), page * per); i++) {
            data.put(summary(list.get(i), origin));
        }
        meta.put("page", page).put("pages", pages).put("total", list.size());
        return data;
    }

    /** The fields of a title that lists show; its poster is a placeholder image this server serves. */
    static JSONObject summary(JSONObject t, String origin) throws Exception {
        JSONArray genres = new JSONArray();
        JSONArray g = t.optJSONArray("genres");
        for (int i = 0; g != null && i < g.length(); i++) genres.put(new JSONObject().put("name", g.optString(i)));
        return new JSONObject()
                .put("id", t.getInt("id"))
                .put("title", t.optString("title"))
                .put("image", origin + "/images/title-" + t.getInt("id") + ".png")
                .put("excerpt", t.optString("excerpt"))
                .put("premium", t.optBoolean("premium"))
                .put("adult", t.optBoolean("adult"))
                .put("country", t.optString("country"))
                .put("year", t.optInt("year"))
                .put("genres", genres);
    }

    private static boolean contains(JSONArray array, String value) {
        for (int i = 0; array != null && i < array.length(); i++) {
            if (value.equals(array.optString(i))) return true;
        }
        return false;
    }

    static int parse(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
