// Stand-in for the app's API server (see ApiServer): the premium novellas, seeded from the
// "novellas" section of seed.json: novellas (id, title, excerpt, image, books: id, title, pages of
// text, or pdf: a PDF file beside the seed, served at /books/<book id>.pdf), each book's reader
// bookmark (the page) per user; only for a premium user.
package server;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

final class Novellas {
    static final String PREFIX = "/books/";

    private final Map<Integer, JSONObject> novellas = new LinkedHashMap<>();
    private final Map<String, Integer> bookmarks = new HashMap<>(); // user id + ":" + book id -> page
    private final Map<Integer, byte[]> pdfs = new HashMap<>(); // book id -> its PDF

    Novellas(JSONObject section, Path folder) throws Exception {
        JSONArray list = section == null ? null : section.optJSONArray("novellas");
        for (int i = 0; list != null && i < list.length(); i++) {
            novellas.put(list.getJSONObject(i).getInt("id"), list.getJSONObject(i));
            JSONArray books = list.getJSONObject(i).optJSONArray("books");
            for (int b = 0; books != null && b < books.length(); b++) {
                String pdf = books.getJSONObject(b).optString("pdf");
                if (!pdf.isEmpty()) pdfs.put(books.getJSONObject(b).getInt("id"), Files.readAllBytes(folder.resolve(pdf)));
            }
        }
    }

    private static void requirePremium(Store.User user) throws ApiServer.ApiError {
        if (!user.premium) throw new ApiServer.ApiError(403, "Новеллы доступны только с Premium");
    }

    /** {@code premium/catalog?category=novella}: the novellas as catalog items (id, title, excerpt, image). */
    synchronized JSONArray list(Store.User user, String origin) throws Exception {
        requirePremium(user);
        JSONArray out = new JSONArray();
        for (JSONObject n : novellas.values()) out.put(item(n, origin));
        return out;
    }

    private static JSONObject item(JSONObject n, String origin) throws Exception {
        return new JSONObject().put("id", n.getInt("id")).put("title", n.optString("title")).put("excerpt", n.optString("excerpt"))
                .put("image", origin + "/images/title-" + n.getInt("id") + ".png").put("premium", true).put("category", "novella");
    }

    /** {@code premium/novellas/{id}}: the novella with its books (id, title, format "text" and pages, or "pdf" with ext, size_bytes, pdf_url). */
    synchronized JSONObject novella(Store.User user, int id, String origin) throws Exception {
        requirePremium(user);
        JSONObject n = novellas.get(id);
        if (n == null) throw new ApiServer.ApiError(404, "Новелла не найдена");
        JSONArray books = new JSONArray();
        JSONArray seeded = n.optJSONArray("books");
        for (int i = 0; seeded != null && i < seeded.length(); i++) {
            JSONObject book = new JSONObject(seeded.getJSONObject(i).toString());
            byte[] pdf = pdfs.get(book.getInt("id"));
            book.remove("pdf");
            if (pdf == null) books.put(book.put("format", "text"));
            else books.put(book.put("format", "pdf").put("ext", "pdf").put("size_bytes", pdf.length).put("pdf_url", origin + PREFIX + book.getInt("id") + ".pdf"));
        }
        return item(n, origin).put("books", books);
    }

    /** {@code premium/reader/{id}/bookmark}: the user's page of book id (0 before any), {bookmark: {book_id, page}}; POST {page} stores it. */
    synchronized JSONObject bookmark(Store.User user, int bookId, JSONObject body) throws Exception {
        requirePremium(user);
        String key = user.id + ":" + bookId;
        if (body != null) bookmarks.put(key, Math.max(0, body.optInt("page")));
        return new JSONObject().put("bookmark", new JSONObject().put("book_id", bookId).put("page", bookmarks.getOrDefault(key, 0)));
    }

    /** Answers a GET under /books/: a seeded book's PDF, or 404. */
    void serve(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getRawPath().substring(PREFIX.length());
        byte[] pdf = name.matches("\\d+\\.pdf") ? pdfs.get(Integer.parseInt(name.substring(0, name.length() - 4))) : null;
        ex.getResponseHeaders().set("Content-Type", "application/pdf");
        ex.sendResponseHeaders(pdf != null ? 200 : 404, pdf != null ? pdf.length : -1);
        try (OutputStream os = ex.getResponseBody()) {
            if (pdf != null) os.write(pdf);
        }
    }
}
