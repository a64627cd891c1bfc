// Stand-in for the app's API server (see ApiServer): the titles' players. A title's "players" (in
// the catalog section) whose embed_url or url is a path ("/embed/..." or "/streams/...") is served
// here: titles/{id}/players answers those addresses on this server. /embed/<title>/<n> is the
// embed page a web player loads: the title, the chosen season and episode (?season=&episode=), the
// episode's <video>, links to the seasons and episodes (the "players" section's "seasons": title id
// -> the number of episodes in each season) and one link to a site outside the player. Anything
// under /streams/ is a stream (a title's, or a post's video seeded in the feed): a short HLS
// playlist with no media.
package server;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONObject;

final class Players {
    static final String EMBED = "/embed/";
    static final String STREAMS = "/streams/";

    private final JSONObject seasons;
    private final Catalog catalog;

    Players(JSONObject section, Catalog catalog) {
        JSONObject s = section == null ? null : section.optJSONObject("seasons");
        this.seasons = s == null ? new JSONObject() : s;
        this.catalog = catalog;
    }

    /** The players with their path addresses made addresses on this server ([origin]). */
    JSONArray resolve(JSONArray players, String origin) throws Exception {
        for (int i = 0; i < players.length(); i++) {
            JSONObject p = players.optJSONObject(i);
            for (String key : new String[] {"embed_url", "url"}) {
                String address = p == null ? "" : p.optString(key);
                if (address.startsWith("/")) p.put(key, origin + address);
            }
        }
        return players;
    }

    /** Answers a GET of an embed page or a stream (404 for an unknown title). */
    void serve(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        String path = uri.getRawPath();
        byte[] out;
        String type;
        int status = 200;
        if (path.startsWith(STREAMS)) {
            type = path.endsWith(".mp4") ? "video/mp4" : "application/vnd.apple.mpegurl";
            out = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.UTF_8);
        } else {
            type = "text/html; charset=utf-8";
            String[] parts = path.substring(EMBED.length()).split("/");
            JSONObject title = null;
            try {
                title = catalog.title(Integer.parseInt(parts[0]));
            } catch (NumberFormatException e) {
                // not a title
            }
            if (title == null) {
                status = 404;
                out = "<!doctype html><html><body>404 Not Found</body></html>".getBytes(StandardCharsets.UTF_8);
            } else {
                out = page(title, path, query(uri.getRawQuery(), "season"), query(uri.getRawQuery(), "episode")).getBytes(StandardCharsets.UTF_8);
            }
        }
        System.out.println("GET " + path + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private String page(JSONObject title, String path, int season, int episode) {
        int id = title.optInt("id");
        JSONArray counts = seasons.optJSONArray(String.valueOf(id));
        if (counts == null) counts = new JSONArray(java.util.List.of(1));
        season = Math.max(1, Math.min(season, counts.length()));
        episode = Math.max(1, Math.min(episode, counts.optInt(season - 1, 1)));
        StringBuilder html = new StringBuilder("<!doctype html><html><head><meta charset=\"utf-8\"><title>")
                .append(title.optString("title")).append("</title></head><body><h1>").append(title.optString("title"))
                .append("</h1><p>").append(season).append(" сезон, ").append(episode).append(" серия</p><video controls src=\"")
                .append(STREAMS).append(id).append("/s").append(season).append('e').append(episode).append(".m3u8\"></video><p>");
        for (int s = 1; s <= counts.length(); s++) {
            html.append("<a href=\"").append(path).append("?season=").append(s).append("&episode=1\">").append(s).append(" сезон</a> ");
        }
        html.append("</p><p>");
        for (int e = 1; e <= counts.optInt(season - 1, 1); e++) {
            html.append("<a href=\"").append(path).append("?season=").append(season).append("&episode=").append(e).append("\">")
                    .append(e).append(" серия</a> ");
        }
        return html.append("</p><p><a href=\"https://ads.example/offer\">Реклама</a></p></body></html>").toString();
    }

    private static int query(String raw, String name) {
        if (raw == null) return 1;
        for (String pair : raw.split("&")) {
            if (pair.startsWith(name + "=")) {
                try {
                    return Integer.parseInt(pair.substring(name.length() + 1));
                } catch (NumberFormatException e) {
                    return 1;
                }
            }
        }
        return 1;
    }
}
