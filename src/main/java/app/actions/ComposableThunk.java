/*
 * Stores the arguments of one composable call and replays it when invoked with a Composer and a
 * changed-flags Integer, the shape Compose uses for restart lambdas. invoke casts target and
 * argument to the types the chosen branch needs and always returns Unit. Kind 0 checks the changed
 * bits and may skip the group; every other branch calls through unconditionally, building its mask
 * with updateChangedFlags.
 */
package app.actions;

import java.util.List;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import app.ui2.AppHelpers;
import app.ui2.UiHelpers;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restartable composable call; {@code kind} selects which call is replayed. */
public final class ComposableThunk implements Function2 {
    /**
     * Meaning depends on kind: most branches pass it as the callee's changed mask, while kinds 0,
     * 5, 10 and the default branch pass it as a plain first argument, the item index for the Item
     * calls.
     */
    public final int flags;
    public final int kind;
    public final Object target;
    public final Object argument;

    public ComposableThunk(Object target, Object argument, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.flags = flags;
    }

    /**
     * The int after argument is ignored; only the parameter order differs from the general
     * constructor.
     */
    public ComposableThunk(LazyLayoutItemProvider target, int flags, Object argument, int unused, int kind) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
        this.argument = argument;
    }

    /**
     * Always builds kind 0, the skippable lazy item replay.
     */
    public ComposableThunk(int flags, LazyLayoutItemProvider target, Object argument) {
        this.kind = 0;
        this.target = target;
        this.flags = flags;
        this.argument = argument;
    }

    /**
     * Always builds kind 5; the second int is ignored.
     */
    public ComposableThunk(int flags, int unused, Function1 target, Function1 argument) {
        this.kind = 5;
        this.flags = flags;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                int changed = (Integer) changedArg;
                // With changed = 2 the first argument is false, so the Composer may skip to the
                // group end; with changed = 0, 1 or 3 it is true and the item is composed. changed
                // & 1 is passed as the force bit.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ((LazyLayoutItemProvider) this.target).Item(this.flags, this.argument, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).intValue();
                // flags | 1 sets bit 0, the force bit in Compose's changed mask, before
                // updateChangedFlags, so the replayed call does not skip.
                AnnotatedStringResolveInlineContentKt.InlineChildren((AnnotatedString) this.target, (List) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedArg).intValue();
                ((ComposableLambda) this.target).invoke(this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedArg).intValue();
                ((TextFieldDecorator) this.target).Decoration((Function2) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changedArg).intValue();
                // AvatarImage takes the mask as its first argument, with the String and Modifier
                // after it.
                UiHelpers.AvatarImage(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (String) this.target, (Modifier) this.argument, composer);
                return Unit.INSTANCE;
            case 5:
                ((Integer) changedArg).intValue();
                // flags is the first ProfileContent argument, and the changed mask comes from the
                // constant 1 alone.
                AppHelpers.ProfileContent(this.flags, (Function1) this.target, (Function1) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changedArg).intValue();
                CanvasKt.Canvas((Modifier) this.target, (Function1) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) changedArg).intValue();
                TextKt.ProvideTextStyle((TextStyle) this.target, (Function2) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) changedArg).intValue();
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue) this.target, (Function2) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) changedArg).intValue();
                // Array form of the provider call: target must be a ProvidedValue[] here, not a
                // single value as in kind 8.
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue[]) this.target, (Function2) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) changedArg).intValue();
                ((LazyLayoutItemProvider) this.target).Item(this.flags, this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                ((LazyLayoutItemProvider) this.target).Item(this.flags, this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
