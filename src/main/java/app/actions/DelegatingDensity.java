/*
 * Serves as the scope that MeasureBlock.measure receives: it holds a SubcomposeMeasureScope and
 * answers every density, unit-conversion, layout and layout-direction query by calling the same
 * method on it. Construction pulls one LazyLayoutItemProvider from the RadioOptionLabel's
 * stateFactory and creates an empty int-keyed map, and both stay fixed for the instance's life.
 */
package app.actions;

import java.util.Map;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

/**
 * Forwards every MeasureScope call to the wrapped measure scope unchanged, so density, sizes and
 * layout direction always match that scope. Each instance adds its own state and cache.
 */
public final class DelegatingDensity implements MeasureScope {
    /**
     * Target of every forwarding method below, so conversions such as Q, C0 or z0 use this scope's
     * density and font scale rather than values of their own.
     */
    public final SubcomposeMeasureScope density;
    /**
     * A fresh map per instance from mutableIntObjectMapOf, so entries are never shared between two
     * DelegatingDensity objects.
     */
    public final MutableIntObjectMap cache;
    /**
     * Final, so one measure pass keeps the same provider throughout; getting a different provider
     * means building a new DelegatingDensity.
     */
    public final LazyLayoutItemProvider state;
    public final RadioOptionLabel scope;

    public DelegatingDensity(RadioOptionLabel radioOptionLabel, SubcomposeMeasureScope measureScope) {
        this.scope = radioOptionLabel;
        this.density = measureScope;
        // stateFactory runs once per instance; a result that is not a LazyLayoutItemProvider fails
        // here with ClassCastException.
        this.state = (LazyLayoutItemProvider) radioOptionLabel.stateFactory.invoke();
        l.m_2.a();
        this.cache = IntObjectMapKt.mutableIntObjectMapOf();
    }

    @Override
    public final float C0(float f) {
        return this.density.C0(f);
    }

    @Override
    public final MeasureResult layout(int i, int i2, Map map, Function1 rulers, Function1 function1) {
        return this.density.layout(i, i2, map, rulers, function1);
    }

    @Override
    public final int H(long value) {
        return this.density.H(value);
    }

    @Override
    public final float L(long value) {
        return this.density.L(value);
    }

    @Override
    public final int Q(float f) {
        return this.density.Q(f);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final long d0(long value) {
        return this.density.d0(value);
    }

    @Override
    public final MeasureResult layout(int i, int i2, Map map, Function1 function1) {
        return this.density.layout(i, i2, map, function1);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public final float h0(long value) {
        return this.density.h0(value);
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final long q0(float f) {
        return this.density.q0(f);
    }

    @Override
    public final long t(float f) {
        return this.density.t(f);
    }

    @Override
    public final long u(long value) {
        return this.density.u(value);
    }

    @Override
    public final float v(float f) {
        return this.density.v(f);
    }

    @Override
    public final float z0(int i) {
        return this.density.z0(i);
    }
}
