// Stand-in for the app's API server (see ApiServer): the messages' data, seeded from the "messages"
// section of seed.json: the dialogs (direct ones between two users, group chats with a title) and
// their messages, kept in memory. A user sees the dialogs they are a member of.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

final class Messages {

    private final Map<Integer, JSONObject> dialogs = new LinkedHashMap<>();
    private final List<JSONObject> messages = new ArrayList<>();

    Messages(JSONObject section) throws Exception {
        JSONObject s = section == null ? new JSONObject() : section;
        JSONArray list = s.optJSONArray("dialogs");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject d = list.getJSONObject(i);
            dialogs.put(d.getInt("id"), d);
        }
        list = s.optJSONArray("messages");
        for (int i = 0; list != null && i < list.length(); i++) messages.add(list.getJSONObject(i));
    }

    /**
     * The dialogs of a user, the one with the latest message first: id, is_group_chat, title (the
     * group's, or the other member's name), peer_id and avatar for a direct one, last_message,
     * unread (messages from others not read yet).
     */
    synchronized JSONArray dialogs(Store store, long userId) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : dialogs.values()) {
            JSONArray members = d.getJSONArray("members");
            boolean member = false;
            long peer = 0;
            for (int i = 0; i < members.length(); i++) {
                if (members.getLong(i) == userId) member = true; else peer = members.getLong(i);
            }
            if (!member) continue;
            boolean group = d.optBoolean("is_group_chat");
            JSONObject item = new JSONObject().put("id", d.getInt("id")).put("is_group_chat", group);
            if (group) {
                item.put("title", d.optString("title"));
            } else {
                Store.User other = store.user(peer);
                item.put("title", other == null ? "" : other.name).put("peer_id", peer)
                        .put("avatar", other == null ? "" : other.avatar);
            }
            JSONObject last = null;
            int unread = 0;
            for (JSONObject m : messages) {
                if (m.getInt("dialog_id") != d.getInt("id")) continue;
                last = m;
                if (m.getLong("sender_id") != userId && !m.optBoolean("read")) unread++;
            }
            item.put("last_message", last == null ? "" : last.optString("message"))
                    .put("last_message_at", last == null ? "" : last.optString("created_at"))
                    .put("unread", unread);
            out.add(item);
        }
        out.sort((a, b) -> b.optString("last_message_at").compareTo(a.optString("last_message_at")));
        return new JSONArray(out);
    }
}
