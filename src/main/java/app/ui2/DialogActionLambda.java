package app.ui2;

import app.brand.AppIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.graphics.ColorKt;
import app.graphics.Colors;
import app.graphics.SolidColorBrush;
import app.icons.IconsCompanion;
import app.layout.Arrangement2;
import app.layout.PaddingKt;
import app.layout.SizeModifiers;
import app.links.IconBrand;
import app.material.AppTheme;
import app.material.ColorScheme;
import app.material.Divider;
import app.material.Icon;
import app.material.TextKt;
import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeSetters;
import app.path.PathBuilder;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.search.SearchRes;
import app.shapes.PathFactory;
import app.singleton.Icons;
import androidx.compose.ui.Alignment;
import app.tasks.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.text.TextStyleDefaults;
import app.ui.content.BackgroundIconGroup;
import app.ui.content.Card;
import app.ui.content.ViewIconCache;
import app.units.AppUnits;
import app.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.VectorDefaults;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * One Function2 serves many composable content slots, and index picks which body runs. Every call
 * returns Unit.INSTANCE, whether the content was emitted or skipped.
 */
public final class DialogActionLambda implements Function2 {
    /**
     * Set once in the constructor. Values 0 to 28 each select a specific body, and any other value
     * falls through to the default label.
     */
    public final int index;

    public DialogActionLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.index;
        // Base modifier for the padding and size chains built in cases 1, 4 and 21.
        Modifier.Companion companion = Modifier.Companion;
        // Each branch emits its content only when the composer asks for it, otherwise the group is skipped.
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                // Bit 0 of changed is passed on, plus whether the low two bits equal 2. For
                // changed = 2 the second argument is false; for 3 it is true. Whenever
                // shouldExecute is false the else branch skips the whole group, so nothing is
                // emitted.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A null content description marks the icon as decorative, and the same holds
                    // for every icon call below that passes null.
                    Icon.Icon(AppUnits.icon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier padded = PaddingKt.padding(companion, 11, 7);
                    Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                    // The measure policy, key hash, composition locals and modifier are all read
                    // before the node starts. The setters below then write them into the node.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materialize(composer, padded);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    kotlin.jvm.functions.Function0<ComposeUiNode> composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Must stay paired with endGroup(true) further down. The Icon and Text emitted
                    // between the two calls become this row's children.
                    composer.startReusableNode();
                    // A node is created only while inserting. On later passes the existing node is
                    // reused.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash, init slot, then modifier. Keep this order
                    // identical to case 21, which builds the same kind of row.
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy, composer);
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocals, composer);
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode), composer);
                    ComposerKt.setSlot(composer, ComposeNodeSetters.SetInit);
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetModifier(), modifier, composer);
                    // The logo tint and the label colour use the same literal. Changing one
                    // without the other splits their colours.
                    Icon.Icon(AppIcons.logo(), null, SizeModifiers.size(companion, 15), ColorKt.Color(4278594866L), composer, 3504, 0);
                    // The two leading spaces are the only gap between logo and label, because this
                    // row uses Arrangement.INSTANCE.getStart() with no spacing.
                    TextKt.Text("  ДЛЯ ВАС", null, ColorKt.Color(4278594866L), AppUnits.sp(9), null, TextStyleDefaults.Default, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Удалить публикацию?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Публикация исчезнет из вашей стены и общей ленты.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The colour is chosen from EnabledState.isEnabled() at composition time. It
                    // changes only when this body runs again.
                    TextKt.Text("PREMIUM", PaddingKt.padding(companion, 6, 3), EnabledState.isEnabled() ? ColorTokens.SendButton : ColorKt.Color(4286205952L), AppUnits.sp(7), null, TextStyleDefaults.Default, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597494, 24576, 245672);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Открыть профиль", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Приложение останется открытым, пока вы явно не подтвердите выход.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Icon.Icon(ViewIconCache.viewIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Поделиться", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Icon.Icon(Card.cardIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Отправить в сообщениях", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Icon.Icon(ViewIconCache.shareIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Подарить лакорники", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Build the icon once and cache it.
                    ImageVector imageVector = ViewIconCache.cachedIcon;
                    // The null check is the only guard. The first pass that reaches here builds
                    // the vector and stores it in ViewIconCache.cachedIcon, and every later pass
                    // reuses that instance.
                    if (imageVector == null) {
                        // All four size arguments are 24, so path coordinates such as (12, 2) fall
                        // inside a 0 to 24 square.
                        float size = (float) 24.0d;
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Paid", size, size, size, size, 0L, 0, false, 96);
                        int defaultFillType = VectorDefaults.DefaultFillType;
                        SolidColorBrush brush = new SolidColorBrush(Colors.Black);
                        // The first subpath is a circle of radius 10 around (12, 12). It runs from
                        // the top point (12, 2) through the left point (2, 12), then the bottom
                        // and right, and back to the start.
                        PathBuilder pathBuilder = PathFactory.startAt(12.0f, 2.0f);
                        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        pathBuilder.close();
                        // The second subpath is the glyph drawn inside the circle. It is closed
                        // separately so it forms its own contour.
                        pathBuilder.moveTo(12.88f, 17.76f);
                        pathBuilder.verticalLineTo(19.0f);
                        pathBuilder.horizontalLineToRelative(-1.75f);
                        pathBuilder.verticalLineToRelative(-1.29f);
                        pathBuilder.curveToRelative(-0.74f, -0.18f, -2.39f, -0.77f, -3.02f, -2.96f);
                        pathBuilder.lineToRelative(1.65f, -0.67f);
                        pathBuilder.curveToRelative(0.06f, 0.22f, 0.58f, 2.09f, 2.4f, 2.09f);
                        pathBuilder.curveToRelative(0.93f, 0.0f, 1.98f, -0.48f, 1.98f, -1.61f);
                        pathBuilder.curveToRelative(0.0f, -0.96f, -0.7f, -1.46f, -2.28f, -2.03f);
                        pathBuilder.curveToRelative(-1.1f, -0.39f, -3.35f, -1.03f, -3.35f, -3.31f);
                        pathBuilder.curveToRelative(0.0f, -0.1f, 0.01f, -2.4f, 2.62f, -2.96f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.horizontalLineToRelative(1.75f);
                        pathBuilder.verticalLineToRelative(1.24f);
                        pathBuilder.curveToRelative(1.84f, 0.32f, 2.51f, 1.79f, 2.66f, 2.23f);
                        pathBuilder.lineToRelative(-1.58f, 0.67f);
                        pathBuilder.curveToRelative(-0.11f, -0.35f, -0.59f, -1.34f, -1.9f, -1.34f);
                        pathBuilder.curveToRelative(-0.7f, 0.0f, -1.81f, 0.37f, -1.81f, 1.39f);
                        pathBuilder.curveToRelative(0.0f, 0.95f, 0.86f, 1.31f, 2.64f, 1.9f);
                        pathBuilder.curveToRelative(2.4f, 0.83f, 3.01f, 2.05f, 3.01f, 3.45f);
                        pathBuilder.curveTo(15.9f, 17.17f, 13.4f, 17.67f, 12.88f, 17.76f);
                        pathBuilder.close();
                        // Both subpaths are added as a single path node list filled with the black
                        // brush.
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, brush);
                        imageVector = builder.build();
                        ViewIconCache.cachedIcon = imageVector;
                    }
                    Icon.Icon(imageVector, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The label colour comes from LocalColorScheme, so it follows the current
                    // theme. The other plain labels use the Text defaults.
                    TextKt.Text("Удалить публикацию", null, ((ColorScheme) composer.consume(AppTheme.LocalColorScheme)).textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                // changedObject is unboxed twice here. Both reads give the same int, so the check
                // matches the other cases.
                if (composer.shouldExecute((((Integer) changedObject).intValue() & 3) != 2, ((Integer) changedObject).intValue() & 1)) {
                    Divider divider = Divider.INSTANCE;
                    divider.Divider(null, 0.0f, 0.0f, null, 0L, composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Icon.Icon(AppUnits.copyIcon(), null, null, ((ColorScheme) composer.consume(AppTheme.LocalColorScheme)).textColor, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Копировать ссылку", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Логин или email", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Build the icon once and cache it.
                    ImageVector linkIcon = IconBrand.Link;
                    // This uses the same build-once pattern as case 13, but the cache is
                    // IconBrand.Link. A non-null value set elsewhere is used as is.
                    if (linkIcon == null) {
                        float size = (float) 24.0d;
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Link", size, size, size, size, 0L, 0, false, 96);
                        int defaultFillType = VectorDefaults.DefaultFillType;
                        SolidColorBrush brush = new SolidColorBrush(Colors.Black);
                        // First of three subpaths: the left loop, starting at x 3.9 and centred on
                        // y 12.
                        PathBuilder pathBuilder = PathFactory.startAt(3.9f, 12.0f);
                        pathBuilder.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.lineTo(11.0f, 7.0f);
                        pathBuilder.lineTo(7.0f, 7.0f);
                        pathBuilder.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                        pathBuilder.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(-1.9f);
                        pathBuilder.lineTo(7.0f, 15.1f);
                        pathBuilder.curveToRelative(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f);
                        pathBuilder.close();
                        // The centre bar spans x 8 to 16 and y 11 to 13, which makes it 8 wide and
                        // 2 tall.
                        pathBuilder.moveTo(8.0f, 13.0f);
                        pathBuilder.horizontalLineToRelative(8.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.lineTo(8.0f, 11.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        // The right loop mirrors the left one around x 12. It runs from x 13 out
                        // to the curve ending near x 22.
                        pathBuilder.moveTo(17.0f, 7.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(1.9f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                        pathBuilder.reflectiveCurveToRelative(-1.39f, 3.1f, -3.1f, 3.1f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.lineTo(13.0f, 17.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                        pathBuilder.reflectiveCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, brush);
                        linkIcon = builder.build();
                        IconBrand.Link = linkIcon;
                    }
                    Icon.Icon(linkIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Icon.Icon(AppUnits.icon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier padded = PaddingKt.padding(companion, 18, 13);
                    Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                    // spacedBy(8) puts 8 units between icon and label, so this label needs no
                    // padding spaces, unlike case 1.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement2.spacedBy(8), vertical, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materialize(composer, padded);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    kotlin.jvm.functions.Function0<ComposeUiNode> composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy, composer);
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocals, composer);
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode), composer);
                    ComposerKt.setSlot(composer, ComposeNodeSetters.SetInit);
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetModifier(), modifier, composer);
                    // Icon and label are both fixed to Colors.Black and do not follow the theme
                    // colour scheme.
                    Icon.Icon(BackgroundIconGroup.groupIcon(), null, null, Colors.Black, composer, 3120, 4);
                    TextKt.Text("Воспроизвести", null, Colors.Black, 0L, null, TextStyleDefaults.Default, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Unlike the decorative icons, cases 22 to 24 pass a content description,
                    // which accessibility services can announce.
                    Icon.Icon(Icons.fullScreen(), "На весь экран", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Icon.Icon(IconsCompanion.add(), "Новый диалог", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This is the same icon as cases 0 and 20, but only this case gives it a
                    // description.
                    Icon.Icon(AppUnits.icon(), "Закрыть", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                // Empty content: only skips the group when nothing has to run.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Email", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Icon.Icon(SearchRes.searchIcon(), null, null, ColorTokens.DefaultOffset, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Новый разговор", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Catches index 29 and any value outside 0 to 28. An unexpected index therefore still
            // shows this label instead of failing.
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Название", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
