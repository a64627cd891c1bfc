package app.ui2;

import org.json.JSONObject;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Handles a request result: on success reloads the folder data, on failure shows the error message.
public final class WallResultHandler implements Function1 {
    public final v0.u0_2 loadingState;
    public final v0.u0_2 pendingState;
    public final v0.u0_2 folderState;
    public final v0.u0_2 folderItemsState;
    public final v0.u0_2 folderItemsLoading;
    public final v0.u0_2 messageState;
    public final v0.u0_2 folderItemsPage;
    public final v0.u0_2 foldersState;
    public final v0.u0_2 foldersLoading;

    public WallResultHandler(v0.u0_2 mutableState2, v0.u0_2 mutableState22, v0.u0_2 mutableState23, v0.u0_2 mutableState24, v0.u0_2 mutableState25, v0.u0_2 mutableState26, v0.u0_2 mutableState27, v0.u0_2 mutableState28, v0.u0_2 mutableState29) {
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
        Object value = ((ob.j_2) obj).a;
        // Loading is cleared first, on success and on failure alike.
        this.loadingState.setValue(Boolean.FALSE);
        // A value of type Result.Failure marks a failed result. Anything else is treated as success.
        boolean z = value instanceof Result.Failure;
        v0.u0_2 mutableState2 = this.pendingState;
        if (!z) {
            mutableState2.setValue(null);
            v0.u0_2 mutableState22 = this.folderState;
            JSONObject jSONObject2 = (JSONObject) mutableState22.getValue();
            v0.u0_2 mutableState23 = this.messageState;
            // Folder items reload only when a folder is selected. The folder list reloads on every
            // success.
            if (jSONObject2 != null) {
                UiHelpers.loadFolderItems(mutableState22, this.folderItemsState, this.folderItemsLoading, mutableState23, this.folderItemsPage, jSONObject2);
            }
            UiHelpers.loadFolders(this.foldersState, mutableState23, this.foldersLoading);
        }
        Throwable error = ob.j_2.a(value);
        if (error != null) {
            String message = error.getMessage();
            // A null message becomes an empty string, so messageState never receives null.
            if (message == null) {
                message = "";
            }
            this.messageState.setValue(message);
            // pendingState ends up cleared on either outcome.
            mutableState2.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
