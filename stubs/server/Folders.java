// Stand-in for the app's API server (see ApiServer): the users' folders of titles, seeded from the
// "folders" section and kept in memory: list, a folder's items, create, edit, delete, add a title,
// take one out, move one to another folder, copy another user's folder.
package server;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

final class Folders {

    static final class Folder {
        int id;
        long userId;
        String name, emoji, color;
        final List<Integer> titles = new ArrayList<>();
    }

    private final List<Folder> folders = new ArrayList<>();
    private int nextId = 1;

    /** {@code section}: {folders: [{id, user_id, name, emoji, color, titles: [title ids]}]}. */
    Folders(JSONObject section) throws Exception {
        JSONArray list = section == null ? null : section.optJSONArray("folders");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject f = list.getJSONObject(i);
            Folder folder = new Folder();
            folder.id = f.getInt("id");
            folder.userId = f.optLong("user_id");
            folder.name = f.optString("name");
            folder.emoji = f.optString("emoji", "📁");
            folder.color = f.optString("color", "");
            JSONArray titles = f.optJSONArray("titles");
            for (int j = 0; titles != null && j < titles.length(); j++) folder.titles.add(titles.getInt(j));
            folders.add(folder);
            nextId = Math.max(nextId, folder.id + 1);
        }
    }

    private static JSONObject json(Folder f) throws Exception {
        return new JSONObject().put("id", f.id).put("user_id", f.userId).put("name", f.name).put("emoji", f.emoji)
                .put("color", f.color).put("items_count", f.titles.size());
    }

    private Folder existing(int id) throws Exception {
        for (Folder f : folders) if (f.id == id) return f;
        throw new ApiServer.ApiError(404, "Папка не найдена");
    }

    private Folder own(long userId, int id) throws Exception {
        Folder f = existing(id);
        if (f.userId != userId) throw new ApiServer.ApiError(403, "Это чужая папка");
        return f;
    }

    /** {@code folders}: the user's folders in the order made. */
    synchronized JSONArray list(long userId) throws Exception {
        JSONArray out = new JSONArray();
        for (Folder f : folders) if (f.userId == userId) out.put(json(f));
        return out;
    }

    /** {@code folders/{id}/items}: the folder's titles as the catalog lists them, the folder in meta. */
    synchronized JSONArray items(Store store, int id, JSONObject meta, String origin) throws Exception {
        Folder f = existing(id);
        meta.put("folder", json(f));
        JSONArray out = new JSONArray();
        for (int titleId : f.titles) {
            JSONObject t = store.catalog.title(titleId);
            if (t != null) out.put(Catalog.summary(t, origin));
        }
        return out;
    }

    /** {@code POST folders} (id 0) or {@code POST folders/{id}}: a blank name is refused; answers the user's folders. */
    synchronized JSONArray save(long userId, int id, JSONObject body) throws Exception {
        String name = body.optString("name").trim();
        if (name.isEmpty()) throw new ApiServer.ApiError(422, "Введите название папки");
        Folder f;
        if (id == 0) {
            f = new Folder();
            f.id = nextId++;
            f.userId = userId;
            folders.add(f);
        } else {
            f = own(userId, id);
        }
        f.name = name;
        f.emoji = body.optString("emoji", f.emoji == null ? "📁" : f.emoji);
        f.color = body.optString("color", f.color == null ? "" : f.color);
        return list(userId);
    }

    synchronized JSONObject delete(long userId, int id) throws Exception {
        folders.remove(own(userId, id));
        return new JSONObject().put("deleted", true);
    }

    /** {@code POST folders/{id}/titles {post_id}}: puts a title into one's own folder (once). */
    synchronized JSONObject add(Store store, long userId, int id, JSONObject body) throws Exception {
        Folder f = own(userId, id);
        int titleId = body.optInt("post_id");
        if (store.catalog.title(titleId) == null) throw new ApiServer.ApiError(404, "Проект не найден");
        if (!f.titles.contains(titleId)) f.titles.add(titleId);
        return json(f);
    }

    /** {@code DELETE folders/{fid}/titles/{tid}}. */
    synchronized JSONObject remove(long userId, int id, int titleId) throws Exception {
        Folder f = own(userId, id);
        f.titles.remove(Integer.valueOf(titleId));
        return json(f);
    }

    /** {@code POST folders/{from}/titles/{tid}/move {target_folder_id}}: both folders one's own. */
    synchronized JSONObject move(long userId, int from, int titleId, JSONObject body) throws Exception {
        Folder source = own(userId, from);
        Folder target = own(userId, body.optInt("target_folder_id"));
        if (!source.titles.contains(titleId)) throw new ApiServer.ApiError(404, "Проекта нет в папке");
        source.titles.remove(Integer.valueOf(titleId));
        if (!target.titles.contains(titleId)) target.titles.add(titleId);
        return json(target);
    }

    /** {@code POST folders/{id}/copy}: another user's folder becomes one of the user's, with its titles. */
    synchronized JSONObject copy(long userId, int id, JSONObject meta) throws Exception {
        Folder source = existing(id);
        if (source.userId == userId) throw new ApiServer.ApiError(422, "Это ваша папка");
        Folder f = new Folder();
        f.id = nextId++;
        f.userId = userId;
        f.name = source.name;
        f.emoji = source.emoji;
        f.color = source.color;
        f.titles.addAll(source.titles);
        folders.add(f);
        meta.put("folder", json(f));
        return json(f).put("message", "Папка «" + f.name + "» сохранена в вашем профиле");
    }
}
