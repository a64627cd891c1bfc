/*
 * Handles the result of a draft save request as a one-argument callback. It first clears the
 * saving and progress flags. On success it copies the returned id and revision into the shared
 * editor state, records the saved text, builds a draft payload from every editor field and
 * launches an EventSendTask with it on the IO dispatcher. On failure it sets a different status
 * text, raises the conflict flag for a 409 error and, unless silent, shows the error message.
 */
package app.ui2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.json.JSONObject;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Each field is filled from the constructor's 28 positional arguments in declaration order, so
 * callers must pass the states in exactly this order; most of them are Compose state holders that
 * this callback writes or passes on.
 */
public final class DraftSaveHandler implements Function1 {
    public final MutableState savingState;
    public final MutableState progressState;
    /**
     * On success this text is written into savedContent; it is the content this handler was built
     * with, not a fresh read of the editor.
     */
    public final String content;
    public final CoroutineScope scope;
    /**
     * When true, the success message, the drafts reload and the failure message are skipped, while
     * status text, ids, revision and the conflict flag still change.
     */
    public final boolean silent;
    /**
     * May be null; it is called with the saved id only when that id is positive.
     */
    public final Function1 onSaved;
    public final MutableState draftId;
    public final MutableIntState revision;
    public final MutableState savedContent;
    public final MutableState statusText;
    public final RichTextEditorState editorState;
    public final int entityId;
    public final MutableState titleInput;
    public final MutableState summaryInput;
    public final SnapshotStateList tagList;
    public final SnapshotStateList mediaList;
    public final MutableState coverInput;
    public final MutableState categoryInput;
    public final MutableState visibilityInput;
    public final MutableState ageRatingInput;
    public final MutableState spoilerInput;
    public final MutableIntState languageIndex;
    public final int accountId;
    public final MutableState messageState;
    public final MutableState messageIsError;
    public final MutableState draftsState;
    public final MutableState draftsLoading;
    public final MutableState conflictState;

    public DraftSaveHandler(MutableState mutableState2, MutableState mutableState22, String str, CoroutineScope coroutineScope, boolean z10, Function1 function1, MutableState mutableState23, MutableIntState mutableIntState, MutableState mutableState24, MutableState mutableState25, RichTextEditorState richTextEditorState, int i10, MutableState mutableState26, MutableState mutableState27, SnapshotStateList list1, SnapshotStateList list2, MutableState mutableState28, MutableState mutableState29, MutableState mutableState30, MutableState mutableState31, MutableState mutableState32, MutableIntState mutableIntState2, int i11, MutableState mutableState33, MutableState mutableState34, MutableState mutableState35, MutableState mutableState36, MutableState mutableState37) {
        this.savingState = mutableState2;
        this.progressState = mutableState22;
        this.content = str;
        this.scope = coroutineScope;
        this.silent = z10;
        this.onSaved = function1;
        this.draftId = mutableState23;
        this.revision = mutableIntState;
        this.savedContent = mutableState24;
        this.statusText = mutableState25;
        this.editorState = richTextEditorState;
        this.entityId = i10;
        this.titleInput = mutableState26;
        this.summaryInput = mutableState27;
        this.tagList = list1;
        this.mediaList = list2;
        this.coverInput = mutableState28;
        this.categoryInput = mutableState29;
        this.visibilityInput = mutableState30;
        this.ageRatingInput = mutableState31;
        this.spoilerInput = mutableState32;
        this.languageIndex = mutableIntState2;
        this.accountId = i11;
        this.messageState = mutableState33;
        this.messageIsError = mutableState34;
        this.draftsState = mutableState35;
        this.draftsLoading = mutableState36;
        this.conflictState = mutableState37;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Boolean no = Boolean.FALSE;
        // Both flags are cleared before the outcome is inspected, so the busy indicators end on
        // success and on failure alike.
        this.savingState.setValue(no);
        this.progressState.setValue(no);
        Object value = ob.j_2.value(obj);
        // A value of type Result.Failure marks failure. On success the value is cast to the response JSON.
        boolean failed = value instanceof kotlin.Result.Failure;
        boolean silent = this.silent;
        MutableState statusText = this.statusText;
        MutableState messageState = this.messageState;
        MutableState messageIsError = this.messageIsError;
        if (!failed) {
            // A response without a data object is treated as an empty one, so the id and revision
            // lookups below fall back to their current values instead of failing.
            JSONObject data = ((JSONObject) value).optJSONObject("data");
            if (data == null) {
                data = new JSONObject();
            }
            MutableState draftId = this.draftId;
            Integer currentId = (Integer) draftId.getValue();
            // Falls back to the current draft id, or 0 when none is set. Example: data
            // {"id":42,"revision":3} with draftId null gives 42; no data with draftId 7 gives 7;
            // no id anywhere gives 0, which leaves draftId untouched and skips onSaved.
            int savedId = data.optInt("id", currentId != null ? currentId.intValue() : 0);
            if (savedId > 0) {
                draftId.setValue(savedId);
            }
            MutableIntState revision = this.revision;
            // Keeps the current revision when the response has none; with {"revision":3} the
            // revision becomes 3.
            revision.setIntValue(data.optInt("revision", revision.getIntValue()));
            MutableState savedContent = this.savedContent;
            savedContent.setValue(this.content);
            statusText.setValue("\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u043e");
            RichTextEditorState editorState = this.editorState;
            int entityId = this.entityId;
            // Built after the id, revision and saved text are updated, so the payload carries the
            // values just returned in the response rather than the ones from before this save.
            JSONObject payload = ScreenComponents.buildDraftPayload(editorState, entityId, this.titleInput, this.summaryInput, revision, this.tagList, this.mediaList,
                    this.coverInput, this.categoryInput, this.visibilityInput, this.ageRatingInput, this.spoilerInput, this.languageIndex, draftId, savedContent);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            // Keep a local copy of the saved draft in the background
            EventSendTask saveDraftTask = new EventSendTask(entityId, payload, this.accountId, null, 2);
            // The task is launched in the handler's scope and not awaited, so the message and
            // onSaved below run without waiting for it.
            BuildersKt.launch(this.scope, ioDispatcher, CoroutineStart.DEFAULT, saveDraftTask);
            if (!silent) {
                UiHelpers.setStateValues(messageState, messageIsError,
                        "\u0427\u0435\u0440\u043d\u043e\u0432\u0438\u043a \u0441\u043e\u0445\u0440\u0430\u043d\u0451\u043d",
                        false);
                // A non-error message is shown first, then the drafts list for this entity is
                // reloaded, with the message states passed along.
                UiHelpers.loadDrafts(entityId, this.draftsState, this.draftsLoading, messageState, messageIsError);
            }
            if (savedId > 0) {
                Function1 onSaved = this.onSaved;
                if (onSaved != null) {
                    onSaved.invoke(savedId);
                }
            }
        }
        // Checked after the success block rather than in an else. Only a non-null Throwable from
        // ob.j_2.a enters this path.
        Throwable error = ob.j_2.a(value);
        if (error != null) {
            // The failure path sets its own fixed status text, distinct from the success one,
            // before anything else.
            statusText.setValue("\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u043e \u043d\u0430 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435");
            // 409: the draft was changed elsewhere
            if (error instanceof CodedStateException && ((CodedStateException) error).getErrorCode() == 409) {
                Boolean yes = Boolean.TRUE;
                // Only a CodedStateException with code 409 raises the conflict flag; this handler
                // sets it to true and never clears it.
                this.conflictState.setValue(yes);
            }
            if (!silent) {
                String message = error.getMessage();
                // A null message falls back to a fixed text; either way the message is shown with
                // the error flag set to true.
                UiHelpers.setStateValues(messageState, messageIsError,
                        message == null
                        ? "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0447\u0435\u0440\u043d\u043e\u0432\u0438\u043a"
                        : message, true);
            }
        }
        return Unit.INSTANCE;
    }
}
