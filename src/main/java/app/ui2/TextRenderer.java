/*
 * Compose content function that draws ChatPartsKt.StyledNickname from a stored title, JSON config,
 * modifier, colour value, font weight, letter spacing and line limit.
 */
package app.ui2;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

public final class TextRenderer implements Function2 {
    public final String title;
    public final JSONObject config;
    public final Modifier modifier;
    public final long colorValue;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    public final int maxLines;
    public final int overflow;
    public final int flags;

    public TextRenderer(String title, JSONObject config, Modifier modifier, long colorValue, FontWeight fontWeight, long letterSpacing, int maxLines, int overflow, int flags) {
        this.title = title;
        this.config = config;
        this.modifier = modifier;
        this.colorValue = colorValue;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The overflow field, with its lowest bit set, becomes the changed mask through
        // updateChangedFlags, and flags goes in as the final argument after it. Overflow is not
        // otherwise passed to StyledNickname, and the second invoke argument is ignored.
        int iCacheKey = RecomposeScopeImplKt.updateChangedFlags(this.overflow | 1);
        ChatPartsKt.StyledNickname(this.title, this.config, this.modifier, this.colorValue, this.fontWeight, this.letterSpacing, this.maxLines, (Composer) obj, iCacheKey, this.flags);
        return Unit.INSTANCE;
    }
}
