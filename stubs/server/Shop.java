// Stand-in for the app's API server (see ApiServer): money, seeded from the "shop" section of
// seed.json: the gift catalog (gifts: id, name, price), the gifts sent before the start (received:
// gift_id, sender_id, recipient_id, privacy_mode), premium (benefits, prices by months,
// discount: percent and ends_in seconds from the server's start), the marketplace (market items,
// nicknames on sale, nickname_purchases). Money stays behind its checks:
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
    private final JSONArray market; // id, name, owner_id, sale_price (listed while > 0)
    private final JSONArray nicknames; // id, name, price, nickname_style
    private final JSONArray nicknamePurchases; // id, user_id, nickname_id, active

    Shop(JSONObject section) throws Exception {
        JSONObject s = section == null ? new JSONObject() : section;
        gifts = s.optJSONArray("gifts") == null ? new JSONArray() : s.getJSONArray("gifts");
        premium = s.optJSONObject("premium") == null ? new JSONObject() : s.getJSONObject("premium");
        JSONObject discount = premium.optJSONObject("discount");
        discountEndsAt = discount == null ? 0 : System.currentTimeMillis() / 1000 + discount.optLong("ends_in");
        achievements = s.optJSONArray("achievements") == null ? new JSONArray() : s.getJSONArray("achievements");
        dailyReward = s.optInt("daily_reward");
        market = s.optJSONArray("market") == null ? new JSONArray() : s.getJSONArray("market");
        nicknames = s.optJSONArray("nicknames") == null ? new JSONArray() : s.getJSONArray("nicknames");
        nicknamePurchases = s.optJSONArray("nickname_purchases") == null ? new JSONArray() : s.getJSONArray("nickname_purchases");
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

    /** {@code POST wallet/transfer {amount, comment, recipient_id}}: the amount off the sender's balance onto the recipient's. */
    synchronized JSONObject transfer(Store store, Store.User user, JSONObject body) throws Exception {
        long amount = body.optLong("amount");
        if (amount <= 0) throw new ApiServer.ApiError(422, "Укажите сумму");
        Store.User recipient = store.user(body.optLong("recipient_id"));
        if (recipient == null) throw new ApiServer.ApiError(404, "Пользователь не найден");
        pay(user, amount);
        synchronized (recipient) { recipient.balance += amount; }
        return new JSONObject().put("message", "Готово: перевод отправлен").put("balance", user.balance);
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

    /** {@code POST premium/gift {months, recipient_id}}: the plan's price off the sender's balance; the recipient gets premium. */
    synchronized JSONObject giftPremium(Store store, Store.User user, JSONObject body) throws Exception {
        JSONObject prices = premium.optJSONObject("prices");
        String months = String.valueOf(body.optInt("months"));
        if (prices == null || !prices.has(months)) throw new ApiServer.ApiError(422, "Нет такого тарифа");
        Store.User recipient = store.user(body.optLong("recipient_id"));
        if (recipient == null) throw new ApiServer.ApiError(404, "Пользователь не найден");
        pay(user, prices.optLong(months));
        recipient.premium = true;
        return new JSONObject().put("message", "Подарок отправлен").put("balance", user.balance);
    }

    /** {@code POST marketplace/nicknames/gift {item_id, recipient_id}}: a nickname for its price, kept among the recipient's. */
    synchronized JSONObject giftNickname(Store store, Store.User user, JSONObject body) throws Exception {
        JSONObject nick = byId(nicknames, body.optInt("item_id"));
        if (nick == null) throw new ApiServer.ApiError(404, "Ник не найден");
        Store.User recipient = store.user(body.optLong("recipient_id"));
        if (recipient == null) throw new ApiServer.ApiError(404, "Пользователь не найден");
        pay(user, nick.optLong("price"));
        nicknamePurchases.put(new JSONObject().put("id", 1000 + nicknamePurchases.length()).put("user_id", recipient.id).put("nickname_id", nick.optInt("id")));
        return new JSONObject().put("message", "Подарок отправлен").put("balance", user.balance);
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
            out.put(a.put("finished", finished).put("claimed", taken).put("claimable", finished && !taken)
                    .put("progress", finished ? a.optInt("goal") : 0).put("reward", a.optInt("reward_amount")));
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

    /**
     * {@code marketplace}: {@code offers} (others' listed items: id, name, sale_price, seller_name),
     * {@code inventory} (the user's items: id, name, listed, sale_price), {@code nicknames} (on sale:
     * id, name, price, style) and {@code my_nicknames} (the user's: id = purchase id, name, style,
     * is_active), a nickname as the app's nickname row reads it.
     */
    synchronized JSONObject market(Store store, long userId) throws Exception {
        JSONArray offers = new JSONArray(), inventory = new JSONArray(), mine = new JSONArray();
        for (int i = 0; i < market.length(); i++) {
            JSONObject item = market.getJSONObject(i);
            JSONObject out = new JSONObject().put("id", item.optInt("id")).put("name", item.optString("name")).put("sale_price", item.optLong("sale_price"));
            if (item.optLong("owner_id") == userId) inventory.put(out.put("listed", item.optLong("sale_price") > 0));
            else if (item.optLong("sale_price") > 0) {
                Store.User seller = store.user(item.optLong("owner_id"));
                offers.put(out.put("seller_name", seller == null ? "" : seller.name));
            }
        }
        for (int i = 0; i < nicknamePurchases.length(); i++) {
            JSONObject p = nicknamePurchases.getJSONObject(i);
            JSONObject nick = byId(nicknames, p.optInt("nickname_id"));
            if (p.optLong("user_id") != userId || nick == null) continue;
            mine.put(new JSONObject().put("id", p.optInt("id")).put("name", nick.optString("name"))
                    .put("style", nick.optJSONObject("nickname_style")).put("is_active", p.optBoolean("active")));
        }
        JSONArray onSale = new JSONArray();
        for (int i = 0; i < nicknames.length(); i++) {
            JSONObject nick = nicknames.getJSONObject(i);
            onSale.put(new JSONObject().put("id", nick.optInt("id")).put("name", nick.optString("name")).put("price", nick.optLong("price")).put("style", nick.optJSONObject("nickname_style")));
        }
        return new JSONObject().put("offers", offers).put("inventory", inventory).put("nicknames", onSale).put("my_nicknames", mine);
    }

    /** {@code POST marketplace/buy {instance_id}}: another's listed item for its price; it becomes the buyer's. */
    synchronized JSONObject buy(Store store, Store.User user, JSONObject body) throws Exception {
        JSONObject item = byId(market, body.optInt("instance_id"));
        if (item == null || item.optLong("sale_price") <= 0 || item.optLong("owner_id") == user.id) throw new ApiServer.ApiError(404, "Лот не найден");
        pay(user, item.optLong("sale_price"));
        Store.User seller = store.user(item.optLong("owner_id"));
        if (seller != null) synchronized (seller) { seller.balance += item.optLong("sale_price"); }
        item.put("owner_id", user.id).remove("sale_price");
        return new JSONObject().put("message", "Покупка совершена").put("balance", user.balance);
    }

    /** {@code POST marketplace/list {instance_id, sale_price}} and {@code marketplace/unlist {instance_id}}: the user's own item. */
    synchronized JSONObject list(Store.User user, JSONObject body, boolean listed) throws Exception {
        JSONObject item = byId(market, body.optInt("instance_id"));
        if (item == null || item.optLong("owner_id") != user.id) throw new ApiServer.ApiError(404, "Предмет не найден");
        if (!listed) {
            item.remove("sale_price");
            return new JSONObject().put("message", "Лот снят с продажи");
        }
        if (body.optLong("sale_price") <= 0) throw new ApiServer.ApiError(422, "Укажите цену");
        item.put("sale_price", body.optLong("sale_price"));
        return new JSONObject().put("message", "Лот выставлен");
    }

    /** {@code POST marketplace/nicknames/buy {item_id}}: a nickname for its price, kept among the user's. */
    synchronized JSONObject buyNickname(Store.User user, JSONObject body) throws Exception {
        JSONObject nick = byId(nicknames, body.optInt("item_id"));
        if (nick == null) throw new ApiServer.ApiError(404, "Ник не найден");
        pay(user, nick.optLong("price"));
        nicknamePurchases.put(new JSONObject().put("id", 1000 + nicknamePurchases.length()).put("user_id", user.id).put("nickname_id", nick.optInt("id")));
        return new JSONObject().put("message", "Ник куплен");
    }

    /** {@code POST marketplace/nicknames/activate {purchase_id}}: the user's nickname becomes the active one. */
    synchronized JSONObject activateNickname(Store.User user, JSONObject body) throws Exception {
        JSONObject chosen = byId(nicknamePurchases, body.optInt("purchase_id"));
        if (chosen == null || chosen.optLong("user_id") != user.id) throw new ApiServer.ApiError(404, "Ник не найден");
        for (int i = 0; i < nicknamePurchases.length(); i++) {
            JSONObject p = nicknamePurchases.getJSONObject(i);
            if (p.optLong("user_id") == user.id) p.put("active", p == chosen);
        }
        return new JSONObject().put("message", "Ник активирован");
    }

    private static JSONObject byId(JSONArray list, int id) {
        for (int i = 0; i < list.length(); i++) if (list.optJSONObject(i).optInt("id") == id) return list.optJSONObject(i);
        return null;
    }
}
