package app.ui2;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws one comment as a column: the author, then for replies a line naming the parent comment's
 * author, then the content and the date.
 */
public final class CommentItem implements Function2 {
    public final JSONObject comment;
    public final int depth;
    public final ArrayList comments;

    public CommentItem(JSONObject comment, int depth, ArrayList comments) {
        this.comment = comment;
        this.depth = depth;
        this.comments = comments;
    }

    @Override
    public final Object invoke(Object cVar, Object intVar) {
        v0.e0_2 composer = (v0.e0_2) cVar;
        int changed = ((Number) intVar).intValue();
        // Bit 0 and bits 0-1 of changed decide whether this pass must draw. Otherwise composer.S()
        // skips the whole group.
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            m1.q_2 div = w.c_2.z(m1.n_2.a, 18);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.g(7), m1.b_2.m, composer, 6);
            int hash_a = Long.hashCode(composer.T);
            v0.i1_2 compositionContext = composer.l();
            m1.q_2 composedModifier = m1.a.c(div, composer);
            m2.h_2.P.getClass();
            m2.f_2 factory = m2.g_2.b;
            // When composer.S is set a new node is made with factory, else the existing one is
            // reused. The F and B calls that follow set its policy, context, hash and modifier.
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            v0.f_2.F(m2.g_2.f, columnPolicy, composer);
            v0.f_2.F(m2.g_2.e, compositionContext, composer);
            Integer hc = hash_a;
            v0.f_2.F(m2.g_2.g, hc, composer);
            v0.f_2.B(composer, m2.g_2.h);
            v0.f_2.F(m2.g_2.d, composedModifier, composer);
            JSONObject comment = this.comment;
            String author = UiHelpers.optStringOrFallback(comment, "author", "");
            s0.y7_2.b(author, null, DockComposablesKt.trackColor, 0L, null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
            // Only comments with depth above zero get the reply line. Each branch opens a group
            // with its own Y key, and p(false) closes whichever one was opened.
            if (this.depth > 0) {
                composer.Y(-1457959743);
                ArrayList commentList = this.comments;
                int size = commentList.size();
                int i = 0;
                String content;
                Object found;
                // Find the comment this one replies to
                do {
                    content = null;
                    if (i >= size) {
                        found = null;
                        break;
                    }
                    found = commentList.get(i);
                    i++;
                } while (((JSONObject) ((Pair) found).a).optInt("id") != comment.optInt("parent"));
                Pair replyItem = (Pair) found;
                JSONObject replyTo;
                if (replyItem != null) {
                    replyTo = (JSONObject) replyItem.a;
                } else {
                    replyTo = null;
                }
                if (replyTo != null) {
                    content = UiHelpers.optStringOrFallback(replyTo, "author", "");
                }
                // When no parent is found, content stays null and the fixed prefix is followed by
                // "".
                String replyCmd = "\u041e\u0442\u0432\u0435\u0442: ".concat(content == null ? "" : content);
                long p2 = pb.w_2.y(11);
                s0.y7_2.b(replyCmd, null, DockComposablesKt.trackColor, p2, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            } else {
                composer.Y(-1457789646);
            }
            composer.p(false);
            String content2 = UiHelpers.optStringOrFallback(comment, "content", "");
            long p12 = pb.w_2.y(16);
            s0.y7_2.b(content2, null, 0L, p12, null, null, null, 0L, null, pb.w_2.y(24), 0, false, 0, 0, null, composer, 24576, 48, 260078);
            String optDefault = UiHelpers.optStringOrFallback(comment, "date", "");
            String formatted = UiHelpers.formatDate(optDefault, "");
            long p22 = pb.w_2.y(11);
            s0.y7_2.b(formatted, null, t1.s_2.b(((s0.h1_2) composer.j(s0.i1_2.a)).q, 0.5F), p22, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the column node opened at c0.
            composer.p(true);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
