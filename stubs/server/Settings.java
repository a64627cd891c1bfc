// Stand-in for the app's API server (see ApiServer): each user's settings, kept in memory: the
// push-notification preferences (every kind on until changed), the dock's and the header's
// navigation styles (only the free "liquid" and "classic" without premium) and the presence mode
// (offline and invisible only with premium).
package server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

final class Settings {

    static final List<String> PUSH_KINDS = List.of("messages", "comments", "gifts", "transfers", "sympathies", "reminders");

    private final Map<Long, JSONObject> push = new HashMap<>();
    private final Map<Long, String[]> styles = new HashMap<>();
    private final Map<Long, String> presence = new HashMap<>();

    /** The user's push preferences: one boolean a kind. */
    synchronized JSONObject pushPreferences(long userId) throws Exception {
        JSONObject prefs = push.get(userId);
        if (prefs == null) {
            prefs = new JSONObject();
            for (String kind : PUSH_KINDS) prefs.put(kind, true);
            push.put(userId, prefs);
        }
        return new JSONObject(prefs.toString());
    }

    /** Stores the known kinds of {@code body} that hold a boolean, and answers all preferences. */
    synchronized JSONObject updatePushPreferences(long userId, JSONObject body) throws Exception {
        JSONObject prefs = new JSONObject(pushPreferences(userId).toString());
        for (String kind : PUSH_KINDS) {
            Object v = body.opt(kind);
            if (v instanceof Boolean) prefs.put(kind, v);
        }
        push.put(userId, prefs);
        return new JSONObject(prefs.toString());
    }

    /** {style, top_style, premium}. */
    synchronized JSONObject navigationStyle(Store.User user) throws Exception {
        String[] s = styles.getOrDefault(user.id, new String[] {"liquid", "classic"});
        return new JSONObject().put("style", s[0]).put("top_style", s[1]).put("premium", user.premium);
    }

    /** Sets {style} or {top_style}; any but the free ones needs premium (403). */
    synchronized JSONObject setNavigationStyle(Store.User user, JSONObject body) throws Exception {
        String[] s = styles.getOrDefault(user.id, new String[] {"liquid", "classic"}).clone();
        String style = body.optString("style", ""), top = body.optString("top_style", "");
        if (style.isEmpty() && top.isEmpty()) throw new ApiServer.ApiError(422, "Не указан стиль");
        if (!user.premium && (!style.isEmpty() && !style.equals("liquid") || !top.isEmpty() && !top.equals("classic"))) {
            throw new ApiServer.ApiError(403, "Для изменения панели нужен Premium");
        }
        if (!style.isEmpty()) s[0] = style;
        if (!top.isEmpty()) s[1] = top;
        styles.put(user.id, s);
        return navigationStyle(user);
    }

    /** {mode, can_use_privacy}. */
    synchronized JSONObject presence(Store.User user) throws Exception {
        return new JSONObject().put("mode", presence.getOrDefault(user.id, "online")).put("can_use_privacy", user.premium);
    }

    /** Sets {mode}: online, offline or invisible; the last two need premium (403). */
    synchronized JSONObject setPresence(Store.User user, JSONObject body) throws Exception {
        String mode = body.optString("mode", "");
        if (!List.of("online", "offline", "invisible").contains(mode)) throw new ApiServer.ApiError(422, "Неизвестный статус");
        if (!mode.equals("online") && !user.premium) throw new ApiServer.ApiError(403, "Офлайн и невидимка доступны с Premium");
        presence.put(user.id, mode);
        return presence(user);
    }
}
