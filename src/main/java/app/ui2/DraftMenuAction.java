/*
 * Selects one of 29 fixed composable bodies by the index given at construction. Indexes 0 to 28
 * each map to their own case, and every other value, negative ones included, falls to the default
 * case. Each body casts its two invoke arguments to a Composer and an Integer flag word, then asks
 * composer.shouldExecute whether work is needed. It then either passes fixed vectors, strings and
 * modifiers to s0.f2_2.b or s0.y7_2.b, or calls skipToGroupEnd. Only case 13 builds an
 * ImageVector, keeping it in the static field dd.d_2.l so later calls share it. Every branch
 * returns Unit.
 */
package app.ui2;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;

public final class DraftMenuAction implements Function2 {
    /**
     * Final and set once, so one instance always runs the same case. Separate cases need separate
     * instances.
     */
    public final int index;

    public DraftMenuAction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int i = this.index;
        // Modifier.Companion is the empty starting modifier that cases 1, 12, 13 and the default
        // extend with w.z1_2.k or w.c_2.z.
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Always false, so each `(intValue & 3) != 2 ? true : fallback` below reduces to
        // `(intValue & 3) != 2`, the same test case 13 writes directly.
        boolean fallback = false;
        switch (i) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // The second argument is unboxed from Integer, so null or a non-Integer value
                    // throws here before the composer is asked anything.
                    int intValue = (Integer) changedObject;
                    // Only the low two bits of the flag word decide the first shouldExecute
                    // argument. With intValue 2, (2 & 3) == 2 gives false, which lets the composer
                    // choose to skip and leads to skipToGroupEnd. With 0, 1 or 3 the argument is
                    // true. Separately, intValue & 1 is passed as the second argument, so 3 passes
                    // 1 and 2 passes 0.
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Passes the vector from dd.d_2.p(), the string "Позже", a null third
                        // value and the color t1.s_2.c. Cases 15 and 17 pass the same vector but
                        // with a null string and 0L in place of the color.
                        s0.f2_2.b(dd.d_2.p(), "Позже", null, t1.s_2.c, composer, 3120, 4);
                    } else {
                        // Taken when shouldExecute returns false. skipToGroupEnd moves the
                        // composer past this group, so the body's calls are not made on this pass.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        ImageVector vector = pb.w_2.q();
                        long tint = t1.s_2.c;
                        // Shares the string "Удалить" with case 4 but uses the vector from
                        // pb.w_2.q() instead of pb.w_2.r(). It also passes a modifier built by
                        // w.z1_2.k from Modifier.Companion with 17. Unlike case 4, the color is
                        // the constant t1.s_2.c rather than a value looked up through the
                        // composer.
                        s0.f2_2.b(vector, "Удалить", w.z1_2.k(modifier, 17), tint, composer, 3504, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Only the string varies between the plain text calls. The run of null,
                        // 0L, 0 and false arguments with trailing 6, 0, 262142 is repeated
                        // unchanged in cases 5 to 8, 11, 18 to 22, 24 and 26 to 28.
                        s0.y7_2.b("Найти черновик", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Passes the vector from q0.e_2.r(), with every other value null or 0L and
                        // trailing 48, 12. Cases 14 to 17, 23 and 25 use this same shape with
                        // other vector sources.
                        s0.f2_2.b(q0.e_2.r(), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // The tint here is looked up through composer.consume and cast to s0.h1_2, so it
                        // follows whatever that lookup yields at the time of the call. If it
                        // yields another type, the cast fails.
                        s0.f2_2.b(pb.w_2.r(), "Удалить", null, ((s0.h1_2) composer.consume(s0.i1_2.a)).w, composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Same call shape as case 2, with only the string changed.
                        s0.y7_2.b("Предпросмотр", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Cases 6, 7 and 8 differ from case 2 only in the string. The long
                        // sentence in case 7 is passed whole as one argument.
                        s0.y7_2.b("Черновик изменён на другом устройстве", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        s0.y7_2.b("Ваш текст сохранён на устройстве. Откройте серверный вариант в черновиках или сохраните этот текст отдельной копией.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        s0.y7_2.b("Удалить черновик?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Differs from the plain string calls in four places. TextUnitKt.getSp(13)
                        // puts a 13 sp TextUnit in the fourth slot, b3.k_2.f fills the sixth, 1
                        // replaces the 0 in the thirteenth, and the trailing ints become 1597446,
                        // 24576 and 245678.
                        s0.y7_2.b("Новая публикация", null, 0L, TextUnitKt.getSp(13), null, b3.k_2.f, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597446, 24576, 245678);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Identical to case 9 apart from the string "Черновики", so a change to
                        // the shared arguments must be made in both cases to keep them alike.
                        s0.y7_2.b("Черновики", null, 0L, TextUnitKt.getSp(13), null, b3.k_2.f, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597446, 24576, 245678);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        s0.y7_2.b("Новый", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Uses the same vector source ec.a.x() as case 23, but adds the modifier
                        // w.z1_2.k(Modifier.Companion, 16). Its trailing 432, 8 therefore differ
                        // from case 23's 48, 12.
                        s0.f2_2.b(ec.a.x(), null, w.z1_2.k(modifier, 16), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Builds the Filled.MenuBook vector once and caches it
                        ImageVector imageVector = dd.d_2.l;
                        // null means no earlier call has stored the vector. After the first build,
                        // every later call from any DraftMenuAction instance finds it in the
                        // static field and goes straight to the s0.f2_2.b call.
                        if (imageVector == null) {
                            // Takes the name "Filled.MenuBook", four 24.0F values, then 0L, 0,
                            // false and 96. Every absolute point reached by the paths below lies
                            // between 0 and 24 on both axes.
                            z1.e_2 imageVectorBuilder = new z1.e_2("Filled.MenuBook", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = VectorKt.getDefaultFillType();
                            long color;
                            // color is read once from t1.s_2.b and reused for all four t1.o0_2
                            // objects, so the four path groups share one color value.
                            t1.o0_2 solidColorBrush = new t1.o0_2(color = t1.s_2.b);
                            // Tracing the relative steps from (21, 5), the first three curves end
                            // at (17.5, 4.5), (12, 6) and (6.5, 4.5), and reflectiveCurveTo ends
                            // at (1, 6). The curveTo before close ends back at (21, 5).
                            PathBuilder pathBuilder = o0.f_2.d(21.0F, 5.0F);
                            pathBuilder.curveToRelative(-1.11F, -0.35F, -2.33F, -0.5F, -3.5F, -0.5F);
                            pathBuilder.curveToRelative(-1.95F, 0.0F, -4.05F, 0.4F, -5.5F, 1.5F);
                            pathBuilder.curveToRelative(-1.45F, -1.1F, -3.55F, -1.5F, -5.5F, -1.5F);
                            pathBuilder.reflectiveCurveTo(2.45F, 4.9F, 1.0F, 6.0F);
                            // A relative step of 14.65 from (1, 6) reaches (1, 20.65). The
                            // following relative curves then end at (1.5, 21.15) and (1.75, 21.1).
                            pathBuilder.verticalLineToRelative(14.65F);
                            pathBuilder.curveToRelative(0.0F, 0.25F, 0.25F, 0.5F, 0.5F, 0.5F);
                            pathBuilder.curveToRelative(0.1F, 0.0F, 0.15F, -0.05F, 0.25F, -0.05F);
                            pathBuilder.curveTo(3.1F, 20.45F, 5.05F, 20.0F, 6.5F, 20.0F);
                            pathBuilder.curveToRelative(1.95F, 0.0F, 4.05F, 0.4F, 5.5F, 1.5F);
                            pathBuilder.curveToRelative(1.35F, -0.85F, 3.8F, -1.5F, 5.5F, -1.5F);
                            pathBuilder.curveToRelative(1.65F, 0.0F, 3.35F, 0.3F, 4.75F, 1.05F);
                            pathBuilder.curveToRelative(0.1F, 0.05F, 0.15F, 0.05F, 0.25F, 0.05F);
                            pathBuilder.curveToRelative(0.25F, 0.0F, 0.5F, -0.25F, 0.5F, -0.5F);
                            // An absolute line up to y = 6. The relative curves before it took the
                            // pen through (12, 21.5), (17.5, 20), (22.25, 21.05) and (22.5, 21.1)
                            // to (23, 20.6), so this line runs from (23, 20.6) to (23, 6).
                            pathBuilder.verticalLineTo(6.0F);
                            pathBuilder.curveTo(22.4F, 5.55F, 21.75F, 5.25F, 21.0F, 5.0F);
                            pathBuilder.close();
                            // A second subpath in the same builder, so its nodes go into the same
                            // list as the outer shape. From (21, 18.5) it passes (17.5, 18) and
                            // (12, 19.5), runs along x = 12 to (12, 8), then to (17.5, 6.5) and
                            // (21, 7) before returning to y = 18.5. It lies between x 12 and 21,
                            // inside the outer shape's bounds.
                            pathBuilder.moveTo(21.0F, 18.5F);
                            pathBuilder.curveToRelative(-1.1F, -0.35F, -2.3F, -0.5F, -3.5F, -0.5F);
                            pathBuilder.curveToRelative(-1.7F, 0.0F, -4.15F, 0.65F, -5.5F, 1.5F);
                            pathBuilder.verticalLineTo(8.0F);
                            pathBuilder.curveToRelative(1.35F, -0.85F, 3.8F, -1.5F, 5.5F, -1.5F);
                            pathBuilder.curveToRelative(1.2F, 0.0F, 2.4F, 0.15F, 3.5F, 0.5F);
                            pathBuilder.verticalLineTo(18.5F);
                            pathBuilder.close();
                            // Adds the builder's nodes as the first group with 0 and the first
                            // brush. The three lists below each go through the same call, with
                            // their own t1.o0_2 built from the same color.
                            z1.e_2.a(imageVectorBuilder, pathBuilder.getNodes(), 0, solidColorBrush);
                            t1.o0_2 solidColorBrush2 = new t1.o0_2(color);
                            // 32 is only a starting capacity. Each of the three lists here
                            // receives exactly eight nodes.
                            ArrayList topNodes = new ArrayList<>(32);
                            // Absolute and relative nodes mix. From (17.5, 10.5) the
                            // RelativeCurveTo ends at (20, 10.76), VerticalTo reaches y = 9.24,
                            // and CurveTo ends at (17.5, 9). The next relative curve ends at (13,
                            // 9.83), RelativeVerticalTo 1.66 reaches (13, 11.49), and the last
                            // CurveTo returns to (17.5, 10.5).
                            topNodes.add(new PathNode.MoveTo(17.5F, 10.5F));
                            topNodes.add(new PathNode.RelativeCurveTo(0.88F, 0.0F, 1.73F, 0.09F, 2.5F, 0.26F));
                            topNodes.add(new PathNode.VerticalTo(9.24F));
                            topNodes.add(new PathNode.CurveTo(19.21F, 9.09F, 18.36F, 9.0F, 17.5F, 9.0F));
                            topNodes.add(new PathNode.RelativeCurveTo(-1.7F, 0.0F, -3.24F, 0.29F, -4.5F, 0.83F));
                            topNodes.add(new PathNode.RelativeVerticalTo(1.66F));
                            topNodes.add(new PathNode.CurveTo(14.13F, 10.85F, 15.7F, 10.5F, 17.5F, 10.5F));
                            // PathNode.Close is a singleton object, so this one reference is added
                            // to all three lists.
                            PathNode.Close close = PathNode.Close.INSTANCE;
                            topNodes.add(close);
                            z1.e_2.a(imageVectorBuilder, topNodes, 0, solidColorBrush2);
                            t1.o0_2 solidColorBrush3 = new t1.o0_2(color);
                            ArrayList middleNodes = new ArrayList<>(32);
                            // Traced the same way, from (13, 12.49) to (13, 14.15), then (17.5,
                            // 13.16) and (20, 13.42), up to y = 11.9, across to (17.5, 11.66) and
                            // back to (13, 12.49). This gives a band between the top and bottom
                            // groups.
                            middleNodes.add(new PathNode.MoveTo(13.0F, 12.49F));
                            middleNodes.add(new PathNode.RelativeVerticalTo(1.66F));
                            middleNodes.add(new PathNode.RelativeCurveTo(1.13F, -0.64F, 2.7F, -0.99F, 4.5F, -0.99F));
                            middleNodes.add(new PathNode.RelativeCurveTo(0.88F, 0.0F, 1.73F, 0.09F, 2.5F, 0.26F));
                            middleNodes.add(new PathNode.VerticalTo(11.9F));
                            middleNodes.add(new PathNode.RelativeCurveTo(-0.79F, -0.15F, -1.64F, -0.24F, -2.5F, -0.24F));
                            middleNodes.add(new PathNode.CurveTo(15.8F, 11.66F, 14.26F, 11.96F, 13.0F, 12.49F));
                            middleNodes.add(close);
                            z1.e_2.a(imageVectorBuilder, middleNodes, 0, solidColorBrush3);
                            t1.o0_2 solidColorBrush4 = new t1.o0_2(color);
                            ArrayList bottomNodes = new ArrayList<>(32);
                            // From (17.5, 14.33) it reaches (13, 15.16), (13, 16.82), (17.5,
                            // 15.83) and (20, 16.09). RelativeVerticalTo -1.52 then reaches (20,
                            // 14.57), and the CurveTo returns to the start.
                            bottomNodes.add(new PathNode.MoveTo(17.5F, 14.33F));
                            bottomNodes.add(new PathNode.RelativeCurveTo(-1.7F, 0.0F, -3.24F, 0.29F, -4.5F, 0.83F));
                            bottomNodes.add(new PathNode.RelativeVerticalTo(1.66F));
                            bottomNodes.add(new PathNode.RelativeCurveTo(1.13F, -0.64F, 2.7F, -0.99F, 4.5F, -0.99F));
                            bottomNodes.add(new PathNode.RelativeCurveTo(0.88F, 0.0F, 1.73F, 0.09F, 2.5F, 0.26F));
                            bottomNodes.add(new PathNode.RelativeVerticalTo(-1.52F));
                            bottomNodes.add(new PathNode.CurveTo(19.21F, 14.41F, 18.36F, 14.33F, 17.5F, 14.33F));
                            bottomNodes.add(close);
                            z1.e_2.a(imageVectorBuilder, bottomNodes, 0, solidColorBrush4);
                            // This code stores the vector in dd.d_2.l only after all four groups
                            // are added, so it assigns only a finished result.
                            imageVector = imageVectorBuilder.b();
                            dd.d_2.l = imageVector;
                        }
                        // Runs whether the vector was just built or read from the cache. It passes
                        // modifier w.c_2.z(Modifier.Companion, 15) and the tint
                        // AppColors.iconTint, with trailing 3504, 0 as in case 1.
                        s0.f2_2.b(imageVector, null, w.c_2.z(modifier, 15), AppColors.iconTint, composer, 3504, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Cases 14 and 16 make the same call with h.a.m(), just as cases 15 and 17
                        // do with dd.d_2.p(). Only the index tells these pairs apart.
                        s0.f2_2.b(h.a.m(), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        s0.f2_2.b(dd.d_2.p(), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        s0.f2_2.b(h.a.m(), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        s0.f2_2.b(dd.d_2.p(), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        s0.y7_2.b("Ссылка", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        s0.y7_2.b("Управление группой", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Cases 20 and 21 pass the same strings, "Название" and "Описание", as
                        // cases 27 and 28, with identical arguments.
                        s0.y7_2.b("Название", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        s0.y7_2.b("Описание", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        s0.y7_2.b("Мои группы", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        s0.f2_2.b(ec.a.x(), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        s0.y7_2.b("Все группы", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Uses h.a.p() here, not the h.a.m() of cases 14 and 16.
                        s0.f2_2.b(h.a.p(), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        s0.y7_2.b("Создать группу", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        s0.y7_2.b("Название", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        s0.y7_2.b("Описание", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached for index 29 and above and for any negative index.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Passes "← Назад" with the modifier w.c_2.z(Modifier.Companion, 14) in
                        // the second slot and b3.k_2.f in the sixth. Its trailing ints 1572918, 0,
                        // 262076 differ from the plain string cases.
                        s0.y7_2.b("← Назад", w.c_2.z(modifier, 14), 0L, 0L, null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572918, 0, 262076);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
