/*
 * Compose content function for a page that builds a DraftUploader action from a JSON config, an
 * editor host, a position, a limit and many shared state holders. It hands that action, with
 * CatalogScreen.cachedLambdaF4, to s0.d5_2.l. The holders are the same objects the creator passed
 * in, so writes made through them are seen wherever those states are read. The action is
 * remembered across recompositions and rebuilt only when one of the four keys changes.
 */
package app.ui2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class PageContent implements Function2 {
    public final JSONObject config;
    public final RichTextEditorState host;
    public final int position;
    public final int limit;
    public final MutableState title;
    public final SnapshotStateList listState;
    public final SnapshotStateList pagerState;
    public final MutableState query;
    public final MutableIntState sortOrder;
    public final MutableState visibleFlag;
    public final MutableState busyFlag;
    public final MutableState errorFlag;
    public final MutableState emptyFlag;
    public final MutableState retryFlag;
    public final MutableState scrollFlag;
    public final MutableState expandFlag;
    public final MutableState selectFlag;
    public final MutableState dismissFlag;
    public final MutableIntState enabledState;
    public final MutableState clickHandler;
    public final MutableState toggleFlag;
    public final MutableState dragFlag;
    public final MutableState pinFlag;
    public final MutableState openFlag;

    public PageContent(int position, int limit, SnapshotStateList listState, SnapshotStateList pagerState, RichTextEditorState host, JSONObject config, MutableState title, MutableState query, MutableState visibleFlag, MutableState busyFlag, MutableState errorFlag, MutableState emptyFlag, MutableState retryFlag, MutableState scrollFlag, MutableState expandFlag, MutableState selectFlag, MutableState dismissFlag, MutableState clickHandler, MutableState toggleFlag, MutableState dragFlag, MutableState pinFlag, MutableState openFlag, MutableIntState sortOrder, MutableIntState enabledState) {
        this.config = config;
        this.host = host;
        this.position = position;
        this.limit = limit;
        this.title = title;
        this.listState = listState;
        this.pagerState = pagerState;
        this.query = query;
        this.sortOrder = sortOrder;
        this.visibleFlag = visibleFlag;
        this.busyFlag = busyFlag;
        this.errorFlag = errorFlag;
        this.emptyFlag = emptyFlag;
        this.retryFlag = retryFlag;
        this.scrollFlag = scrollFlag;
        this.expandFlag = expandFlag;
        this.selectFlag = selectFlag;
        this.dismissFlag = dismissFlag;
        this.enabledState = enabledState;
        this.clickHandler = clickHandler;
        this.toggleFlag = toggleFlag;
        this.dragFlag = dragFlag;
        this.pinFlag = pinFlag;
        this.openFlag = openFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // Masks whose low two bits are not 2, such as 0, 1 or 3, always run the body. A mask of 2
        // runs it only when the composer is not skipping.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            JSONObject jSONObject = this.config;
            RichTextEditorState richTextEditorState = this.host;
            int i = this.position;
            int i2 = this.limit;
            // A single | instead of || makes every changed call run, so each key's current value
            // is written into its slot on this pass. Short-circuiting would leave later keys
            // unrecorded and misreport them next time.
            boolean zChanged = composer.changedInstance(jSONObject) | composer.changedInstance(richTextEditorState) | composer.changed(i) | composer.changed(i2);
            Object objRememberedValue = composer.rememberedValue();
            // The empty marker means this slot has never held a value, as on first composition.
            // Only the four keys decide reuse. The state holders are not compared, so a remembered
            // DraftUploader keeps the holders it was built with until a key changes.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new DraftUploader(i, i2, this.listState, this.pagerState, richTextEditorState, jSONObject, this.title, this.query, this.visibleFlag, this.busyFlag, this.errorFlag, this.emptyFlag, this.retryFlag, this.scrollFlag, this.expandFlag, this.selectFlag, this.dismissFlag, this.clickHandler, this.toggleFlag, this.dragFlag, this.pinFlag, this.openFlag, this.sortOrder, this.enabledState);
                composer.updateRememberedValue(objRememberedValue);
            }
            s0.d5_2.l((Function0) objRememberedValue, null, false, null, null, null, CatalogScreen.cachedLambdaF4, composer, 805306368, 510);
        } else {
            // Skipping leaves the previously emitted content in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
