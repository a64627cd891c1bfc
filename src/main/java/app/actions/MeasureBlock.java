package app.actions;

import k2.u0_2;

/**
 * Measures within a DelegatingDensity; constraints arrive as one long.
 */
public interface MeasureBlock {
    u0_2 measure(DelegatingDensity delegatingDensity, long constraints);
}
