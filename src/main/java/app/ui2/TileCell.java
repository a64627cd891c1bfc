package app.ui2;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One Function2 carrying two bodies picked by variant: the first constructor sets 0, the second
 * sets 1. The fields first and second hold different types per variant and are cast back in
 * invoke, so a constructor and its branch must agree on what goes where.
 */
public final class TileCell implements Function2 {
    public final int variant;
    public final int value;
    public final String type;
    public final boolean flag;
    public final Object first;
    public final long color;
    public final Object second;
    public final int index;
    public final int size;

    /**
     * Variant 0: modifier is kept in first and function1 in second.
     */
    public TileCell(int value, String type, boolean flag, m1.q_2 modifier, long color, Function1 function1, int index, int size) {
        this.variant = 0;
        this.value = value;
        this.type = type;
        this.flag = flag;
        this.first = modifier;
        this.color = color;
        this.second = function1;
        this.index = index;
        this.size = size;
    }

    /**
     * Variant 1: the JSON object is kept in first and the board in second.
     */
    public TileCell(JSONObject jSONObject, String type, boolean flag, int value, SudokuBoard sudokuBoard, int index, long color, int size) {
        this.variant = 1;
        this.first = jSONObject;
        this.type = type;
        this.flag = flag;
        this.value = value;
        this.second = sudokuBoard;
        this.index = index;
        this.color = color;
        this.size = size;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                m1.q_2 modifier = (m1.q_2) this.first;
                Function1 function1 = (Function1) this.second;
                v0.e0_2 composer = (v0.e0_2) obj;
                // This branch ignores obj2 and ORs 1 into index before passing it through H.
                int changed = v0.f_2.H(this.index | 1);
                ScreenComponents.showOptionsSheet(this.value, this.type, this.flag, modifier, this.color, function1, composer, changed, this.size);
                return Unit.INSTANCE;
            }
            default: {
                JSONObject jSONObject = (JSONObject) this.first;
                SudokuBoard sudokuBoard = (SudokuBoard) this.second;
                v0.e0_2 composer = (v0.e0_2) obj;
                int changed = (Integer) obj2;
                // Only the low bit of changed, and whether its low two bits equal 2, reach P. When
                // P is false the whole body is skipped and S() runs instead.
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    // Box layout node holding the tile content
                    k2.t0_2 measurePolicy = w.o_2.d(m1.b_2.e, false);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    v0.i1_2 localMap = composer.l();
                    m1.n_2 modifierCompanion = m1.n_2.a;
                    m1.q_2 modifier = m1.a.c(modifierCompanion, composer);
                    m2.f_2 nodeFactory = m2.g_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    v0.f_2.F(m2.g_2.f, measurePolicy, composer);
                    v0.f_2.F(m2.g_2.e, localMap, composer);
                    Integer numValueOf = compositeKeyHash;
                    v0.f_2.F(m2.g_2.g, numValueOf, composer);
                    v0.f_2.B(composer, m2.g_2.h);
                    v0.f_2.F(m2.g_2.d, modifier, composer);
                    // A missing "images" array leaves list null, and it is then replaced by
                    // pb.s_2.a_2, so the branches below never receive a null list.
                    JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray("images");
                    String image = null;
                    List list;
                    if (jSONArrayOptJSONArray != null) {
                        list = GameScreens.jsonArrayToList(jSONArrayOptJSONArray);
                    } else {
                        list = null;
                    }
                    if (list == null) {
                        list = pb.s_2.a_2;
                    }
                    String str = this.type;
                    boolean isMemory = str.equals("memory");
                    int value = this.value;
                    String label = "";
                    // Must come before the plain "memory" test. Otherwise a flagged memory card
                    // would take the closed-card branch.
                    if (isMemory && this.flag) {
                        composer.Y(-311810660);
                        // A null lookup result leaves image null, and loadImage then gets an empty
                        // string.
                        JSONObject jSONObject3 = (JSONObject) pb.l_2.k0(value, list);
                        if (jSONObject3 != null) {
                            image = ScreenComponents.optStringOrFallback(jSONObject3, "image", "");
                        }
                        ScreenComponents.loadImage(image == null ? "" : image, w.z1_2.c, null, composer, 48, 4);
                        composer.p(false);
                    } else if (str.equals("memory")) {
                        composer.Y(-311805891);
                        z1.f_2 icon = q0.e_2.s();
                        m1.q_2 iconModifier = w.z1_2.k(modifierCompanion, 24);
                        // A ResultMapper is built and stored with j0 only when M() returns
                        // v0.k_2.a. Later passes reuse the stored object.
                        Object objM = composer.M();
                        if (objM == v0.k_2.a) {
                            objM = new ResultMapper(4);
                            composer.j0(objM);
                        }
                        s0.f2_2.b(icon, "Закрытая карточка", t1.y_2.p(iconModifier, (Function1) objM), GameScreens.closedCardTint, composer, 3504, 0);
                        composer.p(false);
                    } else if (str.equals("minesweeper")) {
                        composer.Y(-1075859051);
                        // Label precedence: marked gives "⚑"; otherwise a failed board with the
                        // cell hidden gives "●"; otherwise a revealed cell with a nonzero
                        // neighbour count shows that count. Any other cell keeps the empty label.
                        Set set = sudokuBoard.marked;
                        int i13 = this.index;
                        if (set.contains(i13)) {
                            label = "⚑";
                        } else if (sudokuBoard.failed && sudokuBoard.hidden.contains(i13)) {
                            label = "●";
                        } else if (sudokuBoard.revealed.contains(i13) && sudokuBoard.countHiddenNeighbors(i13) != 0) {
                            label = String.valueOf(sudokuBoard.countHiddenNeighbors(i13));
                        }
                        b3.k_2 fontWeight = b3.k_2.h;
                        // Marked cells are drawn in GameScreens.flagColor and all others in
                        // this.color.
                        s0.y7_2.b(label, null, sudokuBoard.marked.contains(Integer.valueOf(i13)) ? GameScreens.flagColor : this.color, 0L, null, fontWeight, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                        composer.p(false);
                    } else if (str.equals("poster_puzzle") && value > 0) {
                        composer.Y(-311788943);
                        JSONObject jSONObject2 = (JSONObject) pb.l_2.j0(list);
                        if (jSONObject2 != null) {
                            image = ScreenComponents.optStringOrFallback(jSONObject2, "image", "");
                        }
                        // With no image found, the empty label is passed in its place.
                        GameScreens.drawScoreBadge(image != null ? image : label, value, this.size, composer, 0);
                        composer.p(false);
                    } else if (value > 0) {
                        composer.Y(-311784614);
                        n.i_2.a(value, null, null, null, "tile", null, ScreenComponents.tileContent, composer, 1597440, 46);
                        composer.p(false);
                    } else {
                        // Even the empty branch calls Y and then p(false), so every path keeps the
                        // same pairing.
                        composer.Y(-1075174881);
                        composer.p(false);
                    }
                    // Pairs with the c0() call made before the node setup.
                    composer.p(true);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
