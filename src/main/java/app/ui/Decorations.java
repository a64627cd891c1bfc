/*
 * Holds composable helpers. showMenu shows a popup anchored at the top centre, with a semantics
 * modifier whose lambda is remembered per anchor. drawIcon lays out a spacer sized from the two
 * static constants and draws into it with a tint taken from the text selection colours. Both
 * follow the restart-group pattern: compute a dirty mask, skip when nothing changed, and register
 * a lambda that repeats the call on recomposition.
 */
package app.ui;

import app.actions.SemanticsLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.DrawModifierKt;
import app.drawing.SearchRes;
import kotlin.jvm.functions.Function1;
import app.layout.SizeModifiers;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import app.selection.IconTint;
import app.selection.MenuAnchor;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class Decorations {
    public static final float innerRadius;
    public static final float size;

    static {
        size = 25;
        // innerRadius works out to 2 × 25 / 2.4142137, about 20.71.
        innerRadius = (2.0f * size) / 2.4142137f;
    }

    public static final void showMenu(MenuAnchor anchor, Modifier modifier, long offset, Composer composer, int changed) {
        composer.startRestartGroup(1776202187);
        // Builds the dirty mask with three bits per argument. The anchor gives 4 if changed or 2
        // if not, the modifier gives 32 or 16, and the offset always contributes 0x80. The check
        // below masks bits 0, 1, 4 and 7 (0x93) and skips only when they equal 146, that is, when
        // all three report unchanged and bit 0 is clear.
        int dirty = (composer.changed(anchor) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 0x80;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            int defaultsDirty;
            // When the caller's bit 0 is set and the defaults are still valid, default evaluation
            // is skipped; otherwise the offset is overwritten before use. Both paths clear the
            // offset's three bits (0x380).
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultsDirty = dirty & ~0x380;
            } else {
                defaultsDirty = dirty & ~0x380;
                // packed "unspecified" offset
                offset = 9205357640488583168L;
            }
            composer.endDefaults();
            int anchorFlags = defaultsDirty & 0xe;
            // anchorChanged is set only when the anchor bits equal 4. The semantics lambda is
            // therefore rebuilt on an anchor change, or on first composition when the slot is
            // empty.
            int anchorChanged = anchorFlags != 4 ? 0 : 1;
            Object semantics = composer.rememberedValue();
            if (anchorChanged != 0 || semantics == Composer.Companion.getEmpty()) {
                semantics = new SemanticsLambda(6, anchor);
                composer.updateRememberedValue(semantics);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(modifier, false, (Function1) semantics);
            // popup receives the anchor bits ORed with fixed bits for its other two arguments. Its
            // content is a remembered MenuContent that captures the offset and the semantics
            // modifier.
            SearchRes.popup(anchor, Alignment.Companion.getTopCenter(), ComposableLambdaKt.rememberComposableLambda(-1653527038, true, new MenuContent(offset, semanticsModifier), composer, 0), composer, anchorFlags | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda captures the offset as it stands after the defaults step.
            recomposeScope.updateScope(new ShowMenuLambda(anchor, modifier, offset, changed));
        }
    }

    public static final void drawIcon(Modifier modifier, Composer composer, int i, int i2) {
        int i3;
        composer.startRestartGroup(694251107);
        // Bit 0 of i2 means the modifier was omitted; its bits are then set to 6 and
        // Modifier.Companion is used instead.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else {
            i3 = i | (composer.changed(modifier) ? 4 : 2);
        }
        if (composer.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            if (i4 != 0) {
                modifier = Modifier.Companion;
            }
            Modifier sized = SizeModifiers.sized(modifier, innerRadius, size);
            // The tint comes from IconTint applied to the current LocalTextSelectionColors. A
            // kind-0 ScrollHandler draws with it through drawWithCache.
            long resolve = IconTint.color((TextSelectionColors) composer.consume(TextSelectionColorsKt.getLocalTextSelectionColors()));
            SpacerKt.Spacer(DrawModifierKt.drawWithCache(sized, new ScrollHandler(resolve, 0)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The kind-0 ContentHandler constructor repeats this call with the same modifier and
            // default mask.
            recomposeScope.updateScope(new ContentHandler(modifier, i, i2));
        }
    }
}
