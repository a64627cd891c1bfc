/*
 * Holds one of three callbacks over a shared set of Compose form states, and kind selects which
 * one runs. Kind 0 takes a draft id, sets the publishing flag and posts to that draft's publish
 * URL, passing a new kind 1 instance as the response callback. Kind 1 clears the flag. On success
 * it resets the form, shows a success message and reloads drafts; on failure it shows the error
 * text. Kind 2 handles a result for the draft held as a JSONObject in key: it resets the form only
 * when that draft's id matches the one in publishingState, then reloads drafts.
 */
package app.ui2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import o0.UrlBuilder;
import kotlin.Result.Failure;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class DraftPublisher implements Function1 {
    public final RichTextEditorState $context;
    public final int $resId;
    public final int $titleRes;
    public final SnapshotStateList altPrimaryList;
    public final MutableState authorNameState;
    public final SnapshotStateList contentTypeText;
    public final MutableState draftsState;
    public final MutableState editorContentState;
    public final MutableState errorState;
    public final MutableIntState idList;
    public final MutableState mediaState1;
    public final MutableState mediaState3;
    public final MutableState newsState;
    public final MutableState publishingState;
    public final MutableState publishingState2;
    public final MutableState publicationNotice;
    public final MutableState publicationNotice2;
    public final MutableState alphaState;
    public final MutableState isLoading;
    public final MutableIntState tag;
    public final MutableState textState;
    public final MutableState validationError;
    /**
     * Selects the branch in invoke. The first constructor takes it as its last argument, and the
     * second constructor always sets 2. Any value other than 0 or 1 runs the kind 2 branch.
     */
    public final int kind;
    /**
     * Holds a MutableState for kinds 0 and 1 and a JSONObject for kind 2. Each branch casts it to
     * match its kind, so a value of the wrong type throws ClassCastException.
     */
    public final Object key;

    public DraftPublisher(MutableState publishingState, RichTextEditorState richTextEditorState, int resId, int titleRes, SnapshotStateList altPrimaryList, SnapshotStateList contentTypeText, MutableState authorNameState, MutableState editorContentState, MutableIntState tag, MutableState newsState, MutableState publicationNotice, MutableState textState, MutableState mediaState1, MutableState errorState, MutableState mediaState3, MutableState validationError, MutableState publicationNotice2, MutableState alphaState, MutableIntState idList, MutableState draftsState, MutableState publishingState2, MutableState isLoading, MutableState keyState, int i3) {

        this.kind = i3;
        this.publishingState = publishingState;
        this.$context = richTextEditorState;
        this.$resId = resId;
        this.$titleRes = titleRes;
        this.altPrimaryList = altPrimaryList;
        this.contentTypeText = contentTypeText;
        this.authorNameState = authorNameState;
        this.editorContentState = editorContentState;
        this.tag = tag;
        this.newsState = newsState;
        this.publicationNotice = publicationNotice;
        this.textState = textState;
        this.mediaState1 = mediaState1;
        this.errorState = errorState;
        this.mediaState3 = mediaState3;
        this.validationError = validationError;
        this.publicationNotice2 = publicationNotice2;
        this.alphaState = alphaState;
        this.idList = idList;
        this.draftsState = draftsState;
        this.publishingState2 = publishingState2;
        this.isLoading = isLoading;
        this.key = keyState;
    }

    /**
     * Arguments here come in a different order than in the first constructor: tag comes before
     * editorContentState and idList before alphaState. Callers must match them by name, and this
     * constructor takes no key state.
     */
    public DraftPublisher(JSONObject jSONObject, MutableState publishingState, RichTextEditorState richTextEditorState, int resId, int titleRes, SnapshotStateList altPrimaryList, SnapshotStateList contentTypeText, MutableState authorNameState, MutableIntState tag, MutableState editorContentState, MutableState newsState, MutableState publicationNotice, MutableState textState, MutableState mediaState1, MutableState errorState, MutableState mediaState3, MutableState validationError, MutableState publicationNotice2, MutableIntState idList, MutableState alphaState, MutableState draftsState, MutableState publishingState2, MutableState isLoading) {

        this.kind = 2;
        this.key = jSONObject;
        this.publishingState = publishingState;
        this.$context = richTextEditorState;
        this.$resId = resId;
        this.$titleRes = titleRes;
        this.altPrimaryList = altPrimaryList;
        this.contentTypeText = contentTypeText;
        this.authorNameState = authorNameState;
        this.tag = tag;
        this.editorContentState = editorContentState;
        this.newsState = newsState;
        this.publicationNotice = publicationNotice;
        this.textState = textState;
        this.mediaState1 = mediaState1;
        this.errorState = errorState;
        this.mediaState3 = mediaState3;
        this.validationError = validationError;
        this.publicationNotice2 = publicationNotice2;
        this.idList = idList;
        this.alphaState = alphaState;
        this.draftsState = draftsState;
        this.publishingState2 = publishingState2;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                MutableState keyState = (MutableState) this.key;
                // The argument is the draft id and must be a Number, or the cast throws.
                int i = ((Number) obj).intValue();

                MutableState publishing = this.publishingState;
                // Set before the request goes out, and the kind 1 callback sets it back to false
                // when the response arrives.
                publishing.setValue(Boolean.TRUE);
                // The callback is a new kind 1 instance carrying the same states plus keyState, so
                // the response is handled by the branch below.
                AppState.getApi().post(UrlBuilder.buildWithId(i, "feed/drafts/", "/publish"), new JSONObject(), false, new DraftPublisher(publishing, this.$context, this.$resId, this.$titleRes, this.altPrimaryList, this.contentTypeText, this.authorNameState, this.editorContentState, this.tag, this.newsState, this.publicationNotice, this.textState, this.mediaState1, this.errorState, this.mediaState3, this.validationError, this.publicationNotice2, this.alphaState, this.idList, this.draftsState, this.publishingState2, this.isLoading, keyState, 1));
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState keyState = (MutableState) this.key;
                // Cleared before the outcome is checked, so the flag drops on both success and
                // failure.
                this.publishingState.setValue(Boolean.FALSE);
                Object a = ob.j_2.value(obj);
                MutableState message = this.draftsState;
                MutableState messageIsError = this.publishingState2;
                // Success means the value is not a kotlin Result.Failure. The form reset, the
                // message and the drafts reload happen only in that case.
                if (!(a instanceof Failure)) {
                    UiHelpers.resetFormState(this.$context, this.$resId, this.$titleRes, this.altPrimaryList, this.contentTypeText, this.authorNameState, this.editorContentState, this.tag, this.newsState, this.publicationNotice, this.textState, this.mediaState1, this.errorState, this.mediaState3, this.validationError, this.publicationNotice2, this.alphaState, this.idList, message);
                    // The final false marks the message as not an error; the failure path below
                    // passes true.
                    UiHelpers.setStateValues(message, messageIsError, "Публикация отправлена в ленту", false);
                    UiHelpers.loadDrafts(this.$resId, this.isLoading, keyState, message, messageIsError);
                }
                // A non-null Throwable means the request failed. Its message is shown, or the
                // fixed fallback text when the message is null.
                Throwable e = ob.j_2.a(a);
                if (e != null) {
                    String str2 = e.getMessage();
                    UiHelpers.setStateValues(message, messageIsError, str2 == null ? "Не удалось опубликовать пост" : str2, true);
                }
                return Unit.INSTANCE;
            }
            default: {
                JSONObject json = (JSONObject) this.key;
                Object value2 = ob.j_2.value(obj);
                MutableState state3 = this.alphaState;
                MutableState state4 = this.isLoading;
                if (!(value2 instanceof Failure)) {
                    MutableState publishing = this.publishingState;
                    // In this branch publishingState holds an Integer, and a null value skips the
                    // reset.
                    Integer num = (Integer) publishing.getValue();

                    // optInt returns 0 when the JSON has no id. Example: publishingState holds 7
                    // and this draft's id is 7, so the form is reset; with id 8, only the drafts
                    // list reloads.
                    int newsId = json.optInt("id");
                    if (num != null && num.intValue() == newsId) {
                        UiHelpers.resetFormState(this.$context, this.$resId, this.$titleRes, this.altPrimaryList, this.contentTypeText, publishing, this.authorNameState, this.tag, this.editorContentState, this.newsState, this.publicationNotice, this.textState, this.mediaState1, this.errorState, this.mediaState3, this.validationError, this.publicationNotice2, this.idList, state3);
                    }
                    // Runs on every success, whether or not the form was reset.
                    UiHelpers.loadDrafts(this.$resId, this.draftsState, this.publishingState2, state3, state4);
                }
                Throwable e2 = ob.j_2.a(value2);
                if (e2 != null) {
                    String str4 = e2.getMessage();
                    // Failures show the exception message, or an empty string when it has none,
                    // and are flagged as an error.
                    UiHelpers.setStateValues(state3, state4, str4 == null ? "" : str4, true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
