/*
 * Read-only view of a layout's size, scale, offset, spacing and indexed items.
 */
package app.actions;

import androidx.compose.ui.geometry.Offset;

public interface LayoutInfo {
    int getSize();

    float getScale();

    Offset getOffset();

    int getCount();

    Object getItem(int index, LikeLambda lambda);

    float getSpacing();
}
