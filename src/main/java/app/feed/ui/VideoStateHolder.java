/*
 * Couples a suspending collector with a composable: collect runs a block for each ThemeProvider
 * under a MutatorMutex, and renderContent draws through renderer whenever state holds a
 * ScopedResource. Both meet at the state field, which starts as null, so renderContent emits
 * nothing until a resource is stored there. renderContent registers a RenderLambda restart
 * callback whenever endRestartGroup returns a scope.
 */
package app.feed.ui;

import f4.y_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class VideoStateHolder implements ContentCollector {
    public final ComposableLambda renderer;
    public final MutatorMutex requests;
    public final MutableState state;

    public VideoStateHolder(ComposableLambda renderer) {
        this.renderer = renderer;
        this.requests = new MutatorMutex();
        // structuralEqualityPolicy means writing a value equal to the current one does not
        // invalidate readers such as renderContent.
        this.state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Each call wraps source in a new ScopedResource. A suspension marker is returned unchanged so
     * the caller suspends, and any other result becomes Unit.INSTANCE.
     */
    @Override
    public final Object collect(ThemeProvider source, SuspendLambda continuation) {
        ScopedResource resource = new ScopedResource(source);
        y_2 block = new y_2(this, resource, null, 2);
        MutatorMutex requests = this.requests;
        requests.getClass();
        // MutatorMutex cancels a running block when a new mutate at equal or higher priority
        // starts, so with Default on every call a newer collect cancels an older one that is still
        // running.
        Object result = requests.mutate(MutatePriority.Default, block, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void renderContent(Function0 content, Composer composer, int index) {
        composer.startRestartGroup(723898654);
        int changed = (composer.changed(this) ? 32 : 16) | index;
        // Worked example: index 6 with this unchanged gives 16 | 6 = 22, and 22 & 0x13 = 18, so
        // the body may be skipped; if this changed, 32 | 6 = 38 and 38 & 0x13 = 2, so the body
        // runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            ScopedResource value = (ScopedResource) this.state.getValue();
            if (value == null) {
                // nothing to show yet: only register the restart lambda
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new RenderLambda(this, content, index, 0));
                    return;
                }
                return;
            }
            ThemeProvider source = value.source;
            Integer integer = 384;
            this.renderer.invoke(value, source, content, composer, integer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderLambda(this, content, index, 1));
        }
    }
}
