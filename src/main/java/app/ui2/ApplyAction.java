/*
 * Defers one UiHelpers.bindDocumentFields call as a no-argument Function0. The constructor
 * captures a JSONObject, a RichTextEditorState, two SnapshotStateList values and fourteen Compose
 * state holders. invoke passes them all through unchanged and returns Unit.INSTANCE. The class
 * holds no logic of its own, so every effect comes from bindDocumentFields, and each invoke
 * repeats that call with the same captured objects.
 */
package app.ui2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * Each instance is bound to one document and one set of holders; build a new instance to target
 * different state.
 */
public final class ApplyAction implements Function0 {
    /**
     * All fields are final and set once in the constructor. Only the argument position in the call
     * below decides which role bindDocumentFields gives each holder; field names have no effect.
     */
    public final JSONObject json;
    public final RichTextEditorState source;
    public final SnapshotStateList leftState;
    public final SnapshotStateList rightState;
    public final MutableState stateE;
    public final MutableState stateF;
    public final MutableState stateH;
    public final MutableState stateI;
    public final MutableState stateJ;
    public final MutableState stateK;
    public final MutableState stateL;
    public final MutableState stateM;
    public final MutableState stateN;
    public final MutableState stateP;
    public final MutableState stateQ;
    public final MutableIntState stateG;
    public final MutableIntState stateO;
    public final MutableIntState stateR;

    /**
     * Parameters follow the argument order of UiHelpers.bindDocumentFields, not the field
     * order, and the int holders stateG, stateO and stateR come last. Keep both orders in step
     * when adding a state.
     */
    public ApplyAction(SnapshotStateList leftState, SnapshotStateList rightState, RichTextEditorState source, JSONObject json, MutableState stateE, MutableState stateF, MutableState stateH, MutableState stateI, MutableState stateJ, MutableState stateK, MutableState stateL, MutableState stateM, MutableState stateN, MutableState stateP, MutableState stateQ, MutableIntState stateG, MutableIntState stateO, MutableIntState stateR) {
        // Assignments run in a different order than the fields are declared, which is harmless
        // because each field is set exactly once.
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
        MutableIntState stateR = this.stateR;
        JSONObject json = this.json;
        SnapshotStateList leftState = this.leftState;
        SnapshotStateList rightState = this.rightState;
        RichTextEditorState source = this.source;
        MutableState stateE = this.stateE;
        MutableState stateF = this.stateF;
        MutableState stateH = this.stateH;
        MutableState stateI = this.stateI;
        MutableState stateJ = this.stateJ;
        MutableState stateK = this.stateK;
        MutableState stateL = this.stateL;
        MutableState stateM = this.stateM;
        MutableState stateN = this.stateN;
        MutableState stateP = this.stateP;
        MutableState stateQ = this.stateQ;
        // Arguments keep the same order as the constructor parameters. Swapping two holders of the
        // same type, such as stateE and stateF, still compiles but gives each the other's role.
        UiHelpers.bindDocumentFields(leftState, rightState, source, json, stateE, stateF, stateH, stateI, stateJ, stateK, stateL, stateM, stateN, stateP, stateQ, stateG, stateO, stateR);
        // Unit.INSTANCE stands in for a Kotlin Unit result, since Function0 must return an Object.
        return Unit.INSTANCE;
    }
}
