package app.ui2;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures the states DraftUploader needs and passes a remembered instance to d5_2.l on each pass.
 */
public final class PageContent implements Function2 {
    public final JSONObject config;
    public final RichTextEditorState host;
    public final int position;
    public final int limit;
    public final v0.u0_2 title;
    public final k1.t listState;
    public final k1.t pagerState;
    public final v0.u0_2 query;
    public final v0.b1_2 sortOrder;
    public final v0.u0_2 visibleFlag;
    public final v0.u0_2 busyFlag;
    public final v0.u0_2 errorFlag;
    public final v0.u0_2 emptyFlag;
    public final v0.u0_2 retryFlag;
    public final v0.u0_2 scrollFlag;
    public final v0.u0_2 expandFlag;
    public final v0.u0_2 selectFlag;
    public final v0.u0_2 dismissFlag;
    public final v0.b1_2 enabledState;
    public final v0.u0_2 clickHandler;
    public final v0.u0_2 toggleFlag;
    public final v0.u0_2 dragFlag;
    public final v0.u0_2 pinFlag;
    public final v0.u0_2 openFlag;

    public PageContent(int position, int limit, k1.t listState, k1.t pagerState, RichTextEditorState host, JSONObject config, v0.u0_2 title, v0.u0_2 query, v0.u0_2 visibleFlag, v0.u0_2 busyFlag, v0.u0_2 errorFlag, v0.u0_2 emptyFlag, v0.u0_2 retryFlag, v0.u0_2 scrollFlag, v0.u0_2 expandFlag, v0.u0_2 selectFlag, v0.u0_2 dismissFlag, v0.u0_2 clickHandler, v0.u0_2 toggleFlag, v0.u0_2 dragFlag, v0.u0_2 pinFlag, v0.u0_2 openFlag, v0.b1_2 sortOrder, v0.b1_2 enabledState) {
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
        v0.e0_2 composer = (v0.e0_2) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // Only bits 0 and 1 of the integer are examined. When P rejects them, S() runs and nothing
        // is emitted.
        if (composer.P(iIntValue & 1, (iIntValue & 3) != 2)) {
            JSONObject jSONObject = this.config;
            RichTextEditorState richTextEditorState = this.host;
            int i = this.position;
            int i2 = this.limit;
            // The bitwise | runs all four checks on every pass. Only config, host, position and
            // limit form the key, so changes confined to the other states keep the stored
            // DraftUploader.
            boolean zChanged = composer.h(jSONObject) | composer.h(richTextEditorState) | composer.d(i) | composer.d(i2);
            Object objRememberedValue = composer.M();
            // A new instance is built when a key changed or the slot still holds the empty marker.
            // It is then stored through j0 for reuse on the next pass.
            if (zChanged || objRememberedValue == v0.k_2.a) {
                objRememberedValue = new DraftUploader(i, i2, this.listState, this.pagerState, richTextEditorState, jSONObject, this.title, this.query, this.visibleFlag, this.busyFlag, this.errorFlag, this.emptyFlag, this.retryFlag, this.scrollFlag, this.expandFlag, this.selectFlag, this.dismissFlag, this.clickHandler, this.toggleFlag, this.dragFlag, this.pinFlag, this.openFlag, this.sortOrder, this.enabledState);
                composer.j0(objRememberedValue);
            }
            s0.d5_2.l((Function0) objRememberedValue, null, false, null, null, null, CatalogScreen.cachedLambdaF4, composer, 805306368, 510);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
