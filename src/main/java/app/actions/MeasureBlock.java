/*
 * Produces a MeasureResult from a DelegatingDensity scope and a long constraints value.
 */
package app.actions;

import androidx.compose.ui.layout.MeasureResult;

public interface MeasureBlock {
    MeasureResult measure(DelegatingDensity delegatingDensity, long constraints);
}
