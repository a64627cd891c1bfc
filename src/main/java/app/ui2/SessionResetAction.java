/*
 * Zero-argument action that submits a post through UiHelpers.validateAndSubmitPost, handing over
 * the caller's snapshot lists, editor state, counters, coroutine scope and many MutableState
 * objects. The constructor that runs fixes mode. The one that starts with the two
 * SnapshotStateList values sets 0 and submits directly. The one that starts with tokenState sets 1
 * and first resets the session states. All references are shared with the caller, so the values
 * written here are what validateAndSubmitPost and the rest of the screen read next.
 */
package app.ui2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class SessionResetAction implements Function0 {
    public final SnapshotStateList context;
    public final SnapshotStateList parentContext;
    public final RichTextEditorState editorSink;
    public final MutableState tokenState;
    public final MutableState sessionIdState;
    public final MutableIntState retryCounter;
    public final MutableState resetFlag;
    public final MutableState stateI;
    public final MutableState stateJ;
    
    public final MutableState stateK;
    public final MutableState stateL;
    public final MutableState stateM;
    public final MutableState stateN;
    public final MutableState stateP;
    public final MutableState stateQ;
    public final MutableState stateR;
    public final MutableState stateS;
    /**
     * count is an int captured by value at construction and passed unchanged to
     * validateAndSubmitPost, and the same holds for limit.
     */
    public final int count;
    public final MutableState stateT;
    public final MutableIntState stateO;
    public final MutableState stateU;
    public final CoroutineScope scope;
    public final MutableState stateX;
    public final int limit;
    public final MutableState stateZ;
    public final MutableState stateA;

    /**
     * Mode 0 constructor: its parameter order matches the argument order of the mode 0 submit
     * call, and invoke adds the trailing null.
     */
    public SessionResetAction(SnapshotStateList context, SnapshotStateList parentContext,
                              RichTextEditorState editorSink, MutableState tokenState,
                              MutableState sessionIdState, MutableState resetFlag,
                              MutableState stateI, MutableState stateJ,
                              MutableState stateK, MutableState stateL,
                              MutableIntState retryCounter, MutableState stateM,
                              MutableState stateN, MutableState stateP,
                              MutableState stateQ, MutableState stateR,
                              MutableState stateS, int count, MutableState stateT,
                              MutableIntState stateO, MutableState stateU,
                              CoroutineScope scope, MutableState stateX, int limit,
                              MutableState stateZ, MutableState stateA) {
        this.mode = 0;
        this.context = context;
        this.parentContext = parentContext;
        this.editorSink = editorSink;
        this.tokenState = tokenState;
        this.sessionIdState = sessionIdState;
        this.resetFlag = resetFlag;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.retryCounter = retryCounter;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.count = count;
        this.stateT = stateT;
        this.stateO = stateO;
        this.stateU = stateU;
        this.scope = scope;
        this.stateX = stateX;
        this.limit = limit;
        this.stateZ = stateZ;
        this.stateA = stateA;
    }

    /**
     * Mode 1 constructor. The overloads differ only in parameter order, and many parameters share
     * the type MutableState, so a misplaced argument compiles but lands in a different field.
     */
    public SessionResetAction(MutableState tokenState, MutableState sessionIdState,
                              MutableIntState retryCounter, MutableState resetFlag,
                              SnapshotStateList context, SnapshotStateList parentContext,
                              RichTextEditorState editorSink, MutableState stateI, MutableState stateJ,
                              MutableState stateK, MutableState stateL,
                              MutableState stateM, MutableState stateN,
                              MutableIntState stateO, MutableState stateP,
                              MutableState stateQ, MutableState stateR,
                              MutableState stateS, MutableState stateT,
                              MutableState stateU, int count, CoroutineScope scope,
                              MutableState stateX, int limit,
                              MutableState stateZ, MutableState stateA) {
        this.mode = 1;
        this.tokenState = tokenState;
        this.sessionIdState = sessionIdState;
        this.retryCounter = retryCounter;
        this.resetFlag = resetFlag;
        this.context = context;
        this.parentContext = parentContext;
        this.editorSink = editorSink;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.count = count;
        this.scope = scope;
        this.stateX = stateX;
        this.limit = limit;
        this.stateZ = stateZ;
        this.stateA = stateA;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 passes every stored field, in constructor order, plus a trailing null,
                // and changes no state first.
                UiHelpers.validateAndSubmitPost(this.context, this.parentContext, this.editorSink,
                        this.tokenState, this.sessionIdState, this.resetFlag, this.stateI,
                        this.stateJ, this.stateK, this.stateL, this.retryCounter, this.stateM,
                        this.stateN, this.stateP, this.stateQ, this.stateR, this.stateS,
                        this.count, this.stateT, this.stateO, this.stateU, this.scope,
                        this.stateX, this.limit, this.stateZ, this.stateA, null);
                break;
            default:
                // These four writes finish before validateAndSubmitPost is called, so it receives
                // states that already hold null, a new id, 0 and false.
                this.tokenState.setValue(null);
                // A random UUID string, in the form of 8-4-4-4-12 hex digits, gives each reset a
                // new session id, stored as a String in sessionIdState.
                String newToken = java.util.UUID.randomUUID().toString();
                this.sessionIdState.setValue(newToken);
                this.retryCounter.setIntValue(0);
                Boolean resetDone = Boolean.FALSE;
                this.resetFlag.setValue(resetDone);
                // The argument order differs from mode 0. stateI and resetFlag fill the fourth and
                // fifth places that hold tokenState and sessionIdState there, and sessionIdState,
                // retryCounter and tokenState come after count. Check this call against the
                // validateAndSubmitPost parameter list whenever either one changes.
                UiHelpers.validateAndSubmitPost(this.context, this.parentContext, this.editorSink,
                        this.stateI, this.resetFlag, this.stateJ, this.stateK, this.stateL,
                        this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ,
                        this.stateR, this.stateS, this.stateT, this.stateU, this.count,
                        this.sessionIdState, this.retryCounter, this.tokenState, this.scope,
                        this.stateX, this.limit, this.stateZ, this.stateA, null);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * This is declared after invoke but is still assigned once in each constructor, as a final
     * field must be: 0 in the first constructor and 1 in the second.
     */
    public final int mode;
}
