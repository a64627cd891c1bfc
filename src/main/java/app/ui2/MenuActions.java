/*
 * Picks one piece of Compose content from a fixed integer id given at construction. Compose later
 * calls invoke with the current Composer and an Integer of changed flags. Every branch follows the
 * same pattern: cast both arguments, ask the composer through shouldExecute whether the work can
 * be skipped, then either make one helper call or skip to the end of the group. Branch 10 is the
 * only one that also opens and closes its own layout node around its helper call. Nothing is
 * written after construction, so each invoke on an instance behaves the same for the same flags.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowForwardKt;
import androidx.compose.material.icons.automirrored.filled.ReplyKt;
import androidx.compose.material.icons.filled.AudioFileKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.material.icons.filled.DownloadKt;
import androidx.compose.material.icons.filled.FullscreenKt;
import androidx.compose.material.icons.filled.ImageKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.filled.VideoLibraryKt;

/**
 * Holds one fixed id chosen at construction, and invoke uses it to pick which piece of content to
 * emit, so each instance always emits the same piece. Every branch returns the same Unit.INSTANCE
 * value, whatever it drew.
 */
public final class MenuActions implements Function2 {
    /**
     * Read once at the top of invoke. Values 0 to 28 each have their own case. Any other value,
     * such as -1 or 29, falls through to the default branch.
     */
    public final int classId;

    /**
     * Accepts any int without a check. An id outside 0 to 28 is not rejected here; it is routed to
     * the default branch on every invoke.
     */
    public MenuActions(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast without checks in every branch. obj must be a Composer and obj2 a
        // non-null Integer, or a ClassCastException or NullPointerException is thrown before
        // anything is drawn.
        int i = this.classId;
        // Modifier.Companion is the empty modifier. Only case 3's helper call and case 10's
        // materializeModifier use it.
        Modifier.Companion companion = Modifier.Companion;
        // One shared value for every return. The result carries no information beyond the work
        // done on the composer.
        Unit unit = Unit.INSTANCE;
        // z is never reassigned, so every `(x) ? true : z` below reduces to x itself. Cases 8, 10,
        // 13 and 17 write the bare comparison and behave the same way.
        boolean z = false;
        // Each id selects one small piece of composable content (an icon or a text label).
        switch (i) {
            // All branches share the same skip test on the low two bits of the Integer. With
            // changed = 2, (2 & 3) == 2 gives false and changed & 1 gives 0, so the composer may
            // report that the body can be skipped. With changed = 0 or 3 the first argument is
            // true, and the body runs.
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : z, changed & 1)) {
                    // Passes the Search vector from Icons.Filled with a null second argument.
                    // Cases 23 and default make exactly the same call, so editing one of them
                    // leaves the other two unchanged.
                    s0.f2_2.b(SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    // Skipping still has to move the composer past this group, which keeps what
                    // was emitted last time. Without this call the composer's group position would
                    // not advance past the skipped content.
                    composer.skipToGroupEnd();
                }
                return unit;
            // Uses the same helper as case 0 but passes a non-null string second. Cases 3, 5, 10,
            // 19, 21 and 27 also pass a string there, while cases 0, 8, 11, 13, 15, 17, 23 and
            // default pass null.
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute((changed2 & 3) != 2 ? true : z, changed2 & 1)) {
                    s0.f2_2.b(FullscreenKt.getFullscreen(Icons.Filled.INSTANCE), "На весь экран", null, 0L, composer2, 48, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Cases 2, 4, 6, 7, 9, 12, 14, 16, 18, 20, 22, 24, 25, 26 and 28 all call s0.y7_2.b in
            // the same way. They pass a string first, followed by identical remaining arguments.
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (composer3.shouldExecute((changed3 & 3) != 2 ? true : z, changed3 & 1)) {
                    // Only the leading string differs among those fifteen branches. The nulls,
                    // zero longs, false and trailing ints are the same in each, so a change to one
                    // of those arguments has to be repeated in every such branch.
                    s0.y7_2.b("Открыть профиль", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Uses the Close vector like cases 5 and 21. Unlike them, it also passes a third
            // argument built by w.z1_2.k from the empty modifier and 17, plus different trailing
            // ints.
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                if (composer4.shouldExecute((changed4 & 3) != 2 ? true : z, changed4 & 1)) {
                    s0.f2_2.b(CloseKt.getClose(Icons.Filled.INSTANCE), "Отменить ответ", w.z1_2.k(companion, 17), 0L, composer4, 432, 8);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = (Integer) obj2;
                if (composer5.shouldExecute((changed5 & 3) != 2 ? true : z, changed5 & 1)) {
                    s0.y7_2.b("Пароль", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Cases 5 and 21 pass the same Close vector and the same trailing ints. They differ
            // only in their string.
            case 5:
                Composer composer6 = (Composer) obj;
                int changed6 = (Integer) obj2;
                if (composer6.shouldExecute((changed6 & 3) != 2 ? true : z, changed6 & 1)) {
                    s0.f2_2.b(CloseKt.getClose(Icons.Filled.INSTANCE), "Убрать", null, 0L, composer6, 48, 12);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int changed7 = (Integer) obj2;
                if (composer7.shouldExecute((changed7 & 3) != 2 ? true : z, changed7 & 1)) {
                    s0.y7_2.b("Сообщение", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int changed8 = (Integer) obj2;
                if (composer8.shouldExecute((changed8 & 3) != 2 ? true : z, changed8 & 1)) {
                    s0.y7_2.b("Фото", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                int changed9 = (Integer) obj2;
                if (composer9.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
                    // The vector is built once by the icon getter and cached there.
                    ImageVector imageVector = ImageKt.getImage(Icons.Filled.INSTANCE);
                    s0.f2_2.b(imageVector, null, null, 0L, composer9, 48, 12);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                int changed10 = (Integer) obj2;
                if (composer10.shouldExecute((changed10 & 3) != 2 ? true : z, changed10 & 1)) {
                    s0.y7_2.b("Видео", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // This branch builds its own layout node. The helper call near the end runs between
            // startReusableNode and endNode, so anything it emits goes inside that node.
            case 10:
                Composer composer11 = (Composer) obj;
                int changed11 = (Integer) obj2;
                if (composer11.shouldExecute((changed11 & 3) != 2, changed11 & 1)) {
                    // Emit a layout node that wraps the icon.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)). For
                    // example, v = 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer11.getCompositeKeyHashCode());
                    // Read before the node is opened. The same map is set on the node below
                    // through the resolved-composition-locals setter.
                    CompositionLocalMap localMap = composer11.getCurrentCompositionLocalMap();
                    // Resolves the empty modifier against this composer, so the node is given a
                    // concrete Modifier value through the modifier setter further down.
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer11, companion);
                    LayoutNode.Companion.getClass();
                    // This factory is used only on the inserting path, where createNode needs to
                    // build a fresh node.
                    kotlin.jvm.functions.Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // Order matters here. startReusableNode has to come before createNode or
                    // useNode, and every setter applied below targets the node opened here until
                    // endNode closes it.
                    composer11.startReusableNode();
                    // While the composer is inserting new content there is no node to reuse, so
                    // one is created from the factory. On recomposition the existing node is taken
                    // up again instead.
                    if (composer11.getInserting()) {
                        composer11.createNode(constructor);
                    } else {
                        composer11.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are each handed to
                    // v0.f_2.F together with their ComposeUiNode setter and the composer. v0.f_2.B
                    // receives the composer and the ApplyOnDeactivatedNodeAssertion value.
                    v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer11);
                    v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer11);
                    Integer integer = compositeKeyHash;
                    v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), integer, composer11);
                    v0.f_2.B(composer11, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), materialize, composer11);
                    // Passes the auto-mirrored ArrowForward vector and a string, with t1.s_2.c in
                    // the fourth position. Every other call to this helper passes 0L there.
                    s0.f2_2.b(ArrowForwardKt.getArrowForward(Icons.AutoMirrored.Filled.INSTANCE), "Открыть Premium", null, t1.s_2.c, composer11, 3120, 4);
                    // Closes the node opened by startReusableNode. Leaving this out would keep the
                    // node open for whatever the composer emits next.
                    composer11.endNode();
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                int changed12 = (Integer) obj2;
                if (composer12.shouldExecute((changed12 & 3) != 2 ? true : z, changed12 & 1)) {
                    s0.f2_2.b(VideoLibraryKt.getVideoLibrary(Icons.Filled.INSTANCE), null, null, 0L, composer12, 48, 12);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                int changed13 = (Integer) obj2;
                if (composer13.shouldExecute((changed13 & 3) != 2 ? true : z, changed13 & 1)) {
                    s0.y7_2.b("Музыка или аудио", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                int changed14 = (Integer) obj2;
                if (composer14.shouldExecute((changed14 & 3) != 2, changed14 & 1)) {
                    // Built once by the icon getter, as in case 8.
                    ImageVector imageVector2 = AudioFileKt.getAudioFile(Icons.Filled.INSTANCE);
                    s0.f2_2.b(imageVector2, null, null, 0L, composer14, 48, 12);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                int changed15 = (Integer) obj2;
                if (composer15.shouldExecute((changed15 & 3) != 2 ? true : z, changed15 & 1)) {
                    s0.y7_2.b("Ответить", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                int changed16 = (Integer) obj2;
                if (composer16.shouldExecute((changed16 & 3) != 2 ? true : z, changed16 & 1)) {
                    // Like case 10, takes its vector from Icons.AutoMirrored.Filled instead of
                    // Icons.Filled.
                    s0.f2_2.b(ReplyKt.getReply(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer16, 48, 12);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                int changed17 = (Integer) obj2;
                if (composer17.shouldExecute((changed17 & 3) != 2 ? true : z, changed17 & 1)) {
                    s0.y7_2.b("Копировать", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                int changed18 = (Integer) obj2;
                if (composer18.shouldExecute((changed18 & 3) != 2, changed18 & 1)) {
                    // Built once by the icon getter, as in case 8.
                    ImageVector imageVector3 = ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE);
                    s0.f2_2.b(imageVector3, null, null, 0L, composer18, 48, 12);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                int changed19 = (Integer) obj2;
                if (composer19.shouldExecute((changed19 & 3) != 2 ? true : z, changed19 & 1)) {
                    s0.y7_2.b("Поставить реакцию", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                int changed20 = (Integer) obj2;
                if (composer20.shouldExecute((changed20 & 3) != 2 ? true : z, changed20 & 1)) {
                    // Cases 19 and 27 pass the same Download vector and the same trailing ints.
                    // They differ only in their string.
                    s0.f2_2.b(DownloadKt.getDownload(Icons.Filled.INSTANCE), "Скачать", null, 0L, composer20, 48, 12);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                int changed21 = (Integer) obj2;
                if (composer21.shouldExecute((changed21 & 3) != 2 ? true : z, changed21 & 1)) {
                    s0.y7_2.b("Вместо текста останется отметка «Комментарий удален», а ответы сохранятся.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                int changed22 = (Integer) obj2;
                if (composer22.shouldExecute((changed22 & 3) != 2 ? true : z, changed22 & 1)) {
                    s0.f2_2.b(CloseKt.getClose(Icons.Filled.INSTANCE), "Закрыть", null, 0L, composer22, 48, 12);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                int changed23 = (Integer) obj2;
                if (composer23.shouldExecute((changed23 & 3) != 2 ? true : z, changed23 & 1)) {
                    s0.y7_2.b("Найти диалог", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                int changed24 = (Integer) obj2;
                if (composer24.shouldExecute((changed24 & 3) != 2 ? true : z, changed24 & 1)) {
                    s0.f2_2.b(SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, 0L, composer24, 48, 12);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                int changed25 = (Integer) obj2;
                if (composer25.shouldExecute((changed25 & 3) != 2 ? true : z, changed25 & 1)) {
                    s0.y7_2.b("Сумма", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                int changed26 = (Integer) obj2;
                if (composer26.shouldExecute((changed26 & 3) != 2 ? true : z, changed26 & 1)) {
                    s0.y7_2.b("Петров", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) obj;
                int changed27 = (Integer) obj2;
                if (composer27.shouldExecute((changed27 & 3) != 2 ? true : z, changed27 & 1)) {
                    s0.y7_2.b("Сообщение получателю", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer28 = (Composer) obj;
                int changed28 = (Integer) obj2;
                if (composer28.shouldExecute((changed28 & 3) != 2 ? true : z, changed28 & 1)) {
                    s0.f2_2.b(DownloadKt.getDownload(Icons.Filled.INSTANCE), "Скачать видео", null, 0L, composer28, 48, 12);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) obj;
                int changed29 = (Integer) obj2;
                if (composer29.shouldExecute((changed29 & 3) != 2 ? true : z, changed29 & 1)) {
                    s0.y7_2.b("Имя актёра", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Reached for any classId outside 0 to 28. It makes the same call as cases 0 and 23,
            // so an unmatched id gives the Search call instead of an exception.
            default:
                Composer composer30 = (Composer) obj;
                int changed30 = (Integer) obj2;
                if (composer30.shouldExecute((changed30 & 3) != 2 ? true : z, changed30 & 1)) {
                    s0.f2_2.b(SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, 0L, composer30, 48, 12);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
