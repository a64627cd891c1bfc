// Stand-in for the app's API server (see ApiServer): the premium novellas, seeded from the
// "novellas" section of seed.json: novellas (id, title, excerpt, image, books: id, title, pages of
// text), each book's reader bookmark (the page) per user; only for a premium user.
package server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

final class Novellas {

    private final Map<Integer, JSONObject> novellas = new LinkedHashMap<>();
    private final Map<String, Integer> bookmarks = new HashMap<>(); // user id + ":" + book id -> page

    Novellas(JSONObject section) throws Exception {
        JSONArray list = section == null ? null : section.optJSONArray("novellas");
        for (int i = 0; list != null && i < list.length(); i++) novellas.put(list.getJSONObject(i).getInt("id"), list.getJSONObject(i));
    }

    private static void requirePremium(Store.User user) throws ApiServer.ApiError {
        if (!user.premium) throw new ApiServer.ApiError(403, "Новеллы доступны только с Premium");
    }

    /** {@code premium/catalog?category=novella}: the novellas as catalog items (id, title, excerpt, image). */
    synchronized JSONArray list(Store.User user, String origin) throws Exception {
        requirePremium(user);
        JSONArray out = new JSONArray();
        for (JSONObject n : novellas.values()) out.put(item(n, origin));
        return out;
    }

    private static JSONObject item(JSONObject n, String origin) throws Exception {
        return new JSONObject().put("id", n.getInt("id")).put("title", n.optString("title")).put("excerpt", n.optString("excerpt"))
                .put("image", origin + "/images/title-" + n.getInt("id") + ".png").put("premium", true).put("category", "novella");
    }

    /** {@code premium/novellas/{id}}: the novella with its books (id, title, format "text", pages). */
    synchronized JSONObject novella(Store.User user, int id, String origin) throws Exception {
        requirePremium(user);
        JSONObject n = novellas.get(id);
        if (n == null) throw new ApiServer.ApiError(404, "Новелла не найдена");
        JSONArray books = new JSONArray();
        JSONArray seeded = n.optJSONArray("books");
        for (int i = 0; seeded != null && i < seeded.length(); i++) books.put(new JSONObject(seeded.getJSONObject(i).toString()).put("format", "text"));
        return item(n, origin).put("books", books);
    }

    /** {@code premium/reader/{id}/bookmark}: the user's page of book id (0 before any), {bookmark: {book_id, page}}; POST {page} stores it. */
    synchronized JSONObject bookmark(Store.User user, int bookId, JSONObject body) throws Exception {
        requirePremium(user);
        String key = user.id + ":" + bookId;
        if (body != null) bookmarks.put(key, Math.max(0, body.optInt("page")));
        return new JSONObject().put("bookmark", new JSONObject().put("book_id", bookId).put("page", bookmarks.getOrDefault(key, 0)));
    }
}
