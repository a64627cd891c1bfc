/*
 * Splits two roles behind one object: registry calls (registerProvider, canBeSaved,
 * consumeRestored, performSave) go to a SaveableStateRegistry built in the constructor, while
 * holder calls (SaveableStateProvider, removeState) go to the delegate holder. performSave first
 * calls delegate.removeState for each element of entries and only then takes the registry
 * snapshot. SaveableStateProvider runs the delegate's provider and adds a DisposableEffect keyed
 * on the content key.
 */
package app.actions;

import java.util.List;
import java.util.Map;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

/**
 * Wraps a SaveableStateRegistry cache and forwards content calls to delegate. Every key in entries
 * is reported to the delegate each time a snapshot is taken.
 */
public final class RenderCache implements SaveableStateRegistry, SaveableStateHolder {
    /**
     * Elements passed to delegate.removeState on each performSave; the constructor starts it
     * empty.
     */
    public final MutableScatterSet<Object> entries;
    public final SaveableStateRegistry cache;
    public final SaveableStateHolder delegate;

    public RenderCache(SaveableStateRegistry parent, Map allowedKeys, SaveableStateHolder delegate) {
        UploadCallback uploadCallback = new UploadCallback(2, parent);
        ProvidableCompositionLocal key = SaveableStateRegistryKt.getLocalSaveableStateRegistry();
        // allowedKeys becomes the registry's restored values and uploadCallback, built around
        // parent, its canBeSaved check; registerProvider, canBeSaved, consumeRestored and
        // performSave all read this one registry.
        SaveableStateRegistry actionCache = SaveableStateRegistryKt.SaveableStateRegistry(allowedKeys, (Function1) uploadCallback);
        this.cache = actionCache;
        this.delegate = delegate;
        ScatterSet emptySet = ScatterSetKt.emptyScatterSet();
        this.entries = new MutableScatterSet<>();
    }

    @Override
    public final SaveableStateRegistry.Entry registerProvider(String str, Function0 function) {
        return this.cache.registerProvider(str, function);
    }

    // Notifies the delegate of every tracked key, then returns the cache snapshot.
    @Override
    public final Map<String, List<Object>> performSave() {
        MutableScatterSet<Object> objectSet = this.entries;
        Object[] keys = objectSet.elements;
        long[] metadata = objectSet.metadata;
        // With fewer than two metadata words the loop is skipped and only the cache snapshot is
        // returned; the final metadata word is never read.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long word = metadata[groupIndex];
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Gives 8 for every word before lastGroup and 7 on it: with lastGroup 2,
                    // groupIndex 0 gives ~(-2) = 1, 1 >>> 31 = 0, size 8; groupIndex 2 gives ~0 =
                    // -1, -1 >>> 31 = 1, size 7, and the break below then ends the walk.
                    int groupSize = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                    for (int offset = 0; offset < groupSize; offset++) {
                        if ((255 & word) < 128) {
                            // The element index is groupIndex * 8 plus offset, so group 1 offset 5
                            // is element 13; only a low byte under 128 counts as a live element,
                            // and the shift below brings the next slot's byte down.
                            this.delegate.removeState(keys[(groupIndex << 3) + offset]);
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
        // Taken after the removals, so the returned map is whatever the registry holds at that
        // moment.
        return this.cache.performSave();
    }

    @Override
    public final void SaveableStateProvider(Object obj, Function2<? super Composer, ? super Integer, Unit> composableLambda, Composer composer, int i) {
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
        // 147 keeps bit 1 plus the unchanged markers 2, 16 and 128; the body can be skipped only
        // when the masked value is exactly 146, meaning all three inputs are unchanged and bit 1
        // is clear.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            // flags & 126 passes the obj and lambda fields (bits 2 to 64) on and drops bit 1 and
            // the 128/256 field for this object.
            this.delegate.SaveableStateProvider(obj, composableLambda, composer, flags & 126);
            boolean changed = composer.changedInstance(this) | composer.changedInstance(obj);
            Object cached = composer.rememberedValue();
            // A new ActionDispatcher2 is stored when this or obj changed, or when M returns
            // Composer.Companion.getEmpty().
            if (changed || cached == Composer.Companion.getEmpty()) {
                cached = new ActionDispatcher2(1, this, obj);
                composer.updateRememberedValue(cached);
            }
            // Keyed on obj, so a new key disposes the previous effect and runs the remembered
            // ActionDispatcher2 again, while an unchanged key keeps the running one.
            EffectsKt.DisposableEffect(obj, (Function1) cached, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeImpl = composer.endRestartGroup();
        if (recomposeScopeImpl != null) {
            // Registered with the caller's original i rather than flags, so a restart recomputes
            // the change fields from the composer.
            recomposeScopeImpl.updateScope(new RenderBlock(i, 1, this, obj, composableLambda));
        }
    }

    @Override
    public final boolean canBeSaved(Object obj) {
        return this.cache.canBeSaved(obj);
    }

    @Override
    public final void removeState(Object obj) {
        // Goes to the delegate, not the registry, which is the same target performSave's removals
        // use.
        this.delegate.removeState(obj);
    }

    @Override
    public final Object consumeRestored(String str) {
        return this.cache.consumeRestored(str);
    }
}
