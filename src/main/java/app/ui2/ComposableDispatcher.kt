/*
 * Chooses one of 27 composable blocks by index: explicit arms for 0 through 25, and a final arm
 * that catches every other value, negatives included. Each block reads the single shared
 * MutableState as a Boolean, String or JSONObject and feeds it into text, icon, chip, segment or
 * button calls. The object is invoked as a three-argument function taking a receiver, a Composer
 * and a changed bit mask, and each arm returns Unit. Arms 13 and 14 wrap new dispatchers for
 * indices 18 and 19 around the same state, so one state object flows into the nested content. Four
 * arms build vector icons once and cache them in static fields shared by all instances. Several
 * arms keep their click or change handler in the composer's remembered slots so the same object is
 * reused across recompositions. The file-level Suppress silences the compiler errors raised for
 * internal members and references.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import org.json.JSONObject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight

/**
 * Composable content blocks that read a shared [state]; [index] selects the block to render.
 */
class ComposableDispatcher(
    @JvmField val index: Int,
    @JvmField val state: MutableState<Any?>
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every arm first casts composerArg to Composer and changedArg to Int, so any other argument
     * types throw ClassCastException before anything is drawn. The Boolean, String and JSONObject
     * casts on state.value throw in the same way when the stored value has another type. The casts
     * that target a non-null type also throw when the value is null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? = when (index) {
        // Arm 0 uses the Boolean flag to choose between the z4_2.a call at 20.dp and the text call
        // with "Сохранить изменения" in FontWeight.Black. Nothing else is emitted, so exactly one
        // of the two appears per pass.
        0 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            // Worked values for the skip test: changed = 16 gives 16 and 0x11 = 16, so the first
            // argument is false and the low bit is 0. Changed = 17 gives 17, and changed = 0 gives
            // 0; both make the first argument true. When shouldExecute returns false, the else
            // branch calls skipToGroupEnd, which keeps the content composed earlier for this
            // group. Every arm except 18 uses this same mask.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (state.value as Boolean) {
                    // The true branch and the false branch open replace groups under different
                    // keys. Flipping the flag therefore makes the composer drop the old branch's
                    // slots instead of reusing them for the other call. The keys are only compared
                    // against each other.
                    composer.startReplaceGroup(1153023894)
                    s0.z4_2.a(Modifier.size(20.dp), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58)
                } else {
                    composer.startReplaceGroup(1153026221)
                    s0.y7_2.b(
                        "Сохранить изменения",
                        null,
                        0L,
                        0L,
                        null,
                        FontWeight.Black,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1572870,
                        0,
                        262078
                    )
                }
                // This call sits outside the if/else, so it closes whichever of the two replace
                // groups was opened. Moving it into one branch, or adding a second one, would
                // leave the group stack unbalanced for the composer.
                composer.endReplaceGroup()
            } else {
                // The skipped path emits nothing and reads no state, so a skipped pass never
                // throws on a state value of the wrong type.
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 1 swaps between the z4_2.a call and the camera icon inside one replace group. The "
        // Сменить аватар" text call follows after the group on every executed pass, whatever the
        // flag holds.
        1 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // True draws the z4_2 element, at size 18 instead of the 20 used
                // in arm 0. False draws the camera icon.
                if (state.value as Boolean) {
                    composer.startReplaceGroup(-2026314303)
                    s0.z4_2.a(Modifier.size(18.dp), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58)
                } else {
                    composer.startReplaceGroup(-2026311997)
                    // Builds and caches the Filled.PhotoCamera icon on first use.
                    var photoCamera: ImageVector? = q0.b_2.c
                    if (photoCamera == null) {
                        // The builder uses a 24 by 24 viewport at 24.dp by 24.dp, so the path
                        // coordinates below are in 0..24 units.
                        val builder = ImageVector.Builder("Filled.PhotoCamera", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
                        val fillType = DefaultFillType
                        val black = Color.Black
                        val lensFill = SolidColor(black)
                        // The lens is built as a node list, and the camera body below is built
                        // through a PathBuilder. Both are added to the same builder with their own fill.
                        val lensNodes = ArrayList<Any>(32)
                        // The lens is traced as a circle of radius 3.2 around (12,12). Moving 3.2
                        // left lands at (8.8,12). The first arc sweeps 6.4 right to (15.2,12), and
                        // the second sweeps back to (8.8,12).
                        lensNodes.add(PathNode.MoveTo(12.0f, 12.0f))
                        lensNodes.add(PathNode.RelativeMoveTo(-3.2f, 0.0f))
                        lensNodes.add(PathNode.RelativeArcTo(3.2f, 3.2f, 0.0f, true, true, 6.4f, 0.0f))
                        lensNodes.add(PathNode.RelativeArcTo(3.2f, 3.2f, 0.0f, true, true, -6.4f, 0.0f))
                        // The node list is typed ArrayList<Any> and cast unchecked to
                        // List<Nothing> so that it fits the addPath parameter type. Only PathNode
                        // objects are added to it.
                        builder.addPath(lensNodes as List<Nothing>, fillType, fill = lensFill)
                        val bodyFill = SolidColor(black)
                        val bodyPath = PathBuilder()
                        // The outer outline starts at (9,2) and runs to (7.17,4) and (4,4). It
                        // rounds the corner to (2,6), drops 12 to y 18, and rounds to (4,20). It
                        // crosses 16 to (20,20), rounds to (22,18), rises to (22,6), and rounds to
                        // (20,4). Finally it steps back 3.17 to (16.83,4) and climbs to (15,2)
                        // before returning to (9,2).
                        bodyPath.moveTo(9.0f, 2.0f)
                        bodyPath.lineTo(7.17f, 4.0f)
                        bodyPath.lineTo(4.0f, 4.0f)
                        bodyPath.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        bodyPath.verticalLineToRelative(12.0f)
                        bodyPath.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        bodyPath.horizontalLineToRelative(16.0f)
                        bodyPath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        bodyPath.lineTo(22.0f, 6.0f)
                        bodyPath.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        bodyPath.horizontalLineToRelative(-3.17f)
                        bodyPath.lineTo(15.0f, 2.0f)
                        bodyPath.lineTo(9.0f, 2.0f)
                        bodyPath.close()
                        // This second subpath is a circle of radius 5 around (12,12). It starts at
                        // (12,17) and passes through (7,12), (12,7) and (17,12) before closing at
                        // the start.
                        bodyPath.moveTo(12.0f, 17.0f)
                        bodyPath.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                        bodyPath.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f)
                        bodyPath.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f)
                        bodyPath.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f)
                        bodyPath.close()
                        // The body outline and the radius-5 circle are added as one path with
                        // DefaultFillType. The radius-3.2 lens circle was added earlier as its own
                        // path with a separate black fill.
                        builder.addPath(bodyPath.nodes, fillType, fill = bodyFill)
                        photoCamera = builder.build()
                        // The field is written only after builder.build() has returned. If any earlier
                        // step throws, q0.b_2.c stays null and the next pass starts the build
                        // again from scratch.
                        q0.b_2.c = photoCamera
                    }
                    // The local photoCamera is non-null at this point, either read from the cache
                    // or just built. It is passed without a further null check.
                    s0.f2_2.b(photoCamera, null, null, 0L, composer, 48, 12)
                }
                composer.endReplaceGroup()
                // This text call comes after endReplaceGroup, so its slots sit at the same place
                // in the group whichever branch ran above.
                s0.y7_2.b(
                    "  Сменить аватар",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    6,
                    0,
                    262142
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 2 casts state.value to a nullable String and then asserts it non-null. A null value
        // throws NullPointerException, and a value of another type throws ClassCastException.
        2 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val value = (state.value as String?)!!
                // The third argument is the field w of the current value of the CompositionLocal
                // s0.i1_2.a. That value is read through composer.consume and cast to s0.h1_2; if
                // it is not an s0.h1_2, the cast throws.
                s0.y7_2.b(
                    value,
                    null,
                    (composer.consume(s0.i1_2.a) as s0.h1_2).w,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    262138
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 3 only varies the string argument with the Boolean flag. The call site stays the
        // same in both cases, so no replace group is needed.
        3 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                s0.y7_2.b(
                    if (state.value as Boolean) "Результат сохранён" else "Сохранить результат и завершить",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    262142
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 4 has the same shape as arm 3 and chooses "Продолжить" for true and "Начать" for
        // false.
        4 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                s0.y7_2.b(
                    if (state.value as Boolean) "Продолжить" else "Начать",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    262142
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 5 passes the String in state as the current value and a remembered change handler to
        // s0.m4_2.a.
        5 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val value = state.value as String
                var onValueChange = composer.rememberedValue()
                // A new StateChangeHandler is built only when M() returns the Composer.Empty object by
                // identity, and it is then passed to j0. Any other object M() returns is used as
                // the callback as is. It must be a one-argument function, or the cast at the
                // s0.m4_2.a call throws.
                if (onValueChange === Composer.Empty) {
                    // The handler is built with tag 14 and this same state object. After
                    // updateRememberedValue stores it, later passes read it back from
                    // rememberedValue and do not construct a new one.
                    onValueChange = StateChangeHandler(14, state)
                    composer.updateRememberedValue(onValueChange)
                }
                // The arguments passed here are the value, the handler, a full-width modifier, the
                // ComposableLambdas placeholder and leading icon, true, and
                // RoundedCornerShape(20.dp). The remaining positions are null, false or 0.
                s0.m4_2.a(
                    value,
                    onValueChange as (String) -> Unit,
                    Modifier.fillMaxWidth(1.0f),
                    false,
                    false,
                    null,
                    null,
                    ComposableLambdas.textFieldPlaceholder,
                    ComposableLambdas.textFieldLeadingIcon,
                    null,
                    null,
                    null,
                    null,
                    null,
                    true,
                    0,
                    0,
                    RoundedCornerShape(20.dp),
                    null,
                    composer,
                    113246640,
                    12582912,
                    6159992
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 6 has the same call shape as arm 2. Here the value goes through a plain non-null
        // String cast, so null throws from the cast itself rather than from an assertion.
        6 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                s0.y7_2.b(
                    state.value as String,
                    null,
                    (composer.consume(s0.i1_2.a) as s0.h1_2).w,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    262138
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 7 mirrors arm 1. True draws the z4_2.a call at 18.dp, false draws the Save icon, and
        // then comes the "  В черновики" label in FontWeight.Bold.
        7 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (state.value as Boolean) {
                    composer.startReplaceGroup(-1422170843)
                    s0.z4_2.a(Modifier.size(18.dp), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58)
                } else {
                    composer.startReplaceGroup(-1422168544)
                    // Builds and caches the Filled.Save icon on first use.
                    var save: ImageVector? = q0.c_2.d
                    if (save == null) {
                        // The Save outline starts at (17,3) and runs left to (5,3). It rounds to
                        // (3,5), drops 14 to y 19, rounds to (5,21), and runs 14 right to (19,21).
                        // It rounds to (21,19) and rises to (21,7). The final relative line of
                        // (-4,-4) cuts the corner back to (17,3).
                        val builder = ImageVector.Builder("Filled.Save", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
                        val fillType = DefaultFillType
                        val fill = SolidColor(Color.Black)
                        val path = PathBuilder()
                        path.moveTo(17.0f, 3.0f)
                        path.lineTo(5.0f, 3.0f)
                        path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.verticalLineToRelative(14.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(14.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.lineTo(21.0f, 7.0f)
                        path.lineToRelative(-4.0f, -4.0f)
                        path.close()
                        // This subpath is a circle of radius 3 around (12,16). It runs from
                        // (12,19) through (9,16), (12,13) and (15,16).
                        path.moveTo(12.0f, 19.0f)
                        path.curveToRelative(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f)
                        path.reflectiveCurveToRelative(1.34f, -3.0f, 3.0f, -3.0f)
                        path.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f)
                        path.reflectiveCurveToRelative(-1.34f, 3.0f, -3.0f, 3.0f)
                        path.close()
                        // This subpath is a rectangle from x 5 to 15 and y 5 to 9. It runs from
                        // (15,9) to (5,9) and (5,5), then moves 10 right to (15,5) and 4 down to
                        // (15,9).
                        path.moveTo(15.0f, 9.0f)
                        path.lineTo(5.0f, 9.0f)
                        path.lineTo(5.0f, 5.0f)
                        path.horizontalLineToRelative(10.0f)
                        path.verticalLineToRelative(4.0f)
                        path.close()
                        builder.addPath(path.nodes, fillType, fill = fill)
                        save = builder.build()
                        // Written only after builder.build() succeeds, so a failed build leaves
                        // q0.c_2.d null and is retried on the next pass.
                        q0.c_2.d = save
                    }
                    // The text call after endReplaceGroup is emitted on every executed pass,
                    // whether the spinner branch or the icon branch ran.
                    s0.f2_2.b(save, null, null, 0L, composer, 48, 12)
                }
                composer.endReplaceGroup()
                s0.y7_2.b(
                    "  В черновики",
                    null,
                    0L,
                    0L,
                    null,
                    FontWeight.Bold,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1572870,
                    0,
                    262078
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 8 passes the Boolean as the checked value together with a remembered handler and the
        // first chip's label and icon lambdas from ComposableLambdas.
        8 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val checked = state.value as Boolean
                var onClick = composer.rememberedValue()
                // Same pattern: ToggleStateAction(29, state) is built and passed to j0 only when
                // M() returns Composer.Empty. Otherwise the returned object must be a no-argument
                // function.
                if (onClick === Composer.Empty) {
                    // Tag 29 is also used with StateSetterAction in arm 24. Here it goes to a
                    // different class, ToggleStateAction, so the two handler objects are separate
                    // instances.
                    onClick = ToggleStateAction(29, state)
                    composer.updateRememberedValue(onClick)
                }
                s0.e1_2.e(
                    checked,
                    onClick as () -> Unit,
                    ComposableLambdas.firstChipLabel,
                    null,
                    false,
                    ComposableLambdas.firstChipIcon,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    197040,
                    4056
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 9 follows the same layout as arm 8. It builds StateSetterAction with tag 0 and uses
        // the second chip's label and icon lambdas.
        9 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val checked = state.value as Boolean
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = StateSetterAction(0, state)
                    composer.updateRememberedValue(onClick)
                }
                s0.e1_2.e(
                    checked,
                    onClick as () -> Unit,
                    ComposableLambdas.secondChipLabel,
                    null,
                    false,
                    ComposableLambdas.secondChipIcon,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    197040,
                    4056
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 10 casts the state to a nullable JSONObject. A non-null object selects "Назад" and
        // null selects "Закрыть"; a value of any other type throws ClassCastException.
        10 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                s0.y7_2.b(
                    if ((state.value as JSONObject?) != null) "Назад" else "Закрыть",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    262142
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 11 has the same call as arms 6, 20 and 23: the String from state with the color read
        // through composer.consume.
        11 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                s0.y7_2.b(
                    state.value as String,
                    null,
                    (composer.consume(s0.i1_2.a) as s0.h1_2).w,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    262138
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 12 lays out one node by hand. It opens a reusable node, sets its measure policy,
        // locals, key hash and modifier, and then emits the header and the button as its children.
        12 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Full-width row: weighted section title followed by an icon button.
                val modifier = Modifier.fillMaxWidth(1.0f)
                val alignment = Alignment.CenterVertically
                // The measure policy comes from w.u1_2.a with Arrangement.Start and
                // Alignment.CenterVertically. It is computed before the node is opened and is then
                // handed to the node setter.
                val measurePolicy = w.u1_2.a(Arrangement.Start, alignment, composer, 48)
                // The key hash, the local map and the materialized modifier are all read before
                // startReusableNode. All three feed the setters called once the node exists.
                val compoundKeyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                // On the first composition composer.inserting is true, so createNode builds the
                // node with ComposeUiNode.Constructor. On later passes useNode takes up the node
                // already in the slot table. The endNode below must close this same node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Each v0.f_2.F call receives one ComposeUiNode setter with its value, in this
                // order: measure policy, composition locals, key hash, and then the modifier. The
                // v0.f_2.B call between them receives ApplyOnDeactivatedNodeAssertion.
                v0.f_2.F(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer)
                v0.f_2.F(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer)
                v0.f_2.F(ComposeUiNode.SetCompositeKeyHash, compoundKeyHash, composer)
                v0.f_2.B(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                v0.f_2.F(ComposeUiNode.SetModifier, materialized, composer)
                // The weight is the constant 1.0f, so this check passes. A weight of zero or less
                // would throw IllegalArgumentException with the message.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                // The header receives "Сообщество" and "Группы" and a w.e1_2 instance built from
                // the same 1.0f weight that the check above tests, with true.
                GlassComponents.SectionHeader("Сообщество", "Группы", w.e1_2(1.0f, true), composer, 54, 0)
                var onClick = composer.rememberedValue()
                // This arm never reads state.value. The state is only handed to
                // StateSetterAction(16, state), built when M() returns Composer.Empty.
                if (onClick === Composer.Empty) {
                    onClick = StateSetterAction(16, state)
                    composer.updateRememberedValue(onClick)
                }
                // The click handler comes from the remembered slot, and groupsActionIcon is passed
                // as the content lambda.
                s0.d5_2.e(onClick as () -> Unit, null, false, null, null, ComposableLambdas.groupsActionIcon, composer, 1572870, 62)
                // Everything emitted between startReusableNode and this call becomes a child of
                // the node. Skipping this call would leave the node open for the composer.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 13 builds a new ComposableDispatcher for index 18 on every executed pass, sharing
        // this state. It passes that dispatcher to g1.h_2.d together with its key and the
        // composer.
        13 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                s0.t5_2.c(
                    Modifier.fillMaxWidth(1.0f),
                    0.0f,
                    g1.h_2.d(-1701933717, ComposableDispatcher(18, state), composer),
                    composer,
                    390
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 14 does the same with index 19. It passes the result to GlassComponents.GlassPanel
        // along with a full-width modifier and 24.0f.
        14 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                GlassComponents.GlassPanel(
                    Modifier.fillMaxWidth(1.0f),
                    24.0f,
                    null,
                    g1.h_2.d(-1514643507, ComposableDispatcher(19, state), composer),
                    composer,
                    3126,
                    4
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 15 needs a non-null JSONObject in state. A null value throws at the assertion before
        // either call runs.
        15 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val json = (state.value as JSONObject?)!!
                // optBoolean returns false when "is_member" is missing or cannot be read as a
                // boolean. In either case the q0.e_2.q() icon is chosen.
                s0.f2_2.b(
                    if (json.optBoolean("is_member")) q0.g_2.l() else q0.e_2.q(),
                    null,
                    null,
                    0L,
                    composer,
                    48,
                    12
                )
                // The state is read a second time for the label, and "is_member" is tested again
                // on that value. " Выйти" goes with true and " Вступить" with false.
                val current = (state.value as JSONObject?)!!
                s0.y7_2.b(
                    if (current.optBoolean("is_member")) " Выйти" else " Вступить",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    262142
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 16 colors the String in state by its prefix. startsWith is called with ignoreCase
        // false, so the match is case-sensitive. For example, "Награда за день" takes the constant
        // color, while "награда" takes the consumed color.
        16 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val value = state.value as String
                val color: Long
                // The color 4280459371L is used when either U call returns true, for "Получено" or
                // "Награда". Only when both return false does the color come from the s0.h1_2 read
                // through composer.consume. Each arm passes its own constant to Y and calls p(false)
                // once.
                if (!(state.value as String).startsWith("Получено", false)
                    && !(state.value as String).startsWith("Награда", false)
                ) {
                    // Only this branch reads the CompositionLocal, and it does so inside its own
                    // keyed group. That keeps its slot apart from the other branch's group.
                    composer.startReplaceGroup(1762176430)
                    color = (composer.consume(s0.i1_2.a) as s0.h1_2).w
                    composer.endReplaceGroup()
                } else {
                    // The group is opened and closed with nothing inside it. This still gives the
                    // constant-color branch a different group key from the consumed-color branch.
                    composer.startReplaceGroup(1762174874)
                    composer.endReplaceGroup()
                    // The long constant is passed through t1.y_2.d, and the result is stored as
                    // this branch's color.
                    color = t1.y_2.d(4280459371L)
                }
                s0.y7_2.b(
                    value,
                    null,
                    color,
                    0L,
                    null,
                    FontWeight.Bold,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1572864,
                    0,
                    262074
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 17 asserts a non-null JSONObject. optInt returns 0 when "count" is missing or not
        // numeric, so the prefix "Вам подарили: " is still passed to o0.f_2.g with 0.
        17 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val json = (state.value as JSONObject?)!!
                s0.y7_2.b(
                    o0.f_2.g("Вам подарили: ", json.optInt("count")),
                    null,
                    0L,
                    0L,
                    null,
                    FontWeight.Bold,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1572864,
                    0,
                    262078
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 18 is reached through the dispatcher built in arm 13. There the content lambda runs
        // inside the row scope that this arm expects as its receiver.
        18 -> {
            // Only this arm uses receiver. Calling it with a receiver that is not a
            // SingleChoiceSegmentedButtonRowScope throws ClassCastException.
            val scope = receiver as SingleChoiceSegmentedButtonRowScope
            val composer = composerArg as Composer
            var changed = changedArg as Int
            // Bits 1 and 2 (mask 6) describe the receiver scope. When the caller left them zero
            // they are filled in from composer.changed(scope): 4 when it returns true, 2 otherwise. For
            // example changed = 0 becomes 4 or 2, while changed = 6 is kept as given.
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changed(scope)) 4 else 2)
            }
            // This check masks with 0x13 instead of 0x11 so that the receiver bits are included.
            // For example, changed = 18 gives 18 and 0x13 = 18, which makes the first argument
            // false. Changed = 20 gives 16, and changed = 19 gives 19; both make it true.
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                // The first segment receives the negated flag and the second receives the flag
                // itself. For any Boolean state, exactly one of the two gets true.
                val notChecked = !(state.value as Boolean)
                var onFirstClick = composer.rememberedValue()
                // Built only when M() returns Composer.Empty. The second segment below gets its own
                // handler (tag 18) through the same check, so each M() result pairs with one
                // segment in call order.
                if (onFirstClick === Composer.Empty) {
                    onFirstClick = StateSetterAction(17, state)
                    composer.updateRememberedValue(onFirstClick)
                }
                val firstClick = onFirstClick as () -> Unit
                val defaults = s0.o5_2.a
                // The shape index differs per segment: 0 here and 1 for the second call, each
                // resolved through s0.o5_2.c with the composer.
                val firstShape = s0.o5_2.c(0, composer)
                val firstLabel = ComposableLambdas.firstSegmentLabel
                // This keeps the receiver bits and ORs in 0x180. For example, changed = 20 gives
                // 20 and 0xe = 4, and 4 or 0x180 = 0x184, which is 388. Both segment calls pass
                // that same value.
                val segmentChanged = (changed and 0xe) or 0x180
                s0.t5_2.a(
                    scope,
                    notChecked,
                    firstClick,
                    firstShape,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    firstLabel,
                    composer,
                    segmentChanged
                )
                // The state is read again for the second segment. Within one pass nothing between
                // the two reads writes it, so the flag seen here matches the one negated above.
                val checkedValue = state.value as Boolean
                var onSecondClick = composer.rememberedValue()
                if (onSecondClick === Composer.Empty) {
                    onSecondClick = StateSetterAction(18, state)
                    composer.updateRememberedValue(onSecondClick)
                }
                // This call is identical to the first segment apart from the flag, the handler
                // with tag 18, shape index 1 and secondSegmentLabel.
                s0.t5_2.a(
                    scope,
                    checkedValue,
                    onSecondClick as () -> Unit,
                    s0.o5_2.c(1, composer),
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdas.secondSegmentLabel,
                    composer,
                    segmentChanged
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 19 is reached through the dispatcher built in arm 14. It passes
        // Modifier.padding(24.dp) as the second argument, which is the only text arm here that
        // supplies a modifier.
        19 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                s0.y7_2.b(
                    if (state.value as Boolean) "У вас пока нет групп, которыми вы управляете" else "Создайте первую группу",
                    Modifier.padding(24.dp),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    48,
                    0,
                    262140
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 20 repeats the call used by arms 6, 11 and 23.
        20 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                s0.y7_2.b(
                    state.value as String,
                    null,
                    (composer.consume(s0.i1_2.a) as s0.h1_2).w,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    262138
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 21 casts state to a non-null String. Null or a different type throws before the
        // call.
        21 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Unlike the other text arms, this one passes pb.w_2.y(26) and FontWeight.Black.
                s0.y7_2.b(
                    state.value as String,
                    null,
                    0L,
                    pb.w_2.y(26),
                    null,
                    FontWeight.Black,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1597440,
                    0,
                    262062
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 22 casts state to a non-null String. Null or a different type throws before the
        // call.
        22 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The color is GlassComponents.accentColor, not the color read through composer.consume
                // that arms 6, 11, 20 and 23 use.
                s0.y7_2.b(
                    state.value as String,
                    null,
                    GlassComponents.accentColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    384,
                    0,
                    262138
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 23 repeats the call used by arms 6, 11 and 20.
        23 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                s0.y7_2.b(
                    state.value as String,
                    null,
                    (composer.consume(s0.i1_2.a) as s0.h1_2).w,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    262138
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 24 builds or reuses the cached Replay10 icon, then hands it and a remembered handler
        // with tag 29 to AppHelpers.TvActionButton.
        24 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Builds and caches the Filled.Replay10 icon on first use.
                var replay10: ImageVector? = q0.a.d
                if (replay10 == null) {
                    val builder = ImageVector.Builder("Filled.Replay10", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
                    val fillType = DefaultFillType
                    val black = Color.Black
                    val arrowFill = SolidColor(black)
                    val arrowPath = PathBuilder()
                    // The arrow runs from (11.99,5) up to y 1, then diagonally to (6.99,6), back
                    // to (11.99,11), and up to y 7. It then arcs through (17.99,13), (11.99,19)
                    // and (5.99,13). It steps 2 left to (3.99,13) and returns along a radius-8 arc
                    // through (11.99,21) and (19.99,13) to (11.99,5). The ring is therefore 2
                    // units thick.
                    arrowPath.moveTo(11.99f, 5.0f)
                    arrowPath.verticalLineTo(1.0f)
                    arrowPath.lineToRelative(-5.0f, 5.0f)
                    arrowPath.lineToRelative(5.0f, 5.0f)
                    arrowPath.verticalLineTo(7.0f)
                    arrowPath.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f)
                    arrowPath.reflectiveCurveToRelative(-2.69f, 6.0f, -6.0f, 6.0f)
                    arrowPath.reflectiveCurveToRelative(-6.0f, -2.69f, -6.0f, -6.0f)
                    arrowPath.horizontalLineToRelative(-2.0f)
                    arrowPath.curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f)
                    arrowPath.reflectiveCurveToRelative(8.0f, -3.58f, 8.0f, -8.0f)
                    arrowPath.reflectiveCurveTo(16.41f, 5.0f, 11.99f, 5.0f)
                    arrowPath.close()
                    builder.addPath(arrowPath.nodes, fillType, fill = arrowFill)
                    val oneFill = SolidColor(black)
                    val onePath = PathBuilder()
                    // The "1" starts at (10.89,16) and moves 0.85 left to (10.04,16). It rises
                    // 3.26 to y 12.74, steps to (9.03,13.05), rises to y 12.36, and steps to
                    // (10.80,11.73). It moves 0.09 right to x 10.89 and drops back to y 16, so it
                    // ends at its start.
                    onePath.moveTo(10.89f, 16.0f)
                    onePath.horizontalLineToRelative(-0.85f)
                    onePath.verticalLineToRelative(-3.26f)
                    onePath.lineToRelative(-1.01f, 0.31f)
                    onePath.verticalLineToRelative(-0.69f)
                    onePath.lineToRelative(1.77f, -0.63f)
                    onePath.horizontalLineToRelative(0.09f)
                    onePath.verticalLineTo(16.0f)
                    onePath.close()
                    builder.addPath(onePath.nodes, fillType, fill = oneFill)
                    val zeroFill = SolidColor(black)
                    // o0.f_2.d receives the start point (15.17,14.24). Its result takes the same
                    // builder calls and exposes nodes, which the outer "0" oval then extends.
                    val zeroPath = o0.f_2.d(15.17f, 14.24f)
                    zeroPath.curveToRelative(0.0f, 0.32f, -0.03f, 0.6f, -0.1f, 0.82f)
                    zeroPath.reflectiveCurveToRelative(-0.17f, 0.42f, -0.29f, 0.57f)
                    zeroPath.reflectiveCurveToRelative(-0.28f, 0.26f, -0.45f, 0.33f)
                    zeroPath.reflectiveCurveToRelative(-0.37f, 0.1f, -0.59f, 0.1f)
                    zeroPath.reflectiveCurveToRelative(-0.41f, -0.03f, -0.59f, -0.1f)
                    zeroPath.reflectiveCurveToRelative(-0.33f, -0.18f, -0.46f, -0.33f)
                    zeroPath.reflectiveCurveToRelative(-0.23f, -0.34f, -0.3f, -0.57f)
                    zeroPath.reflectiveCurveToRelative(-0.11f, -0.5f, -0.11f, -0.82f)
                    zeroPath.verticalLineTo(13.5f)
                    zeroPath.curveToRelative(0.0f, -0.32f, 0.03f, -0.6f, 0.1f, -0.82f)
                    zeroPath.reflectiveCurveToRelative(0.17f, -0.42f, 0.29f, -0.57f)
                    zeroPath.reflectiveCurveToRelative(0.28f, -0.26f, 0.45f, -0.33f)
                    zeroPath.reflectiveCurveToRelative(0.37f, -0.1f, 0.59f, -0.1f)
                    zeroPath.reflectiveCurveToRelative(0.41f, 0.03f, 0.59f, 0.1f)
                    zeroPath.curveToRelative(0.18f, 0.07f, 0.33f, 0.18f, 0.46f, 0.33f)
                    zeroPath.reflectiveCurveToRelative(0.23f, 0.34f, 0.3f, 0.57f)
                    zeroPath.reflectiveCurveToRelative(0.11f, 0.5f, 0.11f, 0.82f)
                    zeroPath.verticalLineTo(14.24f)
                    zeroPath.close()
                    // The inner subpath, starting at (14.32,13.38), traces a smaller oval nested
                    // inside the outer "0" outline drawn just above.
                    zeroPath.moveTo(14.32f, 13.38f)
                    zeroPath.curveToRelative(0.0f, -0.19f, -0.01f, -0.35f, -0.04f, -0.48f)
                    zeroPath.reflectiveCurveToRelative(-0.07f, -0.23f, -0.12f, -0.31f)
                    zeroPath.reflectiveCurveToRelative(-0.11f, -0.14f, -0.19f, -0.17f)
                    zeroPath.reflectiveCurveToRelative(-0.16f, -0.05f, -0.25f, -0.05f)
                    zeroPath.reflectiveCurveToRelative(-0.18f, 0.02f, -0.25f, 0.05f)
                    zeroPath.reflectiveCurveToRelative(-0.14f, 0.09f, -0.19f, 0.17f)
                    zeroPath.reflectiveCurveToRelative(-0.09f, 0.18f, -0.12f, 0.31f)
                    zeroPath.reflectiveCurveToRelative(-0.04f, 0.29f, -0.04f, 0.48f)
                    zeroPath.verticalLineToRelative(0.97f)
                    zeroPath.curveToRelative(0.0f, 0.19f, 0.01f, 0.35f, 0.04f, 0.48f)
                    zeroPath.reflectiveCurveToRelative(0.07f, 0.24f, 0.12f, 0.32f)
                    zeroPath.reflectiveCurveToRelative(0.11f, 0.14f, 0.19f, 0.17f)
                    zeroPath.reflectiveCurveToRelative(0.16f, 0.05f, 0.25f, 0.05f)
                    zeroPath.reflectiveCurveToRelative(0.18f, -0.02f, 0.25f, -0.05f)
                    zeroPath.reflectiveCurveToRelative(0.14f, -0.09f, 0.19f, -0.17f)
                    zeroPath.reflectiveCurveToRelative(0.09f, -0.19f, 0.11f, -0.32f)
                    zeroPath.reflectiveCurveToRelative(0.04f, -0.29f, 0.04f, -0.48f)
                    zeroPath.verticalLineTo(13.38f)
                    zeroPath.close()
                    builder.addPath(zeroPath.nodes, fillType, fill = zeroFill)
                    replay10 = builder.build()
                    // Written only after builder.build() succeeds. Until then q0.a.d stays null and
                    // every pass rebuilds the three paths.
                    q0.a.d = replay10
                }
                // The handler is stored in the remembered slot after the icon work. That work
                // emits no groups or slots, so this is the first remembered value read in the arm.
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = StateSetterAction(29, state)
                    composer.updateRememberedValue(onClick)
                }
                // The arguments passed are the label "−10 сек", the icon, false, the handler,
                // null, true and two more nulls, followed by the composer and two masks.
                AppHelpers.TvActionButton("−10 сек", replay10, false, onClick as () -> Unit, null, true, null, null, composer, 0x30c06, 0xd4)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Arm 25 mirrors arm 24 with the Forward10 icon, a handler with tag 28 and the label "+10
        // сек".
        25 -> {
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Builds and caches the Filled.Forward10 icon on first use.
                var forward10: ImageVector? = dd.l_2.k
                if (forward10 == null) {
                    val builder = ImageVector.Builder("Filled.Forward10", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
                    val fillType = DefaultFillType
                    val black = Color.Black
                    val arrowFill = SolidColor(black)
                    // The arrow starts at (18,13) and arcs through (12,19) and (6,13) to (12,7).
                    // It drops 4 to (12,11), steps to (17,6), then to (12,1), and drops 4 to
                    // (12,5). It arcs through (4,13) and (12,21) to (20,13), and horizontalLineTo
                    // brings it back to (18,13).
                    val arrowPath = o0.f_2.d(18.0f, 13.0f)
                    arrowPath.curveToRelative(0.0f, 3.31f, -2.69f, 6.0f, -6.0f, 6.0f)
                    arrowPath.reflectiveCurveToRelative(-6.0f, -2.69f, -6.0f, -6.0f)
                    arrowPath.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f)
                    arrowPath.verticalLineToRelative(4.0f)
                    arrowPath.lineToRelative(5.0f, -5.0f)
                    arrowPath.lineToRelative(-5.0f, -5.0f)
                    arrowPath.verticalLineToRelative(4.0f)
                    arrowPath.curveToRelative(-4.42f, 0.0f, -8.0f, 3.58f, -8.0f, 8.0f)
                    arrowPath.curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f)
                    arrowPath.reflectiveCurveToRelative(8.0f, -3.58f, 8.0f, -8.0f)
                    arrowPath.horizontalLineTo(18.0f)
                    arrowPath.close()
                    builder.addPath(arrowPath.nodes, fillType, fill = arrowFill)
                    val oneFill = SolidColor(black)
                    // Unlike the other paths here, the "1" shape is a plain list of node objects.
                    // It is closed with PathNode.Close and passed through the unchecked List<Nothing>
                    // cast.
                    val nodes = ArrayList<Any>(32)
                    nodes.add(PathNode.MoveTo(10.86f, 15.94f))
                    nodes.add(PathNode.RelativeLineTo(0.0f, -4.27f))
                    nodes.add(PathNode.RelativeLineTo(-0.09f, 0.0f))
                    nodes.add(PathNode.RelativeLineTo(-1.77f, 0.63f))
                    nodes.add(PathNode.RelativeLineTo(0.0f, 0.69f))
                    nodes.add(PathNode.RelativeLineTo(1.01f, -0.31f))
                    nodes.add(PathNode.RelativeLineTo(0.0f, 3.26f))
                    // After the six relative lines the pen is at (10.01,15.94). Close draws the
                    // bottom edge back to the start at (10.86,15.94).
                    nodes.add(PathNode.Close)
                    builder.addPath(nodes as List<Nothing>, fillType, fill = oneFill)
                    val zeroFill = SolidColor(black)
                    val zeroPath = PathBuilder()
                    // The outer "0" oval runs from (12.25,13.44) down to y 14.18, curves to
                    // (13.69,16.0) and (15.13,14.18), rises to y 13.44, and curves through
                    // (13.69,11.62) back to the start.
                    zeroPath.moveTo(12.25f, 13.44f)
                    zeroPath.verticalLineToRelative(0.74f)
                    zeroPath.curveToRelative(0.0f, 1.9f, 1.31f, 1.82f, 1.44f, 1.82f)
                    zeroPath.curveToRelative(0.14f, 0.0f, 1.44f, 0.09f, 1.44f, -1.82f)
                    zeroPath.verticalLineToRelative(-0.74f)
                    zeroPath.curveToRelative(0.0f, -1.9f, -1.31f, -1.82f, -1.44f, -1.82f)
                    zeroPath.curveTo(13.55f, 11.62f, 12.25f, 11.53f, 12.25f, 13.44f)
                    zeroPath.close()
                    // The inner oval runs from (14.29,13.32) to (14.29,14.29), curves to
                    // (13.70,15.32) and (13.10,14.29), rises to (13.10,13.32), and curves through
                    // (13.69,12.31) back to (14.29,13.32).
                    zeroPath.moveTo(14.29f, 13.32f)
                    zeroPath.verticalLineToRelative(0.97f)
                    zeroPath.curveToRelative(0.0f, 0.77f, -0.21f, 1.03f, -0.59f, 1.03f)
                    zeroPath.curveToRelative(-0.38f, 0.0f, -0.6f, -0.26f, -0.6f, -1.03f)
                    zeroPath.verticalLineToRelative(-0.97f)
                    zeroPath.curveToRelative(0.0f, -0.75f, 0.22f, -1.01f, 0.59f, -1.01f)
                    zeroPath.curveTo(14.07f, 12.3f, 14.29f, 12.57f, 14.29f, 13.32f)
                    zeroPath.close()
                    builder.addPath(zeroPath.nodes, fillType, fill = zeroFill)
                    forward10 = builder.build()
                    // Written only after builder.build() succeeds. Until then dd.l_2.k stays null and
                    // the arrow, the "1" node list and the "0" path are rebuilt on each pass.
                    dd.l_2.k = forward10
                }
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = StateSetterAction(28, state)
                    composer.updateRememberedValue(onClick)
                }
                // The call uses the same argument layout and masks as arm 24, with only the label,
                // the icon and the handler changed.
                AppHelpers.TvActionButton("+10 сек", forward10, false, onClick as () -> Unit, null, true, null, null, composer, 0x30c06, 0xd4)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            // Any index not matched above, such as 26 or -1, lands here and needs a String in
            // state.
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // isBlank is true for an empty or whitespace-only string such as "  ", and that
                // selects "Скачать и установить". Any string with a visible character selects
                // "Повторить".
                s0.y7_2.b(
                    if (!(state.value as String).isBlank()) "Повторить" else "Скачать и установить",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    262142
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
