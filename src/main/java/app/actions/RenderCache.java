package app.actions;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Wraps a j1.h_2 cache and forwards content calls to delegate. Every key in entries is reported to
 * the delegate each time a snapshot is taken.
 */
public final class RenderCache implements j1.g_2, j1.c_2 {
    public final l.j0_2 entries;
    public final j1.h_2 cache;
    public final j1.c_2 delegate;

    public RenderCache(j1.g_2 parent, Map allowedKeys, j1.c_2 delegate) {
        // parent is reached through UploadCallback(2, parent), which the cache receives together
        // with allowedKeys.
        UploadCallback uploadCallback = new UploadCallback(2, parent);
        ProvidableCompositionLocal key = j1.i_2.a;
        j1.h_2 actionCache = new j1.h_2(allowedKeys, uploadCallback);
        this.cache = actionCache;
        this.delegate = delegate;
        l.j0_2 emptySet = l.q0_2.a;
        this.entries = new l.j0_2();
    }

    @Override
    public final j1.f_2 f(String str, Function0 function) {
        return this.cache.f(str, function);
    }

    // Notifies the delegate of every tracked key, then returns the cache snapshot.
    @Override
    public final Map d() {
        l.j0_2 objectSet = this.entries;
        Object[] keys = objectSet.b;
        long[] metadata = objectSet.a_2;
        // Same group scan as variant 2 of ScreenContent: a low byte under 128 marks a full slot,
        // and the last group checks only 7 bytes.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long word = metadata[groupIndex];
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    int groupSize = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                    for (int offset = 0; offset < groupSize; offset++) {
                        if ((255 & word) < 128) {
                            this.delegate.b(keys[(groupIndex << 3) + offset]);
                        }
                        word >>= 8;
                    }
                    if (groupSize != 8) {
                        break;
                    }
                }
                if (groupIndex == lastGroup) {
                    break;
                }
                groupIndex++;
            }
        }
        // The delegate has seen every key before the cache snapshot is taken.
        return this.cache.d();
    }

    @Override
    public final void a(Object obj, ComposableLambda composableLambda, Composer composer, int i) {
        int flags;
        composer.startRestartGroup(-858296452);
        // Each input's field is filled from composer.changedInstance only when the caller left it zero: a
        // changed obj sets 4 and an unchanged one 2; the lambda uses 32 or 16, this uses 256 or
        // 128.
        if ((i & 6) == 0) {
            flags = (composer.changedInstance(obj) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer.changedInstance(composableLambda) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composer.changedInstance(this) ? 256 : 128;
        }
        // (flags & 147) == 146 only when bit 0 is clear and all three inputs report unchanged (2 +
        // 16 + 128); then P gets false.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            // flags & 126 keeps bits 1 to 6, the obj and lambda fields, and drops bit 0 and the
            // field for this.
            this.delegate.a(obj, composableLambda, composer, flags & 126);
            boolean changed = composer.changedInstance(this) | composer.changedInstance(obj);
            Object cached = composer.rememberedValue();
            // A new ActionDispatcher2 is stored when this or obj changed, or when M returns
            // Composer.Companion.getEmpty().
            if (changed || cached == Composer.Companion.getEmpty()) {
                cached = new ActionDispatcher2(1, this, obj);
                composer.updateRememberedValue(cached);
            }
            v0.f_2.c(obj, (Function1) cached, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeImpl = composer.endRestartGroup();
        if (recomposeScopeImpl != null) {
            // The re-run block keeps the caller's i, not the computed flags.
            recomposeScopeImpl.updateScope(new RenderBlock(i, 1, this, obj, composableLambda));
        }
    }

    @Override
    public final boolean c(Object obj) {
        return this.cache.c(obj);
    }

    @Override
    public final void b(Object obj) {
        this.delegate.b(obj);
    }

    @Override
    public final Object e(String str) {
        return this.cache.e(str);
    }
}
