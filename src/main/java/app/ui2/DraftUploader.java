/*
 * Callback that deletes a stored draft through the app's API client and then clears a result
 * state. It collects the draft JSON, an editor state, two snapshot lists and many state holders.
 * It passes all of them except result into a DraftPublisher, which the delete call receives as its
 * second argument. result is cleared in the same invocation, straight after delete returns.
 */
package app.ui2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.strings.Strings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

// Отправляет запрос по адресу черновика с DraftPublisher и сбрасывает result.
public final class DraftUploader implements Function0 {
    private final RichTextEditorState api;
    private final SnapshotStateList scope;
    private final JSONObject draft;
    private final MutableState status;
    private final MutableState note;
    private final MutableState author;
    private final MutableState image;
    private final MutableState count;
    private final MutableState tags;
    private final MutableState date;
    private final MutableState name;
    private final MutableIntState flag;
    private final MutableState title;
    private final MutableState result;
    private final MutableState subtitle;
    private final MutableIntState visible;
    private final MutableState extra;
    private final int type;
    private final SnapshotStateList dispatcher;
    private final MutableState color;
    private final MutableState text;
    private final int mode;
    private final MutableState height;
    private final MutableState width;

    /**
     * The parameter order differs from DraftPublisher's constructor order, so invoke matches the
     * fields by name; keep the two in step when adding or reordering state.
     */
    public DraftUploader(int type, int mode, SnapshotStateList scope, SnapshotStateList dispatcher,
            RichTextEditorState api, JSONObject draft, MutableState title, MutableState text,
            MutableState name, MutableState status, MutableState image,
            MutableState subtitle, MutableState count, MutableState tags,
            MutableState note, MutableState author, MutableState date,
            MutableState extra, MutableState width, MutableState height,
            MutableState color, MutableState result,
            MutableIntState flag, MutableIntState visible) {
        this.draft = draft;
        this.title = title;
        this.api = api;
        this.type = type;
        this.mode = mode;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.text = text;
        this.flag = flag;
        this.name = name;
        this.status = status;
        this.image = image;
        this.subtitle = subtitle;
        this.count = count;
        this.tags = tags;
        this.note = note;
        this.author = author;
        this.date = date;
        this.extra = extra;
        this.width = width;
        this.height = height;
        this.color = color;
        this.result = result;
        this.visible = visible;
    }

    @Override
    public Object invoke() {
        // This local ApiClient shadows the RichTextEditorState field of the same name, which is
        // why the editor state is reached below as this.api.
        ApiClient api = AppState.getApi();
        // optInt yields 0 when the draft has no numeric id, so the path is then built from the
        // prefix and 0. result is the only state holder not handed to DraftPublisher.
        api.delete(Strings.build("feed/drafts/", draft.optInt("id")),
                new DraftPublisher(draft, title, this.api, type, mode, scope, dispatcher,
                        text, flag, name, status, image, subtitle, count, tags, note, author, date,
                        visible, extra, width, height, color));
        // This runs as soon as delete returns, whatever DraftPublisher does afterwards, since the
        // publisher never receives result.
        result.setValue(null);
        return Unit.INSTANCE;
    }
}
