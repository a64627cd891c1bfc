// Stand-in for the app's API server (see ApiServer): donations. An invoice is made from what the
// donation form posts (request_id, token, email, amount_rub, consent, external_id) and answered
// with a checkout_url on this server; posting the same request_id and token again answers that
// invoice's state (the app's status check). No payment ever succeeds here: an invoice stays
// "pending" (only a test can change its status).
package server;

import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

final class Donations {

    /** The invoices by request_id: id, user_id, request_id, token, email, amount_rub, external_id, status, checkout_url. */
    final Map<String, JSONObject> invoices = new LinkedHashMap<>();

    /** {@code POST donations/invoices}: a new invoice, or the state of the one made for this request_id. */
    synchronized JSONObject invoice(long userId, JSONObject body, String apiUrl) throws Exception {
        String requestId = body.optString("request_id");
        JSONObject known = invoices.get(requestId);
        if (known != null) {
            if (!known.optString("token").equals(body.optString("token")) || known.optLong("user_id") != userId) {
                throw new ApiServer.ApiError(403, "Счёт не найден");
            }
            return answer(known);
        }
        if (requestId.isEmpty() || body.optString("token").isEmpty()) throw new ApiServer.ApiError(422, "Нет идентификатора запроса");
        if (!body.optBoolean("consent")) throw new ApiServer.ApiError(422, "Нужно согласие на обработку данных");
        if (!body.optString("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiServer.ApiError(422, "Укажите корректный email");
        double amount = body.optDouble("amount_rub", 0);
        if (!(amount >= 100 && amount <= 1_000_000)) throw new ApiServer.ApiError(422, "Укажите сумму от 100 до 1 000 000 ₽");
        int id = invoices.size() + 1;
        JSONObject invoice = new JSONObject().put("id", id).put("user_id", userId).put("request_id", requestId)
                .put("token", body.optString("token")).put("email", body.optString("email"))
                .put("amount_rub", body.optString("amount_rub")).put("external_id", body.optString("external_id"))
                .put("status", "pending").put("checkout_url", apiUrl + "donations/checkout/" + id);
        invoices.put(requestId, invoice);
        return answer(invoice);
    }

    /** {@code GET donations}: the user's invoices, the newest first. */
    synchronized JSONArray list(long userId) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject invoice : invoices.values()) if (invoice.optLong("user_id") == userId) out.put(0, answer(invoice));
        return out;
    }

    /** {@code GET donations/checkout/{id}} (the checkout_url): the invoice's payment page, which takes no payment. */
    synchronized JSONObject checkout(int id) throws Exception {
        for (JSONObject invoice : invoices.values()) {
            if (invoice.optInt("id") == id) return answer(invoice).put("message", "Оплата недоступна");
        }
        throw new ApiServer.ApiError(404, "Счёт не найден");
    }

    private static JSONObject answer(JSONObject invoice) throws Exception {
        return new JSONObject().put("id", invoice.optInt("id")).put("status", invoice.optString("status"))
                .put("checkout_url", invoice.optString("checkout_url")).put("amount_rub", invoice.optString("amount_rub"));
    }
}
