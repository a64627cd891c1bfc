/*
 * A one-argument callback that applies a stored long in one of four ways chosen by kind. It builds
 * a cached tinted draw for an icon, sets a cursor selection anchor in semantics, writes a default
 * colour to a ColorTarget, or completes a pending call with the callback's result.
 */
package app.ui;

import app.actions.DrawAction;
import kotlin.Unit;
import androidx.compose.ui.draw.CacheDrawScope;
import app.drawing.SearchRes;
import kotlin.jvm.functions.Function1;
import app.graphics.OffsetTransform;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import app.prefkeys.ColorKey;
import app.runtime.PendingCall;
import app.selection.AnchorPosition;
import app.selection.SelectionKeys;
import app.selection.SelectionRequest;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.store.ColorTarget;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ScrollHandler implements Function1 {
    public final int kind;
    public final long value;

    public ScrollHandler(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CacheDrawScope layoutScope = (CacheDrawScope) obj;
                // half of the width, taken from the upper 32 bits of the packed size
                float f2 = Float.intBitsToFloat((int) (SearchRes.size(layoutScope) >> 32)) / 2.0f;
                // The half width is both the value passed to SearchRes.boundsFor and the first
                // DrawAction argument; for a 50-pixel-wide area it is 25.
                ImageBitmap boundsFor = SearchRes.boundsFor(layoutScope, f2);
                long j = this.value;
                // Here value acts as the tint colour; Decorations.drawIcon supplies the resolved
                // IconTint colour.
                ColorFilter offsetTransform = OffsetTransform.tint(j, 5);
                return layoutScope.onDrawWithContent(new DrawAction(f2, boundsFor, offsetTransform, 1));
            case 1:
                SemanticsPropertyReceiver selectionSession = (SemanticsPropertyReceiver) obj;
                // Here value is carried in a cursor-type SelectionRequest anchored in the middle.
                selectionSession.set(SelectionKeys.anchorKey, new SelectionRequest(HandleType.Cursor, this.value, AnchorPosition.Middle, true));
                return Unit.INSTANCE;
            case 2:
                ((ColorTarget) obj).setColor(ColorKey.DEFAULT, this.value);
                // This kind returns null rather than Unit.
                return null;
            default:
                long j2 = this.value;
                PendingCall pendingCall = (PendingCall) obj;
                Function1 function1 = pendingCall.callback;
                // Nothing runs unless both callback and resultSink are set. Any Throwable from the
                // callback becomes a Result failure, so the continuation is resumed once with
                // either the value or the error.
                if (function1 != null) {
                    Continuation resultSink = pendingCall.resultSink;
                    if (resultSink != null) {
                        Object obj2 = null;
                        try {
                            obj2 = function1.invoke(j2);
                        } catch (Throwable th) {
                            obj2 = ResultKt.createFailure(th);
                        }
                        resultSink.resumeWith(obj2);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
