package app.ui2;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument for one NicknameText call and replays them on each invoke. The integer
 * second argument is ignored.
 */
public final class TextRenderer implements Function2 {
    public final String title;
    public final JSONObject config;
    public final m1.q_2 modifier;
    public final long colorValue;
    public final b3.k_2 fontWeight;
    public final long letterSpacing;
    public final int maxLines;
    public final int overflow;
    public final int flags;

    public TextRenderer(String title, JSONObject config, m1.q_2 modifier, long colorValue, b3.k_2 fontWeight, long letterSpacing, int maxLines, int overflow, int flags) {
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
        // Sets the lowest bit of overflow before it goes through H. For example, 6 becomes 7, and
        // 7 stays 7.
        int iCacheKey = v0.f_2.H(this.overflow | 1);
        CatalogScreen.NicknameText(this.title, this.config, this.modifier, this.colorValue, this.fontWeight, this.letterSpacing, this.maxLines, (v0.e0_2) obj, iCacheKey, this.flags);
        return Unit.INSTANCE;
    }
}
