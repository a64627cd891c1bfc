// Stand-in for the app's API server (see ApiServer): the messages' data, seeded from the "messages"
// section of seed.json: the dialogs (direct ones between two users, group chats with a title), their
// messages and the users' notifications, kept in memory. A user sees the dialogs they are a member
// of and their own notifications.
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
    private final List<JSONObject> notifications = new ArrayList<>();

    Messages(JSONObject section) throws Exception {
        JSONObject s = section == null ? new JSONObject() : section;
        JSONArray list = s.optJSONArray("dialogs");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject d = list.getJSONObject(i);
            dialogs.put(d.getInt("id"), d);
        }
        list = s.optJSONArray("messages");
        for (int i = 0; list != null && i < list.length(); i++) messages.add(list.getJSONObject(i));
        list = s.optJSONArray("notifications");
        for (int i = 0; list != null && i < list.length(); i++) notifications.add(list.getJSONObject(i));
    }

    /**
     * A user's notifications, the newest first: id, message, created_at (as the app shows it:
     * dd.MM.yyyy HH:mm), is_read, sender (id, name,
     * avatar) and target (type: dialog, profile, title or wall_post; id); meta.unread counts the
     * unread ones.
     */
    synchronized JSONArray notifications(Store store, long userId, JSONObject meta) throws Exception {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject n : notifications) {
            if (n.getLong("user_id") != userId) continue;
            JSONObject shown = new JSONObject(n.toString());
            shown.remove("user_id");
            shown.remove("sender_id");
            Store.User sender = store.user(n.optLong("sender_id"));
            if (sender != null) shown.put("sender", new JSONObject().put("id", sender.id).put("name", sender.name).put("avatar", sender.avatar));
            shown.put("is_read", n.optBoolean("is_read"));
            mine.add(shown);
        }
        mine.sort((a, b) -> b.optString("created_at").compareTo(a.optString("created_at")));
        // The app shows created_at as it comes, so it goes out as day and time.
        for (JSONObject n : mine) {
            n.put("created_at", java.time.OffsetDateTime.parse(n.getString("created_at"))
                    .format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")));
        }
        meta.put("unread", unread(userId));
        return new JSONArray(mine);
    }

    /** How many of the user's notifications are unread. */
    synchronized int unread(long userId) throws Exception {
        int n = 0;
        for (JSONObject x : notifications) if (x.getLong("user_id") == userId && !x.optBoolean("is_read")) n++;
        return n;
    }

    /** Marks one of the user's notifications read (id > 0), or all of them. */
    synchronized int markRead(long userId, int id) throws Exception {
        boolean found = false;
        for (JSONObject n : notifications) {
            if (n.getLong("user_id") != userId || (id > 0 && n.getInt("id") != id)) continue;
            n.put("is_read", true);
            found = true;
        }
        if (id > 0 && !found) throw new ApiServer.ApiError(404, "Уведомление не найдено");
        return unread(userId);
    }

    /** The direct dialog of the user with another one (made when there is none), as dialogs() shows it. */
    synchronized JSONObject direct(Store store, long userId, long otherId) throws Exception {
        if (otherId == userId || store.user(otherId) == null) throw new ApiServer.ApiError(404, "Пользователь не найден");
        int dialogId = 0;
        for (JSONObject d : dialogs.values()) {
            JSONArray members = d.getJSONArray("members");
            if (!d.optBoolean("is_group_chat") && members.length() == 2
                    && ((members.getLong(0) == userId && members.getLong(1) == otherId) || (members.getLong(1) == userId && members.getLong(0) == otherId))) {
                dialogId = d.getInt("id");
            }
        }
        if (dialogId <= 0) {
            dialogId = dialogs.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
            dialogs.put(dialogId, new JSONObject().put("id", dialogId).put("is_group_chat", false)
                    .put("members", new JSONArray().put(userId).put(otherId)));
        }
        JSONArray mine = dialogs(store, userId);
        for (int i = 0; i < mine.length(); i++) {
            if (mine.getJSONObject(i).getInt("id") == dialogId) return mine.getJSONObject(i);
        }
        throw new ApiServer.ApiError(404, "Диалог не найден");
    }

    /**
     * A new group chat (POST messages/groups {name, member_ids}) of the user and the members, named
     * name; a blank name, no members or an unknown one are refused. Answers it as dialogs() shows it.
     */
    synchronized JSONObject createGroup(Store store, long userId, JSONObject body) throws Exception {
        String name = body.optString("name").trim();
        if (name.isEmpty()) throw new ApiServer.ApiError(422, "Укажите название чата");
        JSONArray ids = body.optJSONArray("member_ids");
        java.util.Set<Long> members = new java.util.LinkedHashSet<>(List.of(userId));
        for (int i = 0; ids != null && i < ids.length(); i++) {
            if (store.user(ids.optLong(i)) == null) throw new ApiServer.ApiError(404, "Пользователь не найден");
            members.add(ids.optLong(i));
        }
        if (members.size() < 2) throw new ApiServer.ApiError(422, "Выберите участников");
        int dialogId = dialogs.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
        JSONObject group = new JSONObject().put("id", dialogId).put("is_group_chat", true).put("title", name).put("members", new JSONArray(members));
        dialogs.put(dialogId, group);
        return new JSONObject().put("id", dialogId).put("is_group_chat", true).put("title", name)
                .put("last_message", "").put("last_message_at", java.time.Instant.now().toString()).put("unread", 0);
    }

    /** The users other than the user whose name or login holds q (ignoring case): id, name, avatar. */
    static JSONArray searchUsers(Store store, long userId, String q) throws Exception {
        String needle = q.trim().toLowerCase(java.util.Locale.ROOT);
        JSONArray out = new JSONArray();
        for (Store.User u : store.users()) {
            if (u.id == userId || needle.isEmpty()) continue;
            if (u.name.toLowerCase(java.util.Locale.ROOT).contains(needle) || u.login.toLowerCase(java.util.Locale.ROOT).contains(needle)) {
                out.put(new JSONObject().put("id", u.id).put("name", u.name).put("avatar", u.avatar).put("premium", u.premium));
            }
        }
        return out;
    }

    /** Whether the user is a member of the dialog (false when there is no such dialog). */
    synchronized boolean isMember(int dialogId, long userId) throws Exception {
        JSONObject d = dialogs.get(dialogId);
        if (d == null) return false;
        JSONArray members = d.getJSONArray("members");
        for (int i = 0; i < members.length(); i++) if (members.getLong(i) == userId) return true;
        return false;
    }

    /**
     * A dialog's messages, oldest first, as the app shows them: id, dialog_id, sender_id, author
     * (name, avatar, premium), message, created_at, delivered, read. Opening them marks the other
     * members' messages read.
     */
    synchronized JSONArray messages(Store store, int dialogId, long userId) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject m : messages) {
            if (m.getInt("dialog_id") != dialogId) continue;
            if (m.getLong("sender_id") != userId) m.put("read", true);
            out.put(shown(store, m).put("reactions", reactions(m, userId)));
        }
        return out;
    }

    /**
     * Stores a message the user sends: into dialog_id when given (the user must be a member), else
     * into the direct dialog with receiver_id (made when there is none). Answers the message.
     */
    synchronized JSONObject send(Store store, long userId, JSONObject body) throws Exception {
        int dialogId = body.optInt("dialog_id");
        if (dialogId <= 0) {
            long receiver = body.optLong("receiver_id");
            if (receiver <= 0 || store.user(receiver) == null) throw new ApiServer.ApiError(404, "Пользователь не найден");
            for (JSONObject d : dialogs.values()) {
                JSONArray members = d.getJSONArray("members");
                if (!d.optBoolean("is_group_chat") && members.length() == 2
                        && ((members.getLong(0) == userId && members.getLong(1) == receiver) || (members.getLong(1) == userId && members.getLong(0) == receiver))) {
                    dialogId = d.getInt("id");
                }
            }
            if (dialogId <= 0) {
                dialogId = dialogs.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
                dialogs.put(dialogId, new JSONObject().put("id", dialogId).put("is_group_chat", false)
                        .put("members", new JSONArray().put(userId).put(receiver)));
            }
        } else if (!isMember(dialogId, userId)) {
            throw new ApiServer.ApiError(404, "Диалог не найден");
        }
        String content = body.optString("content").trim();
        JSONObject attachment = body.optJSONObject("attachment");
        if (content.isEmpty() && attachment == null) throw new ApiServer.ApiError(422, "Пустое сообщение");
        int id = messages.stream().mapToInt(m -> m.optInt("id")).max().orElse(0) + 1;
        JSONObject m = new JSONObject().put("id", id).put("dialog_id", dialogId).put("sender_id", userId)
                .put("message", content).put("created_at", java.time.Instant.now().toString())
                .put("delivered", true).put("read", false);
        if (attachment != null) m.put("attachments", new JSONArray().put(attachment));
        int replyTo = body.optInt("reply_to");
        for (JSONObject q : messages) {
            if (replyTo > 0 && q.getInt("id") == replyTo && q.getInt("dialog_id") == dialogId) {
                Store.User author = store.user(q.getLong("sender_id"));
                m.put("quote", new JSONObject().put("author_name", author == null ? "" : author.name).put("excerpt", q.optString("message")));
            }
        }
        messages.add(m);
        return shown(store, m);
    }

    /**
     * {@code POST messages/{id}/reactions {emoji}}: the user's reaction on a message of one of their
     * dialogs; the same reaction again takes it back. Answers the message's reactions.
     */
    synchronized JSONArray react(long userId, int id, String emoji) throws Exception {
        for (JSONObject m : messages) {
            if (m.getInt("id") != id || !isMember(m.getInt("dialog_id"), userId)) continue;
            if (emoji.isBlank()) throw new ApiServer.ApiError(422, "Выберите реакцию");
            if (!m.has("reacted")) m.put("reacted", new JSONObject());
            JSONObject reacted = m.getJSONObject("reacted");
            JSONArray users = reacted.optJSONArray(emoji) == null ? new JSONArray() : reacted.getJSONArray(emoji);
            JSONArray kept = new JSONArray();
            for (int i = 0; i < users.length(); i++) if (users.getLong(i) != userId) kept.put(users.getLong(i));
            if (kept.length() == users.length()) kept.put(userId);
            reacted.put(emoji, kept);
            return reactions(m, userId);
        }
        throw new ApiServer.ApiError(404, "Сообщение не найдено");
    }

    /** A message's reactions as the app shows them: emoji, count and whether one is the user's (mine). */
    private static JSONArray reactions(JSONObject m, long userId) throws Exception {
        JSONArray out = new JSONArray();
        JSONObject reacted = m.optJSONObject("reacted");
        if (reacted == null) return out;
        for (String emoji : reacted.keySet()) {
            JSONArray users = reacted.getJSONArray(emoji);
            boolean mine = false;
            for (int i = 0; i < users.length(); i++) mine |= users.getLong(i) == userId;
            if (users.length() > 0) out.put(new JSONObject().put("emoji", emoji).put("count", users.length()).put("mine", mine));
        }
        return out;
    }

    private static JSONObject shown(Store store, JSONObject m) throws Exception {
        Store.User author = store.user(m.getLong("sender_id"));
        JSONObject shown = new JSONObject(m.toString());
        shown.remove("reacted");
        shown.put("author", new JSONObject().put("id", m.getLong("sender_id"))
                .put("name", author == null ? "" : author.name).put("avatar", author == null ? "" : author.avatar)
                .put("premium", author != null && author.premium));
        if (!shown.has("delivered")) shown.put("delivered", true);
        return shown;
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
            item.put("name", item.getString("title")); // the share sheet's name of a dialog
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
