/*
 * Zero-argument callback that either reloads a title's folders or, when not busy, decides whether
 * to load the title player. The constructor that runs fixes the path: the one taking MediaTitle
 * first sets mode 0, which calls UiHelpers.loadFolders, and the one taking the states first sets
 * mode 1. All four MutableState references are shared with the caller, so the values read and
 * written here are the ones the rest of the screen sees.
 */
package app.ui2;

import org.json.JSONArray;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ConditionalLoader implements Function0 {
    public final MediaTitle source;
    public final MutableState flagState;
    public final MutableState listState;
    public final int mode;
    public final MutableState resultState;
    public final MutableState countState;

    public ConditionalLoader(MediaTitle source, MutableState flagState, MutableState listState,
                             MutableState countState, MutableState resultState) {
        this.mode = 0;
        this.source = source;
        this.flagState = flagState;
        this.listState = listState;
        this.countState = countState;
        this.resultState = resultState;
    }

    public ConditionalLoader(MutableState flagState, MutableState listState,
                             MutableState countState, MediaTitle source,
                             MutableState resultState) {
        this.mode = 1;
        this.flagState = flagState;
        this.listState = listState;
        this.countState = countState;
        this.source = source;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableState result = this.resultState;
                UiHelpers.loadFolders(this.source, this.flagState, this.listState, this.countState, result, true);
                return Unit.INSTANCE;
            default:
                MutableState flag = this.flagState;
                // Mode 1 does nothing while flagState holds true, and the unboxing throws
                // NullPointerException if flagState holds null.
                if (!((Boolean) flag.getValue()).booleanValue()) {
                    MutableState list = this.listState;
                    JSONArray array = (JSONArray) list.getValue();
                    int count = 0;
                    // A null list counts as empty, so null or a zero-length array both go to
                    // loadTitlePlayer, while a list of 3 entries only sets countState to true.
                    if (array != null) {
                        count = array.length();
                    }
                    MutableState count2 = this.countState;
                    if (count > 0) {
                        count2.setValue(Boolean.TRUE);
                    } else {
                        AppHelpers.loadTitlePlayer(this.source, flag, this.resultState, list, count2, true);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
