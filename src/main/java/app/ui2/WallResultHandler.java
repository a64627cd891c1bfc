/*
 * Callback for a finished request that updates several Compose states shared with its screen. It
 * always clears loadingState first. When the result is not a failure it clears pendingState,
 * reloads the items of the selected folder if one is set, and reloads the folder list. An error
 * found in the result then replaces messageState and clears pendingState.
 */
package app.ui2;

import org.json.JSONObject;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

// Handles a request result: on success reloads the folder data, on failure shows the error message.
public final class WallResultHandler implements Function1 {
    public final MutableState loadingState;
    public final MutableState pendingState;
    public final MutableState folderState;
    public final MutableState folderItemsState;
    public final MutableState folderItemsLoading;
    public final MutableState messageState;
    public final MutableState folderItemsPage;
    public final MutableState foldersState;
    public final MutableState foldersLoading;

    public WallResultHandler(MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25, MutableState mutableState26, MutableState mutableState27, MutableState mutableState28, MutableState mutableState29) {
        this.loadingState = mutableState2;
        this.pendingState = mutableState22;
        this.folderState = mutableState23;
        this.folderItemsState = mutableState24;
        this.folderItemsLoading = mutableState25;
        this.messageState = mutableState26;
        this.folderItemsPage = mutableState27;
        this.foldersState = mutableState28;
        this.foldersLoading = mutableState29;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj passes through ob.j_2.value before the checks below.
        Object value = ob.j_2.value(obj);
        this.loadingState.setValue(Boolean.FALSE);
        // A value of type Result.Failure marks a failed result. Anything else is treated as success.
        boolean z = value instanceof Result.Failure;
        MutableState mutableState2 = this.pendingState;
        if (!z) {
            // pendingState is cleared here on success and again below when an error is found.
            mutableState2.setValue(null);
            MutableState mutableState22 = this.folderState;
            JSONObject jSONObject2 = (JSONObject) mutableState22.getValue();
            MutableState mutableState23 = this.messageState;
            // Folder items are reloaded only when a folder is selected. The folder list itself is
            // reloaded on every success.
            if (jSONObject2 != null) {
                UiHelpers.loadFolderItems(mutableState22, this.folderItemsState, this.folderItemsLoading, mutableState23, this.folderItemsPage, jSONObject2);
            }
            UiHelpers.loadFolders(this.foldersState, mutableState23, this.foldersLoading);
        }
        // This lookup also runs for successful results. Only a non-null Throwable changes the
        // message.
        Throwable error = ob.j_2.a(value);
        if (error != null) {
            String message = error.getMessage();
            if (message == null) {
                // A Throwable without a message shows as an empty string rather than null.
                message = "";
            }
            this.messageState.setValue(message);
            mutableState2.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
