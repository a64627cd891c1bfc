package app.ui2;

import app.context.ComposeContext;
import app.runtime.MutableIntState;
import app.runtime.MutableState2;
import app.strings.Strings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

// Отправляет запрос по адресу черновика с DraftPublisher и сбрасывает result.
public final class DraftUploader implements Function0 {
    /**
     * The fields are only forwarded to DraftPublisher, except result, which is cleared here.
     */
    private final RichTextEditorState api;
    private final ComposeContext scope;
    private final JSONObject draft;
    private final MutableState2 status;
    private final MutableState2 note;
    private final MutableState2 author;
    private final MutableState2 image;
    private final MutableState2 count;
    private final MutableState2 tags;
    private final MutableState2 date;
    private final MutableState2 name;
    private final MutableIntState flag;
    private final MutableState2 title;
    private final MutableState2 result;
    private final MutableState2 subtitle;
    private final MutableIntState visible;
    private final MutableState2 extra;
    private final int type;
    private final ComposeContext dispatcher;
    private final MutableState2 color;
    private final MutableState2 text;
    private final int mode;
    private final MutableState2 height;
    private final MutableState2 width;

    public DraftUploader(int type, int mode, ComposeContext scope, ComposeContext dispatcher,
            RichTextEditorState api, JSONObject draft, MutableState2 title, MutableState2 text,
            MutableState2 name, MutableState2 status, MutableState2 image,
            MutableState2 subtitle, MutableState2 count, MutableState2 tags,
            MutableState2 note, MutableState2 author, MutableState2 date,
            MutableState2 extra, MutableState2 width, MutableState2 height,
            MutableState2 color, MutableState2 result,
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
        // This local shadows the field, so the field is passed as this.api.
        ApiClient api = AppState.getApi();
        // optInt returns 0 when "id" is missing or not numeric, which gives "feed/drafts/0". The
        // DraftPublisher argument order differs from this constructor (flag comes after text, and
        // visible after date), so match the arguments by name.
        api.delete(Strings.build("feed/drafts/", draft.optInt("id")),
                new DraftPublisher(draft, title, this.api, type, mode, scope, dispatcher,
                        text, flag, name, status, image, subtitle, count, tags, note, author, date,
                        visible, extra, width, height, color));
        // result is cleared as soon as delete returns; DraftPublisher never receives it.
        result.setValue(null);
        return Unit.INSTANCE;
    }
}
