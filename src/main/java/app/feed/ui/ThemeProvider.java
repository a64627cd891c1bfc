/*
 * Contract for layout-based lookups: a long offset and a Rect for given LayoutCoordinates, plus
 * TextContextMenuData.
 */
package app.feed.ui;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

public interface ThemeProvider {
    long getOffset(LayoutCoordinates style);

    TextContextMenuData getTheme();

    Rect getTypography(LayoutCoordinates style);
}
