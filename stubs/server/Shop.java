// Stand-in for the app's API server (see ApiServer): money, seeded from the "shop" section of
// seed.json: the gift catalog (gifts: id, name, price), the gifts sent before the start (received:
// gift_id, sender_id, recipient_id, privacy_mode), premium (benefits, prices by months,
// discount: percent and ends_in seconds from the server's start). Money stays behind its checks:
// the stand-in knows no promo code, and a gift or premium costs the user's balance (0 for everyone
// unless a test gives some), so without one it is refused as unpaid.
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;

final class Shop {

    private final JSONArray gifts;
    private final JSONObject premium;
    private final long discountEndsAt;
    private final List<JSONObject> sent = new ArrayList<>(); // gift_id, sender_id, recipient_id, privacy_mode
    private final JSONArray achievements;
    private final int dailyReward;
    private final Set<String> claimed = new HashSet<>(); // "<user>:<achievement>"
    private final Map<Long, LocalDate> dailyClaims = new HashMap<>();

    Shop(JSONObject section) throws Exception {
        JSONObject s = section == null ? new JSONObject() : section;
        gifts = s.optJSONArray("gifts") == null ? new JSONArray() : s.getJSONArray("gifts");
        premium = s.optJSONObject("premium") == null ? new JSONObject() : s.getJSONObject("premium");
        JSONObject discount = premium.optJSONObject("discount");
        discountEndsAt = discount == null ? 0 : System.currentTimeMillis() / 1000 + discount.optLong("ends_in");
        achievements = s.optJSONArray("achievements") == null ? new JSONArray() : s.getJSONArray("achievements");
        dailyReward = s.optInt("daily_reward");
        JSONArray received = s.optJSONArray("received");
        for (int i = 0; received != null && i < received.length(); i++) sent.add(received.getJSONObject(i));
    }

    /** The gifts a user received (a profile's {@code gifts}): id, name, price, sender_name, the newest first. */
    synchronized JSONArray received(Store store, long userId) throws Exception {
        JSONArray out = new JSONArray();
        for (int i = sent.size() - 1; i >= 0; i--) {
            JSONObject g = sent.get(i);
            if (g.optLong("recipient_id") != userId) continue;
            for (int j = 0; j < gifts.length(); j++) {
                if (gifts.getJSONObject(j).optInt("id") != g.optInt("gift_id")) continue;
                Store.User from = store.user(g.optLong("sender_id"));
                out.put(new JSONObject(gifts.getJSONObject(j).toString()).put("sender_name", from == null ? "" : from.name));
            }
        }
        return out;
    }

    /** {@code gifts}: the catalog, as {@code data.catalog}. */
    synchronized JSONObject catalog() throws Exception {
        return new JSONObject().put("catalog", new JSONArray(gifts.toString()));
    }

    /** {@code POST gifts/send}: the gift's price comes off the sender's balance; kept as sent. */
    synchronized JSONObject send(Store store, Store.User user, JSONObject body) throws Exception {
        JSONObject gift = null;
        for (int i = 0; i < gifts.length(); i++) {
            if (gifts.getJSONObject(i).optInt("id") == body.optInt("gift_id")) gift = gifts.getJSONObject(i);
        }
        if (gift == null) throw new ApiServer.ApiError(404, "Подарок не найден");
        if (store.user(body.optLong("recipient_id")) == null) throw new ApiServer.ApiError(404, "Пользователь не найден");
        pay(user, gift.optLong("price"));
        sent.add(new JSONObject().put("gift_id", gift.optInt("id")).put("sender_id", user.id)
                .put("recipient_id", body.optLong("recipient_id")).put("privacy_mode", body.optString("privacy_mode", "public")));
        return new JSONObject().put("sent", true).put("message", "Подарок отправлен").put("balance", user.balance);
    }

    /** {@code POST wallet/promocode}: no code is known. */
    static JSONObject promoCode(String code) throws Exception {
        if (code.isEmpty()) throw new ApiServer.ApiError(422, "Введите промокод");
        throw new ApiServer.ApiError(404, "Промокод не найден или уже использован");
    }

    /** {@code premium}: the user's status, the benefits, the prices and the discount while it lasts. */
    synchronized JSONObject premium(Store.User user) throws Exception {
        JSONObject p = new JSONObject(premium.toString()).put("active", user.premium).put("balance", user.balance);
        p.remove("discount");
        long left = discountEndsAt - System.currentTimeMillis() / 1000;
        if (left > 0) p.put("discount", new JSONObject().put("percent", premium.getJSONObject("discount").optInt("percent")).put("ends_at", discountEndsAt));
        return p;
    }

    /**
     * {@code premium/catalog?category=&genre=&q=}: the premium titles of a category ("all": every
     * one), filtered and paged as the catalog's lists, with the category's premium genres (name,
     * count) in meta; only for a premium user.
     */
    JSONArray premiumCatalog(Store store, Store.User user, Map<String, String> query, JSONObject meta, String origin) throws Exception {
        if (!user.premium) throw new ApiServer.ApiError(403, "Каталог доступен только с Premium");
        String category = "all".equals(query.get("category")) ? "" : query.getOrDefault("category", "");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject t : store.catalog.filtered(category, query)) if (t.optBoolean("premium")) list.add(t);
        Map<String, Integer> genres = new LinkedHashMap<>();
        for (JSONObject t : store.catalog.filtered(category, Map.of())) {
            JSONArray g = t.optBoolean("premium") ? t.optJSONArray("genres") : null;
            for (int i = 0; g != null && i < g.length(); i++) genres.merge(g.optString(i), 1, Integer::sum);
        }
        JSONArray genreList = new JSONArray();
        for (Map.Entry<String, Integer> e : genres.entrySet()) genreList.put(new JSONObject().put("name", e.getKey()).put("count", e.getValue()));
        meta.put("genres", genreList);
        return store.catalog.page(list, query, meta, origin);
    }

    /** {@code POST premium/purchase {months}}: the plan's price (less the discount) off the balance. */
    synchronized JSONObject purchase(Store.User user, JSONObject body) throws Exception {
        JSONObject prices = premium.optJSONObject("prices");
        String months = String.valueOf(body.optInt("months"));
        if (prices == null || !prices.has(months)) throw new ApiServer.ApiError(422, "Нет такого тарифа");
        long price = prices.optLong(months);
        if (premium(user).has("discount")) price = price * (100 - premium.getJSONObject("discount").optInt("percent")) / 100;
        pay(user, price);
        user.premium = true;
        return new JSONObject().put("active", true).put("balance", user.balance);
    }

    private static void pay(Store.User user, long price) throws Exception {
        synchronized (user) {
            if (user.balance < price) throw new ApiServer.ApiError(402, "Недостаточно лакорников на балансе");
            user.balance -= price;
        }
    }

    /**
     * {@code achievements}: each with {@code finished} (the user is among its {@code finished_by}),
     * {@code claimed} and {@code claimable}; {@code meta.daily}: {@code reward_amount} and
     * {@code can_claim_today}.
     */
    synchronized JSONArray achievements(long userId, JSONObject meta) throws Exception {
        JSONArray out = new JSONArray();
        for (int i = 0; i < achievements.length(); i++) {
            JSONObject a = new JSONObject(achievements.getJSONObject(i).toString());
            boolean finished = finished(a, userId);
            boolean taken = claimed.contains(userId + ":" + a.optInt("id"));
            a.remove("finished_by");
            out.put(a.put("finished", finished).put("claimed", taken).put("claimable", finished && !taken));
        }
        meta.put("daily", new JSONObject().put("reward_amount", dailyReward)
                .put("can_claim_today", !LocalDate.now().equals(dailyClaims.get(userId))));
        return out;
    }

    /**
     * {@code POST achievements/{id}/claim}: a finished achievement's reward, once. The claim is
     * kept and answers reward_amount; the balance is not credited (money stays behind its checks).
     */
    synchronized JSONObject claim(long userId, int id) throws Exception {
        for (int i = 0; i < achievements.length(); i++) {
            JSONObject a = achievements.getJSONObject(i);
            if (a.optInt("id") != id) continue;
            if (!finished(a, userId)) throw new ApiServer.ApiError(422, "Достижение ещё не получено");
            if (!claimed.add(userId + ":" + id)) throw new ApiServer.ApiError(409, "Награда уже получена");
            return new JSONObject().put("reward_amount", a.optInt("reward_amount"));
        }
        throw new ApiServer.ApiError(404, "Достижение не найдено");
    }

    /** {@code POST achievements/daily/claim}: once a day (kept as claim() keeps it). */
    synchronized JSONObject claimDaily(long userId) throws Exception {
        if (LocalDate.now().equals(dailyClaims.get(userId))) throw new ApiServer.ApiError(409, "Сегодняшняя награда уже получена");
        dailyClaims.put(userId, LocalDate.now());
        return new JSONObject().put("reward_amount", dailyReward);
    }

    private static boolean finished(JSONObject a, long userId) {
        JSONArray by = a.optJSONArray("finished_by");
        for (int i = 0; by != null && i < by.length(); i++) if (by.optLong(i) == userId) return true;
        return false;
    }
}
