// Stand-in for the app's API server (see ApiServer): the post composer's drafts, kept in
// memory per user. A save without an id makes a draft; a save of a draft names the revision it was
// made from, and one older than the stored revision is refused with 409 (the app's DraftSaveHandler
// reads that as a conflict); each save raises the revision. Publishing makes a feed post of the
// draft (Feed.publish; a poll with a question and two options or more goes with it, and the
// uploaded files of its media, Media) and removes it.
package server;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

final class Drafts {

    private final List<JSONObject> drafts = new ArrayList<>(); // id, user_id, revision, group_id, content, document, text, poll, media, updated_at
    private int nextId = 1;

    /** The user's drafts, the last saved first. */
    synchronized JSONArray list(long userId) throws Exception {
        JSONArray out = new JSONArray();
        for (int i = drafts.size() - 1; i >= 0; i--) {
            JSONObject d = drafts.get(i);
            if (d.getLong("user_id") == userId) out.put(new JSONObject(d.toString()));
        }
        return out;
    }

    /** Saves the body (content, document, text, group_id, poll, media; id and revision for a saved draft): data id, revision. */
    synchronized JSONObject save(long userId, JSONObject body) throws Exception {
        int id = body.optInt("id");
        JSONObject d;
        if (id > 0) {
            d = mine(userId, id);
            if (body.optInt("revision") < d.getInt("revision")) {
                throw new ApiServer.ApiError(409, "Черновик уже изменён в другом месте");
            }
            drafts.remove(d);
        } else {
            d = new JSONObject().put("id", nextId++).put("user_id", userId).put("revision", 0);
        }
        d.put("revision", d.getInt("revision") + 1).put("group_id", body.optInt("group_id"))
                .put("content", body.optString("content")).put("text", body.optString("text"))
                .put("document", body.opt("document") == null ? JSONObject.NULL : body.opt("document"))
                .put("poll", body.optJSONObject("poll") == null ? JSONObject.NULL : body.optJSONObject("poll"))
                .put("media", body.optJSONArray("media") == null ? new JSONArray() : body.optJSONArray("media"))
                .put("updated_at", java.time.Instant.now().toString());
        drafts.add(d);
        return new JSONObject().put("id", d.getInt("id")).put("revision", d.getInt("revision"));
    }

    synchronized void delete(long userId, int id) throws Exception {
        drafts.remove(mine(userId, id));
    }

    /** Publishes the draft as the user's post: the post's id. */
    synchronized JSONObject publish(Store store, long userId, int id) throws Exception {
        JSONObject d = mine(userId, id);
        if (d.optString("text").isBlank()) throw new ApiServer.ApiError(422, "Пустая публикация");
        JSONObject poll = d.optJSONObject("poll");
        boolean asked = poll != null && !poll.optString("question").isBlank() && poll.optJSONArray("options") != null && poll.getJSONArray("options").length() >= 2;
        JSONArray media = new JSONArray();
        JSONArray attached = d.optJSONArray("media");
        for (int i = 0; attached != null && i < attached.length(); i++) {
            String url = attached.optJSONObject(i) == null ? "" : attached.optJSONObject(i).optString("url");
            if (url.contains(Media.PREFIX)) media.put(url.substring(url.indexOf(Media.PREFIX)));
        }
        int postId = store.feed.publish(userId, d.optString("content"), d.optInt("group_id"), asked ? poll : null, media);
        drafts.remove(d);
        return new JSONObject().put("id", postId);
    }

    private JSONObject mine(long userId, int id) throws Exception {
        for (JSONObject d : drafts) if (d.getInt("id") == id && d.getLong("user_id") == userId) return d;
        throw new ApiServer.ApiError(404, "Черновик не найден");
    }
}
