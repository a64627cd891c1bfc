// Stand-in for the app's API server (see ApiServer): the app update on offer, from the "update"
// section of the seed (version, required, changelog; sha256 only to announce another checksum
// than the file's), answered as bootstrap's "update", and its APK, a small file made here from the
// version and served at /downloads/lacorn-<version>.apk. Without the section nothing is offered.
package server;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;
import org.json.JSONObject;

final class Updates {
    static final String PREFIX = "/downloads/";

    private final JSONObject section;
    private final byte[] apk;

    Updates(JSONObject section) {
        this.section = section;
        String version = section == null ? "" : section.optString("version");
        this.apk = ("Lacorn " + version + " update package\n").repeat(64).getBytes(StandardCharsets.UTF_8);
    }

    private String fileName() {
        return "lacorn-" + section.optString("version") + ".apk";
    }

    /** The offer for bootstrap's "update", or null when the seed offers none. */
    JSONObject offer(String origin) throws Exception {
        if (section == null) return null;
        String sha256 = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(apk));
        return new JSONObject()
                .put("version", section.optString("version"))
                .put("required", section.optBoolean("required"))
                .put("changelog", section.optString("changelog"))
                .put("url", origin + PREFIX + fileName())
                .put("sha256", section.optString("sha256", sha256));
    }

    /** Answers a GET under /downloads/: the APK, or 404 for any other name. */
    void serve(HttpExchange ex) throws IOException {
        boolean found = section != null && ex.getRequestURI().getRawPath().equals(PREFIX + fileName());
        byte[] out = found ? apk : new byte[0];
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(found ? 200 : 404, found ? out.length : -1);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
