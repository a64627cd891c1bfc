// Stand-in for the app's API server (see ApiServer): the feed's data, seeded from the "feed" section
// of seed.json: posts by users (text, media, likes and dislikes per user, bookmarks), their comments
// with replies, who follows whom (the "subscriptions" tab) and the titles the "smart" tab recommends;
// kept in memory. Votes, comments, bookmarks, deletions, title feedback and the recommendation
// events the app sends are stored.
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.IntSupplier;
import org.json.JSONArray;
import org.json.JSONObject;

final class Feed {

    private final int perPage;
    private final List<JSONObject> posts = new ArrayList<>();
    private final List<JSONObject> comments = new ArrayList<>();
    private final Map<Long, Set<Long>> follows = new HashMap<>();
    private final Map<Integer, Map<Long, String>> votes = new HashMap<>(); // post -> user -> like|dislike
    private final Map<Long, Set<Integer>> bookmarks = new HashMap<>();
    private final Map<Integer, Map<Long, Integer>> pollVotes = new HashMap<>(); // post -> user -> option
    private final List<JSONObject> recommendations = new ArrayList<>(); // title_id, reason, confidence
    private final Map<Long, Map<Integer, String>> feedback = new HashMap<>(); // user -> title -> like|dislike
    final List<JSONObject> events = new ArrayList<>();

    Feed(JSONObject section) throws Exception {
        JSONObject s = section == null ? new JSONObject() : section;
        perPage = s.optInt("per_page", 10);
        JSONArray list = s.optJSONArray("posts");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject p = list.getJSONObject(i);
            posts.add(p);
            Map<Long, String> byUser = new HashMap<>();
            JSONObject seeded = p.optJSONObject("votes");
            for (String user : seeded == null ? new HashSet<String>() : seeded.keySet()) byUser.put(Long.parseLong(user), seeded.getString(user));
            votes.put(p.getInt("id"), byUser);
            Map<Long, Integer> chosen = new HashMap<>();
            JSONObject poll = p.optJSONObject("poll");
            JSONObject seededChoices = poll == null ? null : poll.optJSONObject("votes");
            for (String user : seededChoices == null ? new HashSet<String>() : seededChoices.keySet()) chosen.put(Long.parseLong(user), seededChoices.getInt(user));
            pollVotes.put(p.getInt("id"), chosen);
            JSONArray thread = p.optJSONArray("comments");
            for (int j = 0; thread != null && j < thread.length(); j++) comments.add(thread.getJSONObject(j).put("post_id", p.getInt("id")));
        }
        list = s.optJSONArray("recommendations");
        for (int i = 0; list != null && i < list.length(); i++) recommendations.add(list.getJSONObject(i));
        JSONObject subs = s.optJSONObject("subscriptions");
        for (String user : subs == null ? new HashSet<String>() : subs.keySet()) {
            Set<Long> authors = new HashSet<>();
            JSONArray a = subs.getJSONArray(user);
            for (int i = 0; i < a.length(); i++) authors.add(a.getLong(i));
            follows.put(Long.parseLong(user), authors);
        }
    }

    /**
     * A page of a tab's posts, as the app shows them: "all" and "smart" the newest first, "top" the
     * most liked first, "subscriptions" those of the authors the user follows, "groups" those
     * posted in a group, "user:<id>" those of one author (a profile's wall); "smart" has a
     * recommended title (item_type "title", title_data, reason, confidence, the user's feedback)
     * after every second post of its first page. meta: page, pages, has_more.
     */
    synchronized JSONArray page(Store store, long userId, String tab, int page, JSONObject meta, String origin) throws Exception {
        return page(store, userId, tab, page, meta, origin, perPage);
    }

    synchronized JSONArray page(Store store, long userId, String tab, int page, JSONObject meta, String origin, int perPage) throws Exception {
        List<JSONObject> chosen = new ArrayList<>();
        for (JSONObject p : posts) {
            if (tab.startsWith("user:") && p.getLong("author_id") != Long.parseLong(tab.substring(5))) continue;
            if (tab.equals("subscriptions") && !follows.getOrDefault(userId, Set.of()).contains(p.getLong("author_id"))) continue;
            if (tab.equals("groups") && p.optInt("group_id") <= 0) continue;
            chosen.add(p);
        }
        Comparator<JSONObject> newest = Comparator.comparing(p -> p.optString("date"));
        chosen.sort(tab.equals("top") ? Comparator.comparingInt((JSONObject p) -> likes(p, "like")).reversed() : newest.reversed());
        int pages = Math.max(1, (chosen.size() + perPage - 1) / perPage);
        int current = Math.max(1, page);
        JSONArray out = new JSONArray();
        int next = 0;
        for (int i = (current - 1) * perPage; i < Math.min(chosen.size(), current * perPage); i++) {
            out.put(shown(store, chosen.get(i), userId, origin));
            if (tab.equals("smart") && current == 1 && i % 2 == 1 && next < recommendations.size()) {
                JSONObject r = recommendations.get(next++);
                JSONObject title = store.catalog.title(r.getInt("title_id"));
                if (title == null) continue;
                out.put(new JSONObject().put("item_type", "title").put("id", title.getInt("id"))
                        .put("title_data", Catalog.summary(title, origin)).put("reason", r.optString("reason"))
                        .put("confidence", r.optInt("confidence"))
                        .put("feedback", feedback.getOrDefault(userId, Map.of()).getOrDefault(title.getInt("id"), "")));
            }
        }
        meta.put("page", current).put("pages", pages).put("has_more", current < pages);
        return out;
    }

    /** Whether the user follows the author. */
    synchronized boolean follows(long userId, long authorId) {
        return follows.getOrDefault(userId, Set.of()).contains(authorId);
    }

    /** The user starts ([on]) or stops following the author. */
    synchronized boolean follow(long userId, long authorId, boolean on) {
        Set<Long> authors = follows.computeIfAbsent(userId, k -> new HashSet<>());
        if (on) authors.add(authorId); else authors.remove(authorId);
        return on;
    }

    /** How many users follow the author. */
    synchronized int followers(long authorId) {
        return (int) follows.values().stream().filter(a -> a.contains(authorId)).count();
    }

    /** The author's post count and the likes and dislikes of their posts. */
    synchronized int[] authorStats(long authorId) throws Exception {
        int[] stats = new int[3];
        for (JSONObject p : posts) {
            if (p.getLong("author_id") != authorId) continue;
            stats[0]++;
            stats[1] += likes(p, "like");
            stats[2] += likes(p, "dislike");
        }
        return stats;
    }

    /** One post as the app shows it, or null. */
    synchronized JSONObject post(Store store, int id, long userId, String origin) throws Exception {
        JSONObject p = find(id);
        return p == null ? null : shown(store, p, userId, origin);
    }

    private JSONObject find(int id) {
        for (JSONObject p : posts) if (p.optInt("id") == id) return p;
        return null;
    }

    private int likes(JSONObject p, String type) {
        int n = 0;
        for (String v : votes.get(p.optInt("id")).values()) if (v.equals(type)) n++;
        return n;
    }

    /** A post as the app reads it; its media paths (seeded under /images/, uploaded under /media/) become addresses on [origin]: media lists them, media_items adds each one's type (by its extension). */
    private JSONObject shown(Store store, JSONObject p, long userId, String origin) throws Exception {
        int id = p.getInt("id");
        JSONArray media = new JSONArray(), items = new JSONArray();
        JSONArray seeded = p.optJSONArray("media");
        for (int i = 0; seeded != null && i < seeded.length(); i++) {
            String url = origin + seeded.getString(i);
            media.put(url);
            items.put(new JSONObject().put("url", url).put("type", url.matches("(?i).*\\.(mp4|webm|mov|m3u8|mkv)") ? "video"
                    : url.matches("(?i).*\\.(mp3|ogg|wav|m4a|aac|opus)") ? "audio" : "image"));
        }
        JSONObject shown = new JSONObject().put("id", id).put("item_type", "post").put("date", p.optString("date"))
                .put("content", p.optString("content")).put("media", media).put("media_items", items)
                .put("likes", likes(p, "like")).put("dislikes", likes(p, "dislike"))
                .put("my_vote", votes.get(id).getOrDefault(userId, ""))
                .put("comments_count", comments.stream().filter(c -> c.optInt("post_id") == id).count())
                .put("is_bookmarked", bookmarks.getOrDefault(userId, Set.of()).contains(id))
                .put("can_delete", p.getLong("author_id") == userId);
        if (p.has("group_id")) shown.put("group_id", p.getInt("group_id"));
        if (p.has("poll")) shown.put("poll", poll(p, userId));
        Store.User author = store.user(p.getLong("author_id"));
        shown.put("author", new JSONObject().put("id", p.getLong("author_id")).put("name", author == null ? "" : author.name)
                .put("avatar", author == null ? "" : author.avatar).put("premium", author != null && author.premium));
        return shown;
    }

    /** Likes or dislikes ([type]) a post for the user; the same vote again takes it back. */
    synchronized JSONObject vote(int postId, long userId, String type) throws Exception {
        JSONObject p = find(postId);
        if (p == null) throw new ApiServer.ApiError(404, "Публикация не найдена");
        if (!type.equals("like") && !type.equals("dislike")) throw new ApiServer.ApiError(422, "Неизвестный голос");
        Map<Long, String> byUser = votes.get(postId);
        if (type.equals(byUser.get(userId))) byUser.remove(userId); else byUser.put(userId, type);
        return new JSONObject().put("likes", likes(p, "like")).put("dislikes", likes(p, "dislike")).put("my_vote", byUser.getOrDefault(userId, ""));
    }

    /**
     * A post's poll as the user sees it: question, options (index, text, and percentage once the
     * user voted), total_votes, user_voted, user_vote_index.
     */
    private JSONObject poll(JSONObject p, long userId) throws Exception {
        JSONObject seeded = p.getJSONObject("poll");
        JSONArray texts = seeded.getJSONArray("options");
        Map<Long, Integer> chosen = pollVotes.get(p.getInt("id"));
        int total = chosen.size();
        Integer mine = chosen.get(userId);
        JSONArray options = new JSONArray();
        for (int i = 0; i < texts.length(); i++) {
            final int index = i;
            long count = chosen.values().stream().filter(v -> v == index).count();
            JSONObject option = new JSONObject().put("index", i).put("text", texts.getString(i));
            if (mine != null) option.put("percentage", total == 0 ? 0.0 : count * 100.0 / total);
            options.put(option);
        }
        return new JSONObject().put("question", seeded.optString("question")).put("options", options)
                .put("total_votes", total).put("user_voted", mine != null).put("user_vote_index", mine == null ? -1 : mine);
    }

    /** The user's vote in a post's poll (a second vote changes it); answers the poll. */
    synchronized JSONObject pollVote(int postId, long userId, int option) throws Exception {
        JSONObject p = find(postId);
        if (p == null || !p.has("poll")) throw new ApiServer.ApiError(404, "Опрос не найден");
        if (option < 0 || option >= p.getJSONObject("poll").getJSONArray("options").length()) throw new ApiServer.ApiError(422, "Нет такого варианта");
        pollVotes.get(postId).put(userId, option);
        return new JSONObject().put("poll", poll(p, userId));
    }

    synchronized boolean setBookmark(int postId, long userId, boolean on) throws Exception {
        if (find(postId) == null) throw new ApiServer.ApiError(404, "Публикация не найдена");
        Set<Integer> set = bookmarks.computeIfAbsent(userId, k -> new HashSet<>());
        if (on) set.add(postId); else set.remove(postId);
        return on;
    }

    /** Deletes the user's own post. */
    synchronized void delete(int postId, long userId) throws Exception {
        JSONObject p = find(postId);
        if (p == null) throw new ApiServer.ApiError(404, "Публикация не найдена");
        if (p.getLong("author_id") != userId) throw new ApiServer.ApiError(403, "Можно удалить только свою публикацию");
        posts.remove(p);
        comments.removeIf(c -> c.optInt("post_id") == postId);
    }

    /** A new post of the user's (a published draft, with its poll when it has one), the newest: its id. */
    synchronized int publish(long authorId, String content, int groupId, JSONObject poll, JSONArray media) throws Exception {
        int id = posts.stream().mapToInt(p -> p.optInt("id")).max().orElse(0) + 1;
        JSONObject p = new JSONObject().put("id", id).put("author_id", authorId).put("date", java.time.Instant.now().toString()).put("content", content);
        if (groupId > 0) p.put("group_id", groupId);
        if (media.length() > 0) p.put("media", media);
        if (poll != null) p.put("poll", new JSONObject().put("question", poll.optString("question")).put("options", poll.optJSONArray("options")));
        posts.add(p);
        votes.put(id, new HashMap<>());
        pollVotes.put(id, new HashMap<>());
        return id;
    }

    /**
     * A post's comments in the order they were written: id, author_id, author, avatar, content,
     * date, parent (0 or the comment answered), premium, deleted.
     */
    synchronized JSONArray comments(Store store, int postId) throws Exception {
        if (find(postId) == null) throw new ApiServer.ApiError(404, "Публикация не найдена");
        JSONArray out = new JSONArray();
        for (JSONObject c : comments) {
            if (c.getInt("post_id") != postId) continue;
            Store.User author = store.user(c.getLong("author_id"));
            out.put(new JSONObject(c.toString()).put("author", author == null ? "" : author.name)
                    .put("avatar", author == null ? "" : author.avatar).put("premium", author != null && author.premium)
                    .put("parent", c.optInt("parent")).put("deleted", c.optBoolean("deleted")));
        }
        return out;
    }

    /** The user's own comments that are not deleted (copies, with post_id), in the order written. */
    synchronized List<JSONObject> commentsBy(long userId) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : comments) if (c.getLong("author_id") == userId && !c.optBoolean("deleted")) out.add(new JSONObject(c.toString()));
        return out;
    }

    /** Adds the user's comment (an answer to parent_id when it is one of the post's comments). */
    synchronized JSONObject comment(int postId, long userId, JSONObject body, IntSupplier nextId) throws Exception {
        if (find(postId) == null) throw new ApiServer.ApiError(404, "Публикация не найдена");
        String content = body.optString("content").trim();
        if (content.isEmpty()) throw new ApiServer.ApiError(422, "Пустой комментарий");
        int parent = body.optInt("parent_id");
        if (parent > 0 && comments.stream().noneMatch(c -> c.optInt("id") == parent && c.optInt("post_id") == postId)) {
            throw new ApiServer.ApiError(404, "Комментарий не найден");
        }
        JSONObject c = new JSONObject().put("id", nextId.getAsInt()).put("post_id", postId).put("author_id", userId).put("content", content)
                .put("date", java.time.Instant.now().toString()).put("parent", parent);
        comments.add(c);
        return c;
    }

    /** The highest id of the posts' comments (new comments of posts and titles take the next ids). */
    synchronized int lastCommentId() {
        return comments.stream().mapToInt(c -> c.optInt("id")).max().orElse(0);
    }

    /** Changes or deletes (content null) the user's own comment. */
    synchronized JSONObject editComment(int id, long userId, String content) throws Exception {
        for (JSONObject c : comments) {
            if (c.getInt("id") == id) return change(c, userId, content);
        }
        throw new ApiServer.ApiError(404, "Комментарий не найден");
    }

    /** Changes or deletes (content null) comment [c] of a post or a title, when it is the user's own. */
    static JSONObject change(JSONObject c, long userId, String content) throws Exception {
        if (c.getLong("author_id") != userId) throw new ApiServer.ApiError(403, "Это не ваш комментарий");
        if (content == null) {
            c.put("content", "Комментарий удален").put("deleted", true);
        } else if (content.isBlank()) {
            throw new ApiServer.ApiError(422, "Пустой комментарий");
        } else {
            c.put("content", content.trim());
        }
        return c;
    }

    /** A user's like or dislike of a recommended title ("clear" takes it back). */
    synchronized String feedback(long userId, JSONObject body) throws Exception {
        String value = body.optString("feedback");
        if (!body.optString("item_type").equals("title")) throw new ApiServer.ApiError(422, "Неизвестный тип рекомендации");
        if (!value.equals("like") && !value.equals("dislike") && !value.equals("clear")) throw new ApiServer.ApiError(422, "Неизвестный отзыв");
        Map<Integer, String> mine = feedback.computeIfAbsent(userId, k -> new HashMap<>());
        if (value.equals("clear")) mine.remove(body.optInt("item_id")); else mine.put(body.optInt("item_id"), value);
        return value;
    }

    /** Keeps the recommendation events a logged-in user's app reports. */
    synchronized int addEvents(long userId, JSONArray list) throws Exception {
        for (int i = 0; list != null && i < list.length(); i++) events.add(list.getJSONObject(i).put("user_id", userId));
        return list == null ? 0 : list.length();
    }
}
