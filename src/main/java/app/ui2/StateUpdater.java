/*
 * Small state-changing actions chosen by variant. Variants 0 and 1 copy a value into target and
 * then clear the other state. Every other variant treats value as an editor command. In that
 * branch link only sets target, while redo and undo step the editor history, and any other command
 * goes to RichTextEditorState.applyFormat. A separate one-argument invoke lets an instance act as
 * a plain setter of target.
 */
package app.ui2;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateUpdater implements Function0 {
    public final MutableState target;
    /**
     * Holds a Pair for variant 0, a JSONObject for variant 1, and a command String for the command
     * branch. The three-argument constructor sets it to null.
     */
    public final Object value;
    // Selects which action this instance performs
    public final int variant;
    /**
     * A MutableState in variants 0 and 1, and the editor when built with the command constructor.
     */
    public final Object other;

    public StateUpdater(Object value, MutableState target, MutableState other, int variant) {
        this.variant = variant;
        this.value = value;
        this.target = target;
        this.other = other;
    }

    /** Kinds 5 to 7 (PostSectionContent variant 0): a one-argument setter of target, see invoke(Object). */
    public StateUpdater(int variant, MutableState target, MutableState other) {
        this.variant = variant;
        this.value = null;
        this.target = target;
        this.other = other;
    }

    /** Kinds 5 to 7: the value handed in into target (called through a lambda; this class is a Function0). */
    public final Object invoke(Object value) {
        this.target.setValue(value);
        return Unit.INSTANCE;
    }

    /**
     * Always produces variant 2: value holds the command, other holds the editor, and target is
     * the state that link sets.
     */
    public StateUpdater(String command, RichTextEditorState editor, MutableState target) {
        this.variant = 2;
        this.value = command;
        this.other = editor;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // value must be an Pair whose a is a String. other is cleared to "" only
                    // after target is set.
                    String selected = (String) ((Pair) this.value).getFirst();
                    this.target.setValue(selected);
                    ((MutableState) this.other).setValue("");
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The JSONObject cast accepts null, so a null value sets target to null and
                    // still clears other.
                    JSONObject result = (JSONObject) this.value;
                    this.target.setValue(result);
                    ((MutableState) this.other).setValue("");
                    return Unit.INSTANCE;
                }
            default:
                {
                    RichTextEditorState editor = (RichTextEditorState) this.other;
                    String command = (String) this.value;
                    // A null command throws here. Matching by hashCode and then equals means any
                    // other command that shares a hash still falls through to applyFormat.
                    switch (command.hashCode()) {
                        case 3321850:
                            if (command.equals("link")) {
                                // link does not touch the editor; it only sets target to true.
                                this.target.setValue(Boolean.TRUE);
                            } else {
                                editor.applyFormat(command, "");
                            }
                            break;
                        case 3496446:
                            if (command.equals("redo")) {
                                // redo steps the history with false, and undo below steps it with
                                // true.
                                editor.stepHistory(false);
                            } else {
                                editor.applyFormat(command, "");
                            }
                            break;
                        case 3594468:
                            if (command.equals("undo")) {
                                editor.stepHistory(true);
                            } else {
                                editor.applyFormat(command, "");
                            }
                            break;
                        default:
                            // Every command other than link, redo and undo is applied with an
                            // empty second argument.
                            editor.applyFormat(command, "");
                            break;
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
