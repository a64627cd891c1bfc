package app.ui2;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each invocation repeats the bind with the same captured document and states; nothing is cleared
 * afterwards.
 */
public final class ApplyAction implements Function0 {
    public final JSONObject json;
    public final RichTextEditorState source;
    public final k1.t leftState;
    public final k1.t rightState;
    public final v0.u0_2 stateE;
    public final v0.u0_2 stateF;
    public final v0.u0_2 stateH;
    public final v0.u0_2 stateI;
    public final v0.u0_2 stateJ;
    public final v0.u0_2 stateK;
    public final v0.u0_2 stateL;
    public final v0.u0_2 stateM;
    public final v0.u0_2 stateN;
    public final v0.u0_2 stateP;
    public final v0.u0_2 stateQ;
    public final v0.b1_2 stateG;
    public final v0.b1_2 stateO;
    public final v0.b1_2 stateR;

    /**
     * Parameters follow the argument order of CatalogScreen.bindDocumentFields, not the field
     * order, and the int holders stateG, stateO and stateR come last. Keep both orders in step
     * when adding a state.
     */
    public ApplyAction(k1.t leftState, k1.t rightState, RichTextEditorState source, JSONObject json, v0.u0_2 stateE, v0.u0_2 stateF, v0.u0_2 stateH, v0.u0_2 stateI, v0.u0_2 stateJ, v0.u0_2 stateK, v0.u0_2 stateL, v0.u0_2 stateM, v0.u0_2 stateN, v0.u0_2 stateP, v0.u0_2 stateQ, v0.b1_2 stateG, v0.b1_2 stateO, v0.b1_2 stateR) {
        this.json = json;
        this.source = source;
        this.leftState = leftState;
        this.rightState = rightState;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateG = stateG;
        this.stateR = stateR;
    }

    @Override
    public final Object invoke() {
        v0.b1_2 stateR = this.stateR;
        JSONObject json = this.json;
        k1.t leftState = this.leftState;
        k1.t rightState = this.rightState;
        RichTextEditorState source = this.source;
        v0.u0_2 stateE = this.stateE;
        v0.u0_2 stateF = this.stateF;
        v0.u0_2 stateH = this.stateH;
        v0.u0_2 stateI = this.stateI;
        v0.u0_2 stateJ = this.stateJ;
        v0.u0_2 stateK = this.stateK;
        v0.u0_2 stateL = this.stateL;
        v0.u0_2 stateM = this.stateM;
        v0.u0_2 stateN = this.stateN;
        v0.u0_2 stateP = this.stateP;
        v0.u0_2 stateQ = this.stateQ;
        CatalogScreen.bindDocumentFields(leftState, rightState, source, json, stateE, stateF, stateH, stateI, stateJ, stateK, stateL, stateM, stateN, stateP, stateQ, stateG, stateO, stateR);
        return Unit.INSTANCE;
    }
}
