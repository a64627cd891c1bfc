/*
 * Uploads one file, chosen by content Uri, to the API as a multipart POST and reports progress and
 * the result on the main thread. run calls uploadFile, which first refreshes a missing token.
 * uploadFile then copies the content into a temporary cache file under a 20 MiB limit, tries
 * attemptUpload up to twice, and deletes the temp file. attemptUpload streams the body with
 * progress posts, exposes the open connection through the ConnectionHolder, and turns a first 401
 * into a session refresh and a retry. run converts failures into user-facing messages before
 * handing the outcome to resultHandler.
 */
package app.ui2

import app.actions.UploadCallback
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * Meant to run off the main thread, since it does blocking I/O and posts every callback through
 * session.mainHandler; path is appended to the API base URL.
 */
class MediaUploadTask(
    val session: ApiClient,
    val uri: Uri,
    val state: ConnectionHolder,
    val accountId: Int,
    val callback: UploadCallback,
    val resultHandler: GroupCreateCallback,
    val path: String = "feed/media",
) : Runnable {
    override fun run() {
        val uploadResult = runCatching { uploadFile() }
        val error = uploadResult.exceptionOrNull()
        // Server errors pass through as they are; everything else gets a user-facing message.
        val result = if (error == null) {
            uploadResult
        } else {
            runCatching<JSONObject> {
                // Rethrowing inside runCatching keeps a CodedStateException unchanged as the
                // failure, so server messages and the sign-in message reach resultHandler as they
                // are.
                if (error is CodedStateException) throw error
                // A cancelled upload always reports cancellation, whatever the underlying error.
                // Otherwise the size-limit and unavailable-file messages thrown in uploadFile are
                // matched, and every other error gets the generic connection message.
                val message = if (!state.cancelled) {
                    val text = error.message
                    if (text != null && text.contains("20 МБ")) {
                        "Максимальный размер файла 20 МБ"
                    } else if (error.message == "Файл недоступен") {
                        "Файл недоступен. Выберите его ещё раз."
                    } else {
                        "Не удалось загрузить файл. Проверьте соединение и повторите попытку."
                    }
                } else {
                    "Загрузка отменена"
                }
                // The original error is kept as the cause.
                throw IOException(message, error)
            }
        }
        // Both outcomes are delivered on the main thread, queued after any progress posts already
        // made by the upload loop.
        session.mainHandler.post {
            result
                .onSuccess { data -> resultHandler.onSuccess(data) }
                .onFailure { throwable -> resultHandler.onError(throwable) }
        }
    }

    private fun uploadFile(): JSONObject {
        // A blank or missing token is refreshed before any work; bootstrapLock keeps concurrent
        // tasks from refreshing at the same time.
        if (session.session.getAccessToken()
                .isNullOrBlank()
        ) {
            synchronized(session.bootstrapLock) { session.refreshSession() }
        }
        // The content is copied first so its exact length is known for fixed-length streaming, and
        // so both attempts can reread it.
        val tempFile = File.createTempFile("feed-upload-", ".tmp", AppState.context.cacheDir)
        try {
            val contentResolver = AppState.context.contentResolver
            var filename = "media"
            contentResolver.query(
                uri,
                arrayOf("_display_name"),
                null,
                null,
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // CR, LF and double quotes are stripped because the name is placed inside a
                    // quoted header line of the multipart body; a null name becomes an empty
                    // string.
                    filename = Pattern.compile("[\r\n\"]")
                        .matcher(cursor.getString(0).orEmpty())
                        .replaceAll("")
                }
            }
            val mimeType = contentResolver.getType(uri)
                ?: "application/octet-stream"
            // This message is matched in run to ask the user to pick the file again.
            val inputStream = contentResolver.openInputStream(uri)
                ?: throw IOException("Файл недоступен")
            inputStream.use { stream ->
                FileOutputStream(tempFile).use { output ->
                    val buffer = ByteArray(32 * 1024)
                    var size = 0L
                    while (true) {
                        if (state.cancelled) throw IOException("Загрузка отменена")
                        val read = stream.read(buffer)
                        if (read < 0) break
                        size += read
                        // The limit 20 * 1024 * 1024 is 20,971,520 bytes. It is checked after each
                        // read of up to 32 KiB, so a file one byte over the limit fails before
                        // that chunk is written.
                        if (size > 20 * 1024 * 1024) throw IOException("Максимальный размер файла 20 МБ")
                        output.write(buffer, 0, read)
                    }
                }
            }
            // Attempt 0 may return null after refreshing the session on a 401; attempt 1 never
            // takes that branch, so it returns JSON or throws.
            repeat(2) { attempt ->
                attemptUpload(tempFile, filename, mimeType, attempt)?.let { return it }
            }
            throw IOException("Не удалось загрузить файл")
        } finally {
            // The temp file is deleted on success, failure and cancellation alike.
            tempFile.delete()
        }
    }

    @Suppress("LongMethod", "ThrowsCount", "TooGenericExceptionCaught")
    private fun attemptUpload(
        tempFile: File,
        filename: String,
        mimeType: String,
        index: Int,
    ): JSONObject? {
        // Checked before every attempt: if the signed-in user changed since the task was created,
        // the upload is treated as cancelled.
        if (state.cancelled || session.session.getUserId() != accountId) {
            throw IOException("Загрузка отменена")
        }
        val delimiter = "Acme-${UUID.randomUUID()}"
        val head =
            ("--$delimiter\r\nContent-Disposition: form-data; name=\"file\"; filename=\"$filename\"\r\nContent-Type: $mimeType\r\n\r\n")
                .toByteArray(Charsets.UTF_8)
        val trailer = "\r\n--$delimiter--\r\n".toByteArray(Charsets.UTF_8)
        val connection = URL(session.session.getApiUrl() + path).openConnection() as HttpURLConnection
        // The open connection is published on the shared holder for the duration of the request
        // and cleared in finally.
        state.connection = connection
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = 10000
            connection.readTimeout = 120000
            connection.doOutput = true
            connection.setRequestProperty("Authorization", "Bearer ${session.session.getAccessToken()}")
            connection.setRequestProperty(
                "Content-Type",
                "multipart/form-data; boundary=$delimiter"
            )
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("X-Acme-Installation", session.session.installationId)
            // The declared length must match exactly what is written: head, then the whole temp
            // file, then trailer.
            connection.setFixedLengthStreamingMode(head.size + tempFile.length() + trailer.size)
            connection.outputStream.use { output ->
                output.write(head)
                tempFile.inputStream().use { inputStream ->
                    val buffer = ByteArray(32 * 1024)
                    var uploaded = 0L
                    var updatedAt = 0L
                    while (true) {
                        if (state.cancelled) throw IOException("Загрузка отменена")
                        val read = inputStream.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        uploaded += read
                        val now = System.currentTimeMillis()
                        // Progress is posted at most about once every 100 ms, and the first chunk
                        // always posts because updatedAt starts at 0. For example, 5 MiB sent of a
                        // 10 MiB file posts 0.5. An empty file never reaches this branch, so the
                        // division never sees a zero length.
                        if (now - updatedAt > 100) {
                            val fraction = uploaded.toFloat() / tempFile.length()
                            session.mainHandler.post {
                                callback.onProgressUpdate(fraction)
                            }
                            updatedAt = now
                        }
                    }
                }
                output.write(trailer)
            }
            val code = connection.responseCode
            // A missing error stream yields an empty body, which then fails JSON parsing below.
            val raw = (if (code in 200..299) connection.inputStream else connection.errorStream)
                ?.bufferedReader()
                ?.use { reader -> reader.readText() }
                .orEmpty()
            // Only the first attempt refreshes; if the refresh fails, the user is asked to sign in
            // again with code 401.
            if (code == 401 && index == 0) {
                synchronized(session.bootstrapLock) {
                    if (!session.refreshSession()) {
                        throw CodedStateException(401, "Войдите в аккаунт ещё раз")
                    }
                }
                // Session refreshed; the caller tries once more.
                return null
            }
            val json = runCatching { JSONObject(raw) }
                .getOrElse { throw IOException("Не удалось получить результат загрузки. Повторите ещё раз.") }
            if (code !in 200..299) {
                // The first entry of errors supplies the message when it has a non-empty one;
                // otherwise the top-level message or a generic fallback is used.
                val fieldErrors = json.optJSONArray("errors")
                val detail = fieldErrors?.optJSONObject(0)
                val message = detail?.optStringOrFallback("message", "")?.takeIf { it.isNotEmpty() }
                    ?: json.optStringOrFallback("message", "Не удалось загрузить файл")
                throw CodedStateException(code, message)
            }
            return json
        } finally {
            state.connection = null
            connection.disconnect()
        }
    }
}
