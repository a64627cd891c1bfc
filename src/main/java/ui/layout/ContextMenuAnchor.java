package ui.layout;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

import app.feed.ui.ThemeProvider;

import checks.ErrorChecks;

import kotlin.KotlinNothingValueException;

import icons.IconDefaults;

/**
 * Menu source tied to a ContextMenuNode and a fixed offset within it. Menu items come from that
 * node's descendants, and positions are the offset translated from the node's last placed
 * coordinates into the caller's coordinate space.
 */
public final class ContextMenuAnchor implements ThemeProvider {
    public final ContextMenuNode owner;
    public final long offset;

    public ContextMenuAnchor(ContextMenuNode owner, long offsetValue) {
        this.owner = owner;
        this.offset = offsetValue;
    }

    @Override
    public TextContextMenuData getTheme() {
        return ContextMenuUtils.buildScopeFilters(owner);
    }

    @Override
    public Rect getTypography(LayoutCoordinates scope) {
        // Passes the translated position and 0L to IconDefaults.rectOf.
        return IconDefaults.rectOf(getOffset(scope), 0L);
    }

    @Override
    public long getOffset(LayoutCoordinates scope) {
        LayoutCoordinates anchorCoords = (LayoutCoordinates) owner.anchorState.getValue();
        if (anchorCoords != null) {
            return scope.translatePosition(anchorCoords, offset);
        } else {
            // Reached when a menu opens before the first onGloballyPositioned; the throw keeps the
            // method from returning normally even if the report call returns.
            ErrorChecks.reportIllegalState("Tried to open context menu before the anchor was placed.");
            throw new KotlinNothingValueException();
        }
    }
}
