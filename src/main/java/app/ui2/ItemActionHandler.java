/*
 * Stores an item id and one of two list-state values, then, when invoked with a Composer, calls
 * one of two composable helpers with them and returns Unit. The constructor picks the kept
 * list-state value from classId.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// classId 0 renders the results, any other value shows the book.
public final class ItemActionHandler implements Function2 {
    public final int classId;
    public final int itemId;
    public final int listState;

    public ItemActionHandler(int itemId, int listStateWhenOne, int listStateOtherwise, int classId) {
        this.classId = classId;
        this.itemId = itemId;
        // Only classId 1 keeps listStateWhenOne. classId 0 and every other value keep
        // listStateOtherwise, so the results branch in invoke always receives the third
        // constructor argument.
        switch (classId) {
            case 1:
                this.listState = listStateWhenOne;
                break;
            default:
                this.listState = listStateOtherwise;
                break;
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                // changedArg is ignored; both branches pass RecomposeScopeImplKt.updateChangedFlags(1) as the changed value.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.renderResults(this.itemId, changed, this.listState, composer);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // The reader (showReaderSection: novella, book), as ScreenContent2 shows it.
                NovellaScreensKt.showReaderSection(this.itemId, this.listState, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
