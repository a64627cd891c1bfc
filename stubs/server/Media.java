// Stand-in for the app's API server (see ApiServer): the files the post composer uploads
// (`POST feed/media`, multipart/form-data with the file in the part named "file", at most 20 MB)
// and the profile form's avatars (`POST me/profile/avatar`, the same, at most 5 MB), kept in memory
// while the server runs and served back at /media/<id>/<name> with their type.
package server;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;

final class Media {

    static final String PREFIX = "/media/";

    private record File(int id, long userId, String name, String mime, byte[] bytes) {}

    private final List<File> files = new ArrayList<>();

    /** Stores the "file" part of a multipart body, at most [megabytes]: data id, url, type (image, video, audio or file), name, mime. */
    synchronized JSONObject upload(long userId, String contentType, byte[] raw, String origin, int megabytes) throws Exception {
        String boundary = contentType == null ? null : contentType.replaceFirst("(?i)^multipart/form-data;.*boundary=\"?([^\";]+)\"?.*$", "$1");
        if (boundary == null || boundary.equals(contentType)) throw new ApiServer.ApiError(400, "Ожидается multipart/form-data");
        // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the bytes.
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (int start = text.indexOf(delimiter); start >= 0; ) {
            int headEnd = text.indexOf("\r\n\r\n", start);
            int next = headEnd < 0 ? -1 : text.indexOf("\r\n" + delimiter, headEnd + 4);
            if (next < 0) break;
            String head = text.substring(start + delimiter.length(), headEnd);
            if (head.matches("(?is).*content-disposition:[^\r\n]*name=\"file\".*")) {
                int size = next - headEnd - 4;
                if (size > megabytes * 1024 * 1024) throw new ApiServer.ApiError(413, "Максимальный размер файла " + megabytes + " МБ");
                String name = new String(head.replaceFirst("(?is).*filename=\"([^\"]*)\".*", "$1").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                if (name.equals(head) || name.isBlank()) name = "media";
                String mime = head.matches("(?is).*content-type:\\s*([^\r\n]+).*") ? head.replaceFirst("(?is).*content-type:\\s*([^\r\n]+).*", "$1").trim() : "application/octet-stream";
                File file = new File(files.size() + 1, userId, name, mime, Arrays.copyOfRange(raw, headEnd + 4, next));
                files.add(file);
                String major = mime.substring(0, Math.max(0, mime.indexOf('/')));
                String type = List.of("image", "video", "audio").contains(major) ? major : "file";
                return new JSONObject().put("id", file.id).put("url", origin + PREFIX + file.id + "/" + java.net.URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20"))
                        .put("type", type).put("name", name).put("mime", mime).put("size", size);
            }
            start = next + 2;
        }
        throw new ApiServer.ApiError(422, "Файл не передан");
    }

    /** Answers /media/<id>/<name> with the stored bytes, 404 for an unknown id. */
    void serve(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getRawPath().substring(PREFIX.length()).split("/");
        File found = null;
        synchronized (this) {
            for (File f : files) if (parts.length > 0 && String.valueOf(f.id).equals(parts[0])) found = f;
        }
        byte[] body = found == null ? new byte[0] : found.bytes;
        if (found != null) ex.getResponseHeaders().set("Content-Type", found.mime);
        ex.sendResponseHeaders(found == null ? 404 : 200, found == null ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
