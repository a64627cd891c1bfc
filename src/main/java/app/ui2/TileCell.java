/*
 * Renders a game board tile, or forwards to an options sheet, depending on which constructor was
 * used. The first constructor's variant passes its values straight to
 * ScreenComponents.showOptionsSheet. The second emits a centred box node and fills it by game
 * type. Memory cards show their image when flag is set and a closed card icon otherwise.
 * Minesweeper cells show a symbol or a count from the SudokuBoard sets, and poster puzzle tiles
 * pass the first image to GameScreens.PosterTile. Other positive values go to n.i_2.a with
 * ScreenComponents.tileContent, and anything else leaves the box empty.
 */
package app.ui2;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

public final class TileCell implements Function2 {
    public final int variant;
    public final int value;
    public final String type;
    public final boolean flag;
    public final Object first;
    public final long color;
    public final Object second;
    /**
     * In the first variant this holds the caller's changed flags, ORed with 1 before being passed
     * on; in the second it is the cell index looked up in the board's sets.
     */
    public final int index;
    /**
     * In the first variant it is passed as the last argument of showOptionsSheet; in the second it
     * goes to PosterTile.
     */
    public final int size;

    public TileCell(int value, String type, boolean flag, Modifier modifier, long color, Function1 function1, int index, int size) {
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
                Modifier modifier = (Modifier) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                ScreenComponents.showOptionsSheet(this.value, this.type, this.flag, modifier, this.color, function1, composer, changed, this.size);
                return Unit.INSTANCE;
            }
            default: {
                JSONObject jSONObject = (JSONObject) this.first;
                SudokuBoard sudokuBoard = (SudokuBoard) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Skipped when the changed bits report no change and skipping is allowed, so the
                // existing node is kept as it is.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Box layout node holding the tile content
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    kotlin.jvm.functions.Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // The node is created only while inserting and reused otherwise, so the calls
                    // that follow work on the same node across recompositions.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                    v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                    Integer numValueOf = compositeKeyHash;
                    v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf, composer);
                    v0.f_2.B(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), modifier, composer);
                    // A missing "images" array leaves list null, and it is then replaced by
                    // CollectionsKt.emptyList(), so the branches below never receive a null list.
                    JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray("images");
                    String image = null;
                    List list;
                    if (jSONArrayOptJSONArray != null) {
                        list = GameScreens.jsonObjects(jSONArrayOptJSONArray);
                    } else {
                        list = null;
                    }
                    if (list == null) {
                        list = CollectionsKt.emptyList();
                    }
                    String str = this.type;
                    // The branches are tried in order, so a memory tile never reaches the value
                    // checks below; value is read as an image index only for face-up memory tiles.
                    boolean isMemory = str.equals("memory");
                    int value = this.value;
                    String label = "";
                    if (isMemory && this.flag) {
                        composer.startReplaceGroup(-311810660);
                        // getOrNull returns null for an index outside the list, for example value
                        // 5 with three images, so image stays null and an empty string is passed
                        // to loadImage.
                        JSONObject jSONObject3 = (JSONObject) CollectionsKt.getOrNull(list, value);
                        if (jSONObject3 != null) {
                            image = UiHelpers.optStringOrFallback(jSONObject3, "image", "");
                        }
                        UiHelpers.INSTANCE.loadImage(image == null ? "" : image, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, composer, 48, 4);
                        composer.endReplaceGroup();
                    } else if (str.equals("memory")) {
                        composer.startReplaceGroup(-311805891);
                        ImageVector icon = q0.e_2.s();
                        Modifier iconModifier = w.z1_2.k(modifierCompanion, 24);
                        // A ResultMapper is built and stored with j0 only when M() returns
                        // Composer.Companion.getEmpty(). Later passes reuse the stored object.
                        Object objM = composer.rememberedValue();
                        if (objM == Composer.Companion.getEmpty()) {
                            objM = new ResultMapper(4);
                            composer.updateRememberedValue(objM);
                        }
                        // The closed card icon is drawn with the remembered graphics layer and
                        // GameScreens.closedCardTint, under a fixed content description.
                        s0.f2_2.b(icon, "Закрытая карточка", GraphicsLayerModifierKt.graphicsLayer(iconModifier, (Function1) objM), GameScreens.closedCardTint, composer, 3504, 0);
                        composer.endReplaceGroup();
                    } else if (str.equals("minesweeper")) {
                        composer.startReplaceGroup(-1075859051);
                        Set set = sudokuBoard.marked;
                        int i13 = this.index;
                        // The checks go in priority order. A marked cell shows its symbol even
                        // after the board has failed, a hidden cell shows the second symbol only
                        // once failed is set, and a revealed cell shows its count only when it is
                        // non-zero. Example: revealed index 12 with countHiddenNeighbors returning
                        // 3 shows "3", while a count of 0 leaves the label empty.
                        if (set.contains(i13)) {
                            label = "⚑";
                        } else if (sudokuBoard.failed && sudokuBoard.hidden.contains(i13)) {
                            label = "●";
                        } else if (sudokuBoard.revealed.contains(i13) && sudokuBoard.countHiddenNeighbors(i13) != 0) {
                            label = String.valueOf(sudokuBoard.countHiddenNeighbors(i13));
                        }
                        FontWeight fontWeight = FontWeight.Companion.getBlack();
                        // Marked cells use GameScreens.flagColor; all other cells use the tile's
                        // own color.
                        s0.y7_2.b(label, null, sudokuBoard.marked.contains(Integer.valueOf(i13)) ? GameScreens.flagColor : this.color, 0L, null, fontWeight, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                        composer.endReplaceGroup();
                    } else if (str.equals("poster_puzzle") && value > 0) {
                        composer.startReplaceGroup(-311788943);
                        JSONObject jSONObject2 = (JSONObject) CollectionsKt.firstOrNull(list);
                        if (jSONObject2 != null) {
                            image = UiHelpers.optStringOrFallback(jSONObject2, "image", "");
                        }
                        // With no images, image stays null and label, still empty here, is passed
                        // instead.
                        GameScreens.PosterTile(image != null ? image : label, value, this.size, composer, 0);
                        composer.endReplaceGroup();
                    } else if (value > 0) {
                        composer.startReplaceGroup(-311784614);
                        n.i_2.a(value, null, null, null, "tile", null, ScreenComponents.tileContent, composer, 1597440, 46);
                        composer.endReplaceGroup();
                    } else {
                        // Each branch opens a replace group with its own key, so switching
                        // branches replaces the tile's content instead of reusing the previous
                        // branch's slots; this branch emits nothing.
                        composer.startReplaceGroup(-1075174881);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
