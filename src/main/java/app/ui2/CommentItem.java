/*
 * Draws one comment as a Compose column: the author in bold, an optional reply line naming the
 * parent comment's author, the comment text, and its formatted date below. The instance captures
 * the comment JSON, its depth, and the list of all comment pairs that is searched for the parent.
 * invoke is the composable body. It either emits the column node with its text children or, when
 * the changed mask allows it, skips the whole group.
 */
package app.ui2;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class CommentItem implements Function2 {
    /**
     * Read for the keys author, content, date and parent. Missing strings fall back to an empty
     * string, and a missing parent becomes 0 through optInt.
     */
    public final JSONObject comment;
    /**
     * Only its sign matters: a value above zero adds the reply line, and zero or below omits it.
     */
    public final int depth;
    /**
     * Each element must be a kotlin Pair whose first value is a JSONObject. Any other element type
     * makes the cast in the parent search throw.
     */
    public final ArrayList comments;

    public CommentItem(JSONObject comment, int depth, ArrayList comments) {
        this.comment = comment;
        this.depth = depth;
        this.comments = comments;
    }

    @Override
    public final Object invoke(Object cVar, Object intVar) {
        Composer composer = (Composer) cVar;
        int changed = ((Number) intVar).intValue();
        // Bit 0 and bits 0-1 of changed decide whether this pass must draw. Otherwise composer.skipToGroupEnd()
        // skips the whole group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier div = w.c_2.z(Modifier.Companion, 18);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(w.i_2.g(7), Alignment.Companion.getStart(), composer, 6);
            // The 64-bit composite key hash is folded to an int with Long.hashCode so it can be
            // boxed as the Integer handed to the hash setter below.
            int hash_a = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, div);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // When composer.inserting is set a new node is made with factory, else the existing one is
            // reused. The F and B calls that follow set its policy, context, hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
            v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext, composer);
            Integer hc = hash_a;
            v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), hc, composer);
            v0.f_2.B(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), composedModifier, composer);
            JSONObject comment = this.comment;
            // A comment without an author still gets a bold line, which is simply empty.
            String author = UiHelpers.optStringOrFallback(comment, "author", "");
            s0.y7_2.b(author, null, ColorTokens.getDefaultOffset(), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
            if (this.depth > 0) {
                // The two branches use distinct group keys so Compose can tell the reply and
                // no-reply shapes apart when depth changes between passes. Both branches close at
                // the shared endReplaceGroup below.
                composer.startReplaceGroup(-1457959743);
                ArrayList commentList = this.comments;
                int size = commentList.size();
                int i = 0;
                String content;
                Object found;
                // Find the comment this one replies to
                do {
                    // content is reset on every pass, so it stays null when the search ends
                    // without a match. The loop stops at the first pair whose JSON id equals this
                    // comment's parent; for example, parent 7 matches the first entry with id 7.
                    // Because optInt gives 0 for missing keys, a comment with no parent matches
                    // the first entry that has no id or has id 0.
                    content = null;
                    if (i >= size) {
                        found = null;
                        break;
                    }
                    found = commentList.get(i);
                    i++;
                } while (((JSONObject) ((Pair) found).getFirst()).optInt("id") != comment.optInt("parent"));
                Pair replyItem = (Pair) found;
                JSONObject replyTo;
                if (replyItem != null) {
                    replyTo = (JSONObject) replyItem.getFirst();
                } else {
                    replyTo = null;
                }
                if (replyTo != null) {
                    content = UiHelpers.optStringOrFallback(replyTo, "author", "");
                }
                // When no parent is found the reply line still appears, showing the fixed prefix
                // followed by nothing.
                String replyCmd = "\u041e\u0442\u0432\u0435\u0442: ".concat(content == null ? "" : content);
                long p2 = TextUnitKt.getSp(11);
                s0.y7_2.b(replyCmd, null, ColorTokens.getDefaultOffset(), p2, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            } else {
                composer.startReplaceGroup(-1457789646);
            }
            composer.endReplaceGroup();
            String content2 = UiHelpers.optStringOrFallback(comment, "content", "");
            long p12 = TextUnitKt.getSp(16);
            s0.y7_2.b(content2, null, 0L, p12, null, null, null, 0L, null, TextUnitKt.getSp(24), 0, false, 0, 0, null, composer, 24576, 48, 260078);
            String optDefault = UiHelpers.optStringOrFallback(comment, "date", "");
            // An absent date key reaches formatDate as an empty string, with an empty fallback as
            // well.
            String formatted = UiHelpers.formatDate(optDefault, "");
            long p22 = TextUnitKt.getSp(11);
            s0.y7_2.b(formatted, null, t1.s_2.b(((s0.h1_2) composer.consume(s0.i1_2.a)).q, 0.5F), p22, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the node opened by startReusableNode. It must come after every child text so
            // that they all attach to this column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
