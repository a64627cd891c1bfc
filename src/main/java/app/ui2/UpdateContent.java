/*
 * Composable lambdas for an app update, driven by an AppUpdate and two shared states: progress, an
 * Integer that is null until a download begins, and message, a String. Kind 0 fills the action
 * slot with a call to s0.d5_2.j around a remembered ValueAction, emitted only for an optional
 * update with no progress yet. Other kinds emit the body column: the changelog or a fallback text,
 * a PercentValue-driven s0.z4_2.c call and a percentage line once progress is set, the message
 * when it is not blank, and a note for required updates.
 */
package app.ui2;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.font.FontWeight;

public final class UpdateContent implements Function2 {
    public final int kind;
    public final AppUpdate updateInfo;
    /**
     * Null until a download starts, then a percentage; read by both kinds.
     */
    public final MutableState progress;
    /**
     * Text shown in the body when not blank; kind 0's ValueAction is built over this same state.
     */
    public final MutableState message;

    public UpdateContent(AppUpdate updateInfo, MutableState progress, MutableState message, int kind) {
        this.kind = kind;
        this.updateInfo = updateInfo;
        this.progress = progress;
        this.message = message;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flags;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The button is only shown for optional updates that have not started downloading
                    if (!this.updateInfo.getRequired() && (Integer) progress.getValue() == null) {
                        composer.startReplaceGroup(1037138254);
                        // A new ValueAction over message is built and stored with j0 only when M
                        // returns Composer.Companion.getEmpty(). Otherwise the value M returns is used.
                        Object action = composer.rememberedValue();
                        if (action == Composer.Companion.getEmpty()) {
                            // The ValueAction receives 0 and the message state and is passed on as
                            // the Function0 argument.
                            action = new ValueAction(0, message);
                            composer.updateRememberedValue(action);
                        }
                        s0.d5_2.j((Function0) action, null, false, null, null, null, null, UiHelpers.updateDialogButtonContent, composer, 805306374, 510);
                    } else {
                        // The empty branch opens a group with its own key so the group structure
                        // matches either way.
                        composer.startReplaceGroup(2086573425);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flags;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A plain column with top arrangement and start alignment on the bare
                    // Modifier; the texts and calls below are its children.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                    LayoutNode.Companion.getClass();
                    kotlin.jvm.functions.Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                    v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext, composer);
                    Integer integer = hashCode;
                    v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), integer, composer);
                    v0.f_2.B(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), modifier, composer);
                    AppUpdate info = this.updateInfo;
                    String text = info.getChangelog();
                    StringsKt.isBlank(text);
                    // A description that isBlank treats as blank is replaced by a fixed
                    // ready-to-install text, so the dialog never shows an empty first line.
                    s0.y7_2.b(StringsKt.isBlank(text) ? "Обновление приложения Lumora готово к установке." : text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // The cast means progress must hold an Integer or null.
                    Number value = (Integer) progress.getValue();
                    if (value == null) {
                        composer.startReplaceGroup(2019096993);
                    } else {
                        composer.startReplaceGroup(2019096994);
                        int percent = value.intValue();
                        // changed(percent) records the new value and reports a difference, so a
                        // fresh PercentValue is built whenever the percent moves, for example from
                        // 41 to 42, and the old one is reused while it stays the same.
                        boolean changed = composer.changed(percent);
                        Object action = composer.rememberedValue();
                        if (changed || action == Composer.Companion.getEmpty()) {
                            action = new PercentValue(percent);
                            composer.updateRememberedValue(action);
                        }
                        // s0.z4_2.c receives the remembered PercentValue as a Function0 and a
                        // full-width modifier further adjusted by w.c_2.D.
                        s0.z4_2.c((Function0) action, w.c_2.D(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 16, 0.0F, 0.0F, 13), 0L, 0L, 0, 0.0F, null, composer, 48);
                        // Below 100 the percent goes to o0.f_2.f with the Russian "Загружено "
                        // prefix and "%" suffix, so 42 yields that prefix with 42 and a percent
                        // sign; at 100 or more a fixed semibold text about checking the file and
                        // opening the installer appears instead.
                        s0.y7_2.b(percent < 100 ? o0.f_2.f(percent, "Загружено ", "%") : "Проверяем файл и открываем установку…", w.c_2.D(companion, 0.0F, 7, 0.0F, 0.0F, 13), 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572912, 0, 262076);
                    }
                    composer.endReplaceGroup();
                    State messageState = message;
                    // Blank or whitespace-only messages are hidden; the value is cast to String,
                    // so message must hold a String.
                    if (!StringsKt.isBlank((String) messageState.getValue())) {
                        composer.startReplaceGroup(-1043237133);
                        // The message and the required note both take their color from the w field
                        // of the s0.h1_2 read through composer.consume(s0.i1_2.a).
                        s0.y7_2.b((String) messageState.getValue(), w.c_2.D(companion, 0.0F, 10, 0.0F, 0.0F, 13), ((s0.h1_2) composer.consume(s0.i1_2.a)).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                    } else {
                        composer.startReplaceGroup(2019474698);
                    }
                    composer.endReplaceGroup();
                    // Required updates add a fixed sentence here, and for them kind 0 emits
                    // nothing in its slot.
                    if (info.getRequired()) {
                        composer.startReplaceGroup(-1043233436);
                        s0.y7_2.b("Это обязательное обновление.", w.c_2.D(companion, 0.0F, 10, 0.0F, 0.0F, 13), ((s0.h1_2) composer.consume(s0.i1_2.a)).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136);
                    } else {
                        composer.startReplaceGroup(2019605642);
                    }
                    composer.endReplaceGroup();
                    // Closes the column opened by startReusableNode above.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
