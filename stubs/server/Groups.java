// Stand-in for the app's API server (see ApiServer): the groups (communities), seeded from the
// "groups" section and kept in memory: create, list (all, or those the user admins), detail,
// subscribe and unsubscribe, each answered with its member count.
package server;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;

final class Groups {

    static final class Group {
        int id;
        String title, description;
        long adminId;
        final Set<Long> members = new LinkedHashSet<>();
    }

    private final List<Group> groups = new ArrayList<>();
    private int nextId = 1;

    /** {@code section}: {groups: [{id, title, description, admin_id, members: [user ids]}]}. */
    Groups(JSONObject section) throws Exception {
        JSONArray list = section == null ? null : section.optJSONArray("groups");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject g = list.getJSONObject(i);
            Group group = new Group();
            group.id = g.getInt("id");
            group.title = g.optString("title");
            group.description = g.optString("description");
            group.adminId = g.optLong("admin_id");
            group.members.add(group.adminId);
            JSONArray members = g.optJSONArray("members");
            for (int j = 0; members != null && j < members.length(); j++) group.members.add(members.getLong(j));
            groups.add(group);
            nextId = Math.max(nextId, group.id + 1);
        }
    }

    /** The group as the app reads it for the user: is_member, is_admin, subscribers_count, can_post. */
    private static JSONObject json(Group g, long userId) throws Exception {
        return new JSONObject().put("id", g.id).put("title", g.title).put("description", g.description)
                .put("admin_id", g.adminId).put("is_admin", g.adminId == userId).put("is_member", g.members.contains(userId))
                .put("subscribers_count", g.members.size()).put("can_post", g.members.contains(userId));
    }

    private Group existing(int id) throws Exception {
        for (Group g : groups) if (g.id == id) return g;
        throw new ApiServer.ApiError(404, "Группа не найдена");
    }

    /** {@code groups[?scope=admin]}: the groups, the newest first; with the scope only the user's own. */
    synchronized JSONArray list(long userId, String scope) throws Exception {
        JSONArray out = new JSONArray();
        for (int i = groups.size() - 1; i >= 0; i--) {
            Group g = groups.get(i);
            if (!"admin".equals(scope) || g.adminId == userId) out.put(json(g, userId));
        }
        return out;
    }

    synchronized JSONObject detail(long userId, int id) throws Exception {
        return json(existing(id), userId);
    }

    /** {@code POST groups {title, description}}: the user admins it and is its first member. */
    synchronized JSONObject create(long userId, JSONObject body) throws Exception {
        String title = body.optString("title", "").trim();
        if (title.isEmpty()) throw new ApiServer.ApiError(422, "Укажите название группы");
        Group g = new Group();
        g.id = nextId++;
        g.title = title;
        g.description = body.optString("description", "").trim();
        g.adminId = userId;
        g.members.add(userId);
        groups.add(g);
        return json(g, userId);
    }

    /** {@code POST}/{@code DELETE groups/{id}/subscribe}; the admin can't leave their group (422). */
    synchronized JSONObject subscribe(long userId, int id, boolean on) throws Exception {
        Group g = existing(id);
        if (!on && g.adminId == userId) throw new ApiServer.ApiError(422, "Администратор не может отписаться от своей группы");
        if (on) g.members.add(userId); else g.members.remove(userId);
        return json(g, userId);
    }
}
