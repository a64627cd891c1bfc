package app.actions;

import java.util.Map;
import k2.u0_2;
import k2.v0_2;
import k2.w1_2;
import l.v_2;
import kotlin.jvm.functions.Function1;

/**
 * Forwards every v0_2 call to the wrapped measure scope unchanged, so density, sizes and layout
 * direction always match that scope. Each instance adds its own state and cache.
 */
public final class DelegatingDensity implements v0_2 {
    public final w1_2 density;
    public final v_2 cache;
    public final BookmarkLambda state;
    public final RadioOptionLabel scope;

    public DelegatingDensity(RadioOptionLabel radioOptionLabel, w1_2 measureScope) {
        this.scope = radioOptionLabel;
        this.density = measureScope;
        // stateFactory runs once per instance; a result that is not a BookmarkLambda fails here
        // with ClassCastException.
        this.state = (BookmarkLambda) radioOptionLabel.stateFactory.invoke();
        l.m_2.a();
        this.cache = new v_2();
    }

    @Override
    public final float C0(float f) {
        return this.density.C0(f);
    }

    @Override
    public final u0_2 D(int i, int i2, Map map, Function1 rulers, Function1 function1) {
        return this.density.D(i, i2, map, rulers, function1);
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
    public final float b() {
        return this.density.b();
    }

    @Override
    public final long d0(long value) {
        return this.density.d0(value);
    }

    @Override
    public final u0_2 e0(int i, int i2, Map map, Function1 function1) {
        return this.density.e0(i, i2, map, function1);
    }

    @Override
    public final j3.m_2 getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public final float h0(long value) {
        return this.density.h0(value);
    }

    @Override
    public final float k() {
        return this.density.k();
    }

    @Override
    public final boolean q() {
        return this.density.q();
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
