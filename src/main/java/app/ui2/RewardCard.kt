/*
 * Composes one reward entry: a full-width padded row holding a clipped icon box and a column with
 * a row for the name, the description, a call to s0.z4_2.c and a footer row. Each layout is
 * emitted straight through the Composer: a node is opened, given values from m2.g_2 through v0.f_2
 * or o0.f_2, and later closed with endNode, so these calls must stay in nesting order. The JSON
 * object drives the content: "claimed" changes the icon tint and adds a verified icon after the
 * name, and "claimable" adds an ActionFunction that shares the five state holders passed in. The
 * progress and claim callbacks are kept in composer slots and rebuilt only when their inputs
 * change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder

import org.json.JSONObject
import shim.packed
import app.action.ActionFunction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.RectangleShape

/**
 * Holds one reward object, its position and the shared state holders. invoke takes the scope,
 * Composer and changed flags untyped and casts the last two itself, so callers must pass a
 * Composer and an Int.
 */
class RewardCard(
    val reward: JSONObject,
    val index: Int,
    val total: Int,
    val remainingState: MutableIntState,
    val selectedState: MutableState<Any?>,
    val hoverState: MutableState<Any?>,
    val pressedState: MutableState<Any?>,
    val enabledState: MutableState<Any?>
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Emits the whole entry in one pass and returns Unit; the scope argument is never read.
     */
    override fun invoke(boxScope: Any?, composer: Any?, changed: Any?): Any? {
        val composer2 = composer as Composer;
        val changed2 = changed as Int;
        val applier: Applier<*> = composer2.applier;
        // The first argument is false only when bit 0x10 of changed is set and bit 0x1 is clear:
        // changed = 16 gives 16 and may skip, while 17 or 0 gives true and runs the body.
        if (!composer2.shouldExecute((changed2 and 0x11) != 16, changed2 and 1)) {
            composer2.skipToGroupEnd();
            return Unit;
        };
        // The empty Modifier companion; every modifier chain below starts from it.
        val modifier = Modifier;
        val cardModifier = modifier.fillMaxWidth(1.0f).padding(16.0f.dp);
        val rowAlignment = Alignment.CenterVertically;
        val rowArrangement = Arrangement.Start;
        val layoutMeasureLambda = w.u1_2.a(rowArrangement, rowAlignment, composer2, 48);
        // Each node gets the composite key hash folded to an Int, the current local map and its
        // materialized modifier, all read just before that node opens so they match its position.
        val attrHash = java.lang.Long.hashCode(composer2.compositeKeyHashCode);
        val localMap = composer2.currentCompositionLocalMap;
        val cardModifier2 = composer2.materialize(cardModifier);
        val setContent = m2.g_2.b;
        // Each nested layout opens this way: c0, then k(setContent) when composer2.inserting is set or m0
        // otherwise, then its measure policy, locals, hash and modifier. It is closed by a
        // matching p(true) further down. Five are opened and five closed, so adding or removing a
        // layout means keeping these calls paired.
        composer2.startReusableNode();
        // A new node is created only while inserting new content; on recomposition the existing
        // node in this slot is reused.
        if (composer2.inserting) {
            composer2.createNode(setContent);
        } else {
            composer2.useNode();
        };
        val setMeasurePolicy = m2.g_2.f;
        // The outer node sets each value with its own v0.f_2.F or v0.f_2.B call, while the nested
        // nodes below pass the hash and the last two m2.g_2 values through one o0.f_2.y call.
        v0.f_2.F(setMeasurePolicy, layoutMeasureLambda, composer2);
        val setLocals = m2.g_2.e;
        v0.f_2.F(setLocals, localMap, composer2);
        val bindUidAndLogin = m2.g_2.g;
        v0.f_2.F(bindUidAndLogin, attrHash, composer2);
        val maybeRegisterProxyTarget = m2.g_2.h;
        v0.f_2.B(composer2, maybeRegisterProxyTarget);
        val lambda1 = m2.g_2.d;
        v0.f_2.F(lambda1, cardModifier2, composer2);
        // A 58 dp square clipped to 19 dp corners, later passed to q.n_2.g with the tinted color
        // and RectangleShape.
        val aggregatedPatch = modifier.size(58.0f.dp).clip(RoundedCornerShape(19.0f.dp));
        val rewardData = reward;
        val iconColor: Long;
        val iconAlpha: Float;
        // optBoolean gives false when the key is absent, so an entry without "claimed" uses
        // highlightColor at 0.12 alpha; a claimed one uses the same color literal as the verified
        // icon tint, at 0.15.
        if (rewardData.optBoolean("claimed")) {
            iconColor = t1.y_2.d(4280459371L);
            iconAlpha = 0.15f;
        } else {
            iconColor = packed(highlightColor);
            iconAlpha = 0.12f;
        }
        val iconBoxModifier = q.n_2.g(aggregatedPatch, t1.s_2.b(iconColor, iconAlpha), RectangleShape);
        val layoutMeasureLambda2 = maybeCachedBoxMeasurePolicy(Alignment.Center, false);
        val attrHash2 = java.lang.Long.hashCode(composer2.compositeKeyHashCode);
        val localMap2 = composer2.currentCompositionLocalMap;
        val iconBoxModifier2 = composer2.materialize(iconBoxModifier);
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(setContent);
        } else {
            composer2.useNode();
        };
        v0.f_2.F(setMeasurePolicy, layoutMeasureLambda2, composer2);
        v0.f_2.F(setLocals, localMap2, composer2);
        o0.f_2.y(attrHash2, composer2, bindUidAndLogin, composer2, maybeRegisterProxyTarget);
        v0.f_2.F(lambda1, iconBoxModifier2, composer2);
        // Falls back to the escaped default when the reward has no "icon" entry; the size comes
        // from pb.w_2.y(28).
        val mode: String = rewardData.optString("icon", "\uD83C\uDFC6");
        s0.y7_2.b(
            mode,
            null,
            0L,
            pb.w_2.y(28),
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
            composer2,
            24576,
            0,
            262126
        );
        // Closes the icon box, so it holds only the icon text.
        composer2.endNode();
        // This column stays open until the last-but-one endNode and holds the name row,
        // description, progress call and footer row; its padding goes through insets.a before it
        // is materialized.
        val columnPadding = modifier.padding(start = 13.0f.dp);
        val insets = w.x1_2.a_2;
        val paddingValidator = insets.a(columnPadding);
        val layoutMeasureLambda3 = w.u_2.a(Arrangement.Top, Alignment.Start, composer2, 0);
        val attrHash3 = java.lang.Long.hashCode(composer2.compositeKeyHashCode);
        val localMap3 = composer2.currentCompositionLocalMap;
        val columnModifier = composer2.materialize(paddingValidator);
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(setContent);
        } else {
            composer2.useNode();
        };
        v0.f_2.F(setMeasurePolicy, layoutMeasureLambda3, composer2);
        v0.f_2.F(setLocals, localMap3, composer2);
        o0.f_2.y(attrHash3, composer2, bindUidAndLogin, composer2, maybeRegisterProxyTarget);
        v0.f_2.F(lambda1, columnModifier, composer2);
        // The name row aligns its children to the top, unlike the outer and footer rows, which use
        // CenterVertically.
        val zipIndices = w.u1_2.a(rowArrangement, Alignment.Top, composer2, 0);
        val attrHash4 = java.lang.Long.hashCode(composer2.compositeKeyHashCode);
        val localMap4 = composer2.currentCompositionLocalMap;
        val titleRowModifier = composer2.materialize(modifier);
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(setContent);
        } else {
            composer2.useNode();
        };
        v0.f_2.F(setMeasurePolicy, zipIndices, composer2);
        v0.f_2.F(setLocals, localMap4, composer2);
        o0.f_2.y(attrHash4, composer2, bindUidAndLogin, composer2, maybeRegisterProxyTarget);
        v0.f_2.F(lambda1, titleRowModifier, composer2);
        // optString gives "" rather than null when "name" is missing, so the text call always gets
        // a String.
        val value: String = rewardData.optString("name");
        s0.y7_2.b(
            value,
            insets.a(modifier),
            0L,
            0L,
            null,
            b3.k_2.h,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer2,
            1572864,
            0,
            262076
        );
        if (rewardData.optBoolean("claimed")) {
            // Both branches open replace groups with different keys and share the endReplaceGroup
            // after the if, so switching between claimed and unclaimed replaces the group instead
            // of reusing its slots.
            composer2.startReplaceGroup(738990180);
            // Builds the verified icon once and caches it
            var verifiedIcon = q0.d_2.f;
            // q0.d_2.f is a static field shared by every instance, so only the first claimed entry
            // to compose builds the vector.
            if (verifiedIcon == null) {
                // The 24 by 24 viewport matches the 24 dp size, so one path unit is one dp; both
                // closed subpaths are filled with NonZero.
                val iconBuilder = ImageVector.Builder("Filled.Verified", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false);
                val defaultFillType = DefaultFillType;
                val brush = SolidColor(Color.Black);
                val path = PathBuilder();
                path.moveTo(23.0f, 12.0f);
                path.lineToRelative(-2.44f, -2.79f);
                path.lineToRelative(0.34f, -3.69f);
                path.lineToRelative(-3.61f, -0.82f);
                path.lineTo(15.4f, 1.5f);
                path.lineTo(12.0f, 2.96f);
                path.lineTo(8.6f, 1.5f);
                path.lineTo(6.71f, 4.69f);
                path.lineTo(3.1f, 5.5f);
                path.lineTo(3.44f, 9.2f);
                path.lineTo(1.0f, 12.0f);
                path.lineToRelative(2.44f, 2.79f);
                path.lineToRelative(-0.34f, 3.7f);
                path.lineToRelative(3.61f, 0.82f);
                path.lineTo(8.6f, 22.5f);
                path.lineToRelative(3.4f, -1.47f);
                path.lineToRelative(3.4f, 1.46f);
                path.lineToRelative(1.89f, -3.19f);
                path.lineToRelative(3.61f, -0.82f);
                path.lineToRelative(-0.34f, -3.69f);
                path.lineTo(23.0f, 12.0f);
                path.close();
                path.moveTo(10.09f, 16.72f);
                path.lineToRelative(-3.8f, -3.81f);
                path.lineToRelative(1.48f, -1.48f);
                path.lineToRelative(2.32f, 2.33f);
                path.lineToRelative(5.85f, -5.87f);
                path.lineToRelative(1.48f, 1.48f);
                path.lineTo(10.09f, 16.72f);
                path.close();
                iconBuilder.addPath(path.nodes, PathFillType.NonZero, fill = brush);
                verifiedIcon = iconBuilder.build();
                q0.d_2.f = verifiedIcon;
            };
            s0.f2_2.b(verifiedIcon, null, null, t1.y_2.d(4280459371L), composer2, 3120, 4);
        } else {
            composer2.startReplaceGroup(1433916762);
        };
        composer2.endReplaceGroup();
        // Closes the name row.
        composer2.endNode();
        val localized1: String = rewardData.optString("description");
        // The description color is field q of the value read from s0.i1_2.a, at 0.58 alpha; the
        // footer text reuses it at 0.5.
        val fontSizeState = pb.w_2.y(12);
        val theme = s0.i1_2.a;
        s0.y7_2.b(
            localized1,
            null,
            t1.s_2.b((composer2.consume(theme) as s0.h1_2).q, 0.58f),
            fontSizeState,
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
            composer2,
            24576,
            0,
            262122
        );
        val liftedIndexL = index;
        val intValue = total;
        // The progress action is rebuilt only when index or total changes, or when the slot holds
        // the Composer.Empty marker. Otherwise the stored one is reused.
        val indexChanged: Boolean = composer2.changed(liftedIndexL) or composer2.changed(intValue);
        var progressAction: Any? = composer2.rememberedValue();
        if (indexChanged || progressAction === Composer.Empty) {
            progressAction = AspectRatio(liftedIndexL, intValue);
            composer2.updateRememberedValue(progressAction);
        };
        s0.z4_2.c(
            progressAction as Function0<Any?>,
            modifier.fillMaxWidth(1.0f).padding(top = 9.0f.dp),
            0L,
            0L,
            0,
            0.0f,
            null,
            composer2,
            48
        );
        val footerModifier = modifier.fillMaxWidth(1.0f);
        val layoutMeasureLambda4 = w.u1_2.a(rowArrangement, rowAlignment, composer2, 48);
        val attrHash5 = java.lang.Long.hashCode(composer2.compositeKeyHashCode);
        val localMap5 = composer2.currentCompositionLocalMap;
        val footerModifier2 = composer2.materialize(footerModifier);
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(setContent);
        } else {
            composer2.useNode();
        };
        v0.f_2.F(setMeasurePolicy, layoutMeasureLambda4, composer2);
        v0.f_2.F(setLocals, localMap5, composer2);
        o0.f_2.y(attrHash5, composer2, bindUidAndLogin, composer2, maybeRegisterProxyTarget);
        v0.f_2.F(lambda1, footerModifier2, composer2);
        // With index 3, total 10 and "reward" 50 this gives "3 / 10", the escaped separator, then
        // "+50"; optInt gives 0 when "reward" is absent, so the text ends in "+0".
        val formatted1 = "$liftedIndexL / $intValue \u00b7 +${rewardData.optInt("reward")}";
        val textPadding = insets.a(modifier);
        val font = pb.w_2.y(10);
        s0.y7_2.b(
            formatted1,
            textPadding,
            t1.s_2.b((composer2.consume(theme) as s0.h1_2).q, 0.5f),
            font,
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
            composer2,
            24576,
            0,
            262120
        );
        if (rewardData.optBoolean("claimable")) {
            composer2.startReplaceGroup(1929040678);
            // changedInstance compares by identity, so a new JSONObject with the same content
            // still rebuilds the ActionFunction.
            val rewardChanged: Boolean = composer2.changedInstance(rewardData);
            var claimAction: Any? = composer2.rememberedValue();
            if (rewardChanged || claimAction === Composer.Empty) {
                claimAction = ActionFunction(rewardData, remainingState, selectedState, hoverState, pressedState, enabledState, 7);
                composer2.updateRememberedValue(claimAction);
            };
            // The third argument is true only when remainingState holds zero; the ActionFunction
            // gets the reward, the same state holders and the constant 7.
            s0.d5_2.b(claimAction as Function0<Any?>, null, remainingState.intValue == 0, null, null, null, null, null, UiHelpers.claimButtonContent, composer2, 805306368, 506);
        } else {
            composer2.startReplaceGroup(-328984175);
        };
        composer2.endReplaceGroup();
        // Closes the footer row, then the column, then the outer row, in the reverse of the order
        // they were opened.
        composer2.endNode();
        composer2.endNode();
        composer2.endNode();
        return Unit;
    }
}
