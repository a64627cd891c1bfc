/*
 * Supplies the body of lazy-list items as a Compose Function4 that takes the item scope, the item
 * index, the Composer and change flags. kind is fixed at construction and picks one of three
 * layouts, and items is indexed by the index argument. Each branch records whether the scope and
 * index changed and skips the item when the Composer reports nothing to do. Otherwise it draws the
 * item inside a replace group keyed by a constant. Kind 0 expects String elements, kind 1
 * ComposerMedia elements and any other kind JSONObject elements in an ArrayList, so items must
 * match the kind or the cast fails.
 */
package app.ui2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyItemScope;

// Item content for lazy list rows, selected by kind
public final class ContentSlot implements Function4 {
    public final int kind;
    public final List items;

    public ContentSlot(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object composers) {
        // Any kind other than 0 or 1 falls to the default branch, so kind 2 and above all draw
        // JSONObject cards.
        switch (kind) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) arg1;
                int intValue = ((Number) arg2).intValue();
                Composer composer = (Composer) arg3;
                int intValue2 = ((Number) composers).intValue();
                int i;
                // Bits 1-2 of the incoming flags are kept when already set; otherwise 4 or 2 is
                // added from composer.changed. Bits 4-5 follow the same rule with 32 or 16.
                if ((intValue2 & 6) == 0) {
                    i = (composer.changed(lazyItemScope) ? 4 : 2) | intValue2;
                } else {
                    i = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    i |= composer.changed(intValue) ? 32 : 16;
                }
                // Mask 147 covers bits 0, 1, 4 and 7, and skipping is allowed only when those bits
                // equal 146: both inputs marked unchanged (2 and 16), bit 7 set and bit 0 clear.
                // For example, incoming flags 0 with an unchanged scope and index give i = 18, and
                // 18 & 147 = 18, which is not 146, so the body runs.
                if (composer.shouldExecute((i & 147) != 146, i & 1)) {
                    // The index is not bounds-checked here; it must be below items.size() or
                    // List.get throws.
                    String str = (String) items.get(intValue);
                    // Each startReplaceGroup is paired with an endReplaceGroup on the same path;
                    // dropping either one unbalances the Composer's group stack.
                    composer.startReplaceGroup(-1311548888);
                    long j = t1.s_2.b(((s0.h1_2) composer.consume(s0.i1_2.a)).a, 0.1f);
                    // The string is wrapped in a remembered TextContent lambda with argument 3,
                    // keyed by a constant so the same lambda instance is kept across
                    // recompositions.
                    s0.f7_2.a(null, d0.e_2.a(10), j, 0L, 0.0f, 0.0f, null,
                            ComposableLambdaKt.rememberComposableLambda(1580172666, true, new TextContent(str, 3), composer, 0), composer, 12582912, 121);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
        LazyItemScope lazyItemScope = (LazyItemScope) arg1;
        int intValue = ((Number) arg2).intValue();
        Composer composer = (Composer) arg3;
        int intValue2 = ((Number) composers).intValue();
        int i = intValue2;
        if ((intValue2 & 6) == 0) {
            i |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
                    ComposerMedia mediaItem = (ComposerMedia) items.get(intValue);
            composer.startReplaceGroup(995787071);
                    String str = mediaItem.getType();
                    String str2 = mediaItem.getName();
                    // Only the exact type "image" loads a picture through CatalogScreen.loadImage
                    // at full width. Every other type, including unknown ones, falls through to a
                    // text label.
                    if (str.equals("image")) {
                        composer.startReplaceGroup(586312095);
                        CatalogScreen.loadImage(mediaItem.getUrl(), w.z1_2.e(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 180), null, composer, 48, 4);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(586314189);
                        String str3 = mediaItem.getType();
                        // Type "audio" gets the first prefix, and any other non-image type, not
                        // only video, gets the second; the media name follows the prefix.
                        String d = str3.equals("audio") ? "Аудио: ".concat(str2) : "Видео: ".concat(str2);
                        s0.y7_2.b(d, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) arg1;
                int intValue = ((Number) arg2).intValue();
                Composer composer = (Composer) arg3;
                int intValue2 = ((Number) composers).intValue();
                int i = intValue2;
                if ((intValue2 & 6) == 0) {
                    i |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    i |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((i & 147) != 146, i & 1)) {
                    // The cast to ArrayList means items must be an ArrayList, not just any List,
                    // whenever this branch runs.
                    JSONObject jSONObject = (JSONObject) ((ArrayList) this.items).get(intValue);
                    composer.startReplaceGroup(1718116429);
                    // Each JSONObject is drawn as CardContent kind 0 inside a full-width
                    // DockComposablesKt.GlassSurface, with 22 as its second argument.
                    DockComposablesKt.GlassSurface(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 22, null,
                            (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(99697355, true, new CardContent(0, jSONObject), composer, 0), composer, 3126, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
