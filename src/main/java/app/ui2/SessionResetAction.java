package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two actions over one set of states. Mode 0 submits directly through validateAndSubmitPost. Mode
 * 1 first resets the session and then submits.
 */
public final class SessionResetAction implements Function0 {
    public final k1.t context;
    public final k1.t parentContext;
    public final EditorSink editorSink;
    public final v0.u0_2 tokenState;
    public final v0.u0_2 sessionIdState;
    public final v0.b1_2 retryCounter;
    public final v0.u0_2 resetFlag;
    public final v0.u0_2 stateI;
    public final v0.u0_2 stateJ;
    
    public final v0.u0_2 stateK;
    public final v0.u0_2 stateL;
    public final v0.u0_2 stateM;
    public final v0.u0_2 stateN;
    public final v0.u0_2 stateP;
    public final v0.u0_2 stateQ;
    public final v0.u0_2 stateR;
    public final v0.u0_2 stateS;
    public final int count;
    public final v0.u0_2 stateT;
    public final v0.b1_2 stateO;
    public final v0.u0_2 stateU;
    public final CoroutineScope scope;
    public final v0.u0_2 stateX;
    public final int limit;
    public final v0.u0_2 stateZ;
    public final v0.u0_2 stateA;

    /**
     * The two constructors take the same values in different orders, and the order chosen selects
     * the mode. Swapping two states of the same type still compiles but wires them to the wrong
     * parameters.
     */
    public SessionResetAction(k1.t context, k1.t parentContext,
                              EditorSink editorSink, v0.u0_2 tokenState,
                              v0.u0_2 sessionIdState, v0.u0_2 resetFlag,
                              v0.u0_2 stateI, v0.u0_2 stateJ,
                              v0.u0_2 stateK, v0.u0_2 stateL,
                              v0.b1_2 retryCounter, v0.u0_2 stateM,
                              v0.u0_2 stateN, v0.u0_2 stateP,
                              v0.u0_2 stateQ, v0.u0_2 stateR,
                              v0.u0_2 stateS, int count, v0.u0_2 stateT,
                              v0.b1_2 stateO, v0.u0_2 stateU,
                              CoroutineScope scope, v0.u0_2 stateX, int limit,
                              v0.u0_2 stateZ, v0.u0_2 stateA) {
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

    public SessionResetAction(v0.u0_2 tokenState, v0.u0_2 sessionIdState,
                              v0.b1_2 retryCounter, v0.u0_2 resetFlag,
                              k1.t context, k1.t parentContext,
                              EditorSink editorSink, v0.u0_2 stateI, v0.u0_2 stateJ,
                              v0.u0_2 stateK, v0.u0_2 stateL,
                              v0.u0_2 stateM, v0.u0_2 stateN,
                              v0.b1_2 stateO, v0.u0_2 stateP,
                              v0.u0_2 stateQ, v0.u0_2 stateR,
                              v0.u0_2 stateS, v0.u0_2 stateT,
                              v0.u0_2 stateU, int count, CoroutineScope scope,
                              v0.u0_2 stateX, int limit,
                              v0.u0_2 stateZ, v0.u0_2 stateA) {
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
                UiHelpers.validateAndSubmitPost(this.context, this.parentContext, this.editorSink,
                        this.tokenState, this.sessionIdState, this.resetFlag, this.stateI,
                        this.stateJ, this.stateK, this.stateL, this.retryCounter, this.stateM,
                        this.stateN, this.stateP, this.stateQ, this.stateR, this.stateS,
                        this.count, this.stateT, this.stateO, this.stateU, this.scope,
                        this.stateX, this.limit, this.stateZ, this.stateA, null, 201326592);
                break;
            default:
                // The reset runs in order before the submit call: the token is cleared, a fresh
                // random UUID string becomes the session id, the counter goes to 0, and the reset
                // flag goes to FALSE. So the submit sees the new values.
                this.tokenState.setValue(null);
                String newToken = java.util.UUID.randomUUID().toString();
                this.sessionIdState.setValue(newToken);
                this.retryCounter.h(0);
                Boolean resetDone = Boolean.FALSE;
                this.resetFlag.setValue(resetDone);
                // The argument order here differs from the mode 0 call. Each position must match
                // the helper's parameter list, so change it only together with that list.
                UiHelpers.validateAndSubmitPost(this.context, this.parentContext, this.editorSink,
                        this.stateI, this.resetFlag, this.stateJ, this.stateK, this.stateL,
                        this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ,
                        this.stateR, this.stateS, this.stateT, this.stateU, this.count,
                        this.sessionIdState, this.retryCounter, this.tokenState, this.scope,
                        this.stateX, this.limit, this.stateZ, this.stateA, null, 201326592);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Declared last but assigned first in each constructor. Being final, it is set exactly once
     * per instance.
     */
    public final int mode;
}
