// Stand-in for the app's API server (see ApiServer): the games hub, seeded from the "games" section
// of seed.json: the games (id, name, kind) with a quiz's rounds and the poster puzzle's poster. A
// started session (its seed, size and, for a quiz, its round and score) and every submitted result
// are kept in memory; the leaderboard is each player's best stored result.
package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

final class Games {

    private final List<JSONObject> games = new ArrayList<>();
    final Map<String, JSONObject> sessions = new HashMap<>(); // session_id or run_id -> session
    private final List<JSONObject> results = new ArrayList<>(); // game, user_id, score, lower_wins
    private final SecureRandom random = new SecureRandom();
    private long nextSession = 1;

    Games(JSONObject section) throws Exception {
        JSONArray list = section == null ? null : section.optJSONArray("games");
        for (int i = 0; list != null && i < list.length(); i++) games.add(list.getJSONObject(i));
    }

    /** The games as the hub lists them (a quiz's answers stay on the server). */
    synchronized JSONObject list() throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject g : games) out.put(ApiServer.obj("id", g.getString("id"), "name", g.getString("name"), "kind", g.optString("kind", "board")));
        return ApiServer.obj("games", out);
    }

    private JSONObject game(String id) throws Exception {
        for (JSONObject g : games) if (g.getString("id").equals(id)) return g;
        throw new ApiServer.ApiError(404, "Игра не найдена");
    }

    /**
     * A new session: a run_id for the runner, a session_id for the others, a fresh seed and the
     * size asked for (3 or 4; the poster puzzle's grid). A quiz starts at round 1, its first
     * round's fields in the session; the poster puzzle gets its poster's address, the memory
     * game a picture for each of its twelve pairs (`images`).
     */
    synchronized JSONObject start(Store.User user, String id, JSONObject body, String origin) throws Exception {
        JSONObject g = game(id);
        boolean runner = id.equals("seoul_runner");
        String key = (runner ? "r" : "s") + nextSession++;
        int size = body.optInt("size", 3) == 4 ? 4 : 3;
        JSONObject session = ApiServer.obj(runner ? "run_id" : "session_id", key, "seed", 1 + random.nextInt(2_000_000_000), "size", size);
        if (g.optString("kind").equals("quiz")) {
            JSONArray rounds = g.getJSONArray("rounds");
            JSONObject first = question(rounds, 0, origin);
            for (String field : first.keySet()) session.put(field, first.get(field));
            session.put("round", 1).put("score", 0);
        }
        if (g.has("poster")) session.put("images", new JSONArray().put(ApiServer.obj("image", origin + "/images/title-" + g.getInt("poster") + ".png")));
        if (id.equals("memory")) {
            JSONArray images = new JSONArray();
            for (int card = 0; card < 12; card++) images.put(ApiServer.obj("image", origin + "/images/memory-" + card + ".png"));
            session.put("images", images);
        }
        sessions.put(key, new JSONObject(session.toString()).put("game", id).put("user_id", user.id).put("done", false));
        return session;
    }

    /** Round [index] as the app's round list reads it: its picture (a path on this server made an address), actors and options, without which one is right. */
    private static JSONObject question(JSONArray rounds, int index, String origin) throws Exception {
        if (index >= rounds.length()) return null;
        JSONObject round = new JSONObject(rounds.getJSONObject(index).toString());
        round.remove("correct");
        if (round.optString("image_url").startsWith("/")) round.put("image_url", origin + round.getString("image_url"));
        JSONArray answers = round.optJSONArray("options");
        for (int i = 0; answers != null && i < answers.length(); i++) {
            JSONObject answer = answers.getJSONObject(i);
            if (answer.optString("photo_url").startsWith("/")) answer.put("photo_url", origin + answer.getString("photo_url"));
        }
        return round;
    }

    private JSONObject session(Store.User user, String id, String key) throws Exception {
        JSONObject s = sessions.get(key);
        if (s == null || s.getLong("user_id") != user.id || !s.getString("game").equals(id)) throw new ApiServer.ApiError(404, "Сессия не найдена");
        if (s.getBoolean("done")) throw new ApiServer.ApiError(409, "Результат уже сохранён");
        return s;
    }

    /**
     * A quiz answer for the session's current round: a right answer scores a point; the next round's
     * round follows as `question`, and after the last round the score is stored as the result.
     */
    synchronized JSONObject answer(Store.User user, String id, JSONObject body, String origin) throws Exception {
        JSONObject s = session(user, id, body.optString("session_id"));
        JSONArray rounds = game(id).optJSONArray("rounds");
        int round = s.getInt("round");
        if (rounds == null || body.optInt("round") != round) throw new ApiServer.ApiError(409, "Этот раунд уже пройден");
        boolean correct = body.optInt("answer_id", -1) == rounds.getJSONObject(round - 1).getInt("correct");
        int score = s.getInt("score") + (correct ? 1 : 0);
        boolean finished = round >= rounds.length();
        s.put("round", round + 1).put("score", score).put("done", finished);
        if (finished) results.add(ApiServer.obj("game", id, "user_id", user.id, "score", score, "lower_wins", false));
        JSONObject out = ApiServer.obj("round", round + 1, "score", score, "correct", correct, "finished", finished);
        JSONObject next = question(rounds, round, origin);
        if (next != null) out.put("question", next);
        return out;
    }

    /**
     * A finished game's result: the runner's distance, the dino's points (from its time), a
     * board's time in seconds (the fastest first).
     */
    synchronized JSONObject finish(Store.User user, String id, JSONObject body) throws Exception {
        boolean runner = id.equals("seoul_runner");
        JSONObject s = session(user, id, body.optString(runner ? "run_id" : "session_id"));
        int score;
        boolean lowerWins = false;
        if (runner) {
            score = body.optInt("distance_m");
        } else if (id.equals("dino")) {
            // The app shows ten times the dino's progress, which its time decides: each 50 ms
            // tick moves it by a speed that grows from 8 to at most 18, and the last tick counts.
            double progress = 0;
            for (long position = 0; position <= body.optLong("duration_ms"); position += 50) progress += Math.min(18.0, position * 0.12 / 1000 + 8) * 0.05;
            score = (int) (10 * progress);
        } else {
            if (!body.has("duration_seconds") || body.optJSONArray("actions") == null) throw new ApiServer.ApiError(422, "Нет данных игры");
            score = Math.max(1, body.getInt("duration_seconds"));
            lowerWins = true;
        }
        s.put("done", true).put("result", body);
        results.add(ApiServer.obj("game", id, "user_id", user.id, "score", score, "lower_wins", lowerWins));
        return ApiServer.obj("score", score, "saved", true);
    }

    /** Each player's best result of the game, best first (items: rank, user_id, name, score), and the user's own place (me). */
    synchronized JSONObject leaderboard(Store store, Store.User user, String id) throws Exception {
        game(id);
        Map<Long, JSONObject> best = new LinkedHashMap<>();
        for (JSONObject r : results) {
            if (!r.getString("game").equals(id)) continue;
            JSONObject held = best.get(r.getLong("user_id"));
            boolean lower = r.getBoolean("lower_wins");
            if (held == null || (lower ? r.getInt("score") < held.getInt("score") : r.getInt("score") > held.getInt("score"))) best.put(r.getLong("user_id"), r);
        }
        List<JSONObject> order = new ArrayList<>(best.values());
        Comparator<JSONObject> byScore = Comparator.comparingInt(r -> r.optInt("score"));
        order.sort(!order.isEmpty() && order.get(0).getBoolean("lower_wins") ? byScore : byScore.reversed());
        JSONArray items = new JSONArray();
        JSONObject me = null;
        for (int i = 0; i < order.size(); i++) {
            JSONObject r = order.get(i);
            Store.User player = store.user(r.getLong("user_id"));
            JSONObject item = ApiServer.obj("rank", i + 1, "user_id", r.getLong("user_id"), "name", player == null ? "" : player.name, "score", r.getInt("score"));
            items.put(item);
            if (r.getLong("user_id") == user.id) me = item;
        }
        JSONObject out = ApiServer.obj("items", items);
        if (me != null) out.put("me", me);
        return out;
    }
}
